package com.mibevia.android.Media;

import com.mibevia.android.FileUtilities.FileUtilitiesImpl;
import com.mibevia.android.FileUtilities.IFileUtilities;

/**
 * Passed to the component builder. It provides the file utilities that turn picked URIs into paths.
 */
public class Module {

    IFileUtilities provideFileUtilities() {
        return new FileUtilitiesImpl();
    }
}
