/*
 * Debug toasts behind a global static switch that starts off. Both toastMsg overloads go through
 * displayMessage, which shows a toast on the application context only while TURNON_MESSAGES is
 * true.
 */
package com.mibevia.TestSupport.debug;

import android.widget.Toast;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

public class ToastDebug {

    public static boolean TURNON_MESSAGES = false;

    public static void toastMsg(String message) {

        displayMessage(message, Toast.LENGTH_SHORT);
    }

    public static void toastMsg(String message, int msgDuration) {

        displayMessage(message, msgDuration);
    }

    private static void displayMessage(String message, int msgDuration) {

        if(TURNON_MESSAGES) {
            Toast.makeText(MyApplicationBase.getInstance().getApplicationContext(), message, msgDuration).show();
        }
    }

}
