/*
 * String constants shared by tests: a video identifier and two fixed status phrases.
 */
package com.mibevia.TestSupport.common;

public class CommonTest {

    /* *******************************************************************************************
     * Constants
     ******************************************************************************************* */

    public static final String YOUTUBE_ID = "sI7TJMYirIM";
    /**
     * These two phrases are plain text fixed here, so every test that uses them sees identical
     * wording.
     */
    public static final String CLEAR_IMAGES = "Images Cleared From Disk";
    public static final String RESET_IMAGE = "Image View Reset";
}
