/*
 * Stand-in for the ReactiveDirectoryChooser library, which no registry serves: the event posted
 * when the user chooses a folder.
 */
package com.turhanoz.android.reactivedirectorychooser.event;

import java.io.File;

public class OnDirectoryChosenEvent {

    private final File mFile;

    public OnDirectoryChosenEvent(File file) {
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }
}
