/*
 * Shared constants: attachment type codes, an invalid numeric id of -1, an empty-string invalid
 * id, two YouTube short-link prefixes, and a default time value.
 */
package com.mibevia.entities;

public final class CommonValues {

    //region constants
    public static final int
            VIDEO_ATTACHMENT = 1,
            YOUTUBE_ATTACHMENT = 2,
            UNKNOWN_ATTACHMENT = 3,
            INVALID_ID = -1;
    public static final String
            INVALID_STRING_ID = "",
            HTTP_YOUTUBE = "http://youtu.be/",
            HTTPS_YOUTUBE = "https://youtu.be/";
    public static final String DEFAULT_TIME_VALUE = "0";


    public @interface ATTACHMENT_TYPE {
    }
    //endregion constants
}
