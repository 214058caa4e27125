package com.mibevia.android.ACRA;

import org.acra.ACRA;

/**
 * Reports a caught exception without telling the user.
 */
public class ACRAUtil {

    public static void handleSilentException(Exception e) {
        ACRA.getErrorReporter().handleSilentException(e);
    }
}
