/*
 * Stand-in for the ReactiveDirectoryChooser library, which no registry serves: the event posted
 * when the user leaves the chooser without a folder.
 */
package com.turhanoz.android.reactivedirectorychooser.event;

public class OnDirectoryCancelEvent {
}
