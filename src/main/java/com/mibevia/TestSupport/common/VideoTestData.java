/*
 * Fixtures for test videos kept under device storage: file name constants, path builders, and
 * ready-made activity results that imitate a video picker's reply. A full path is the storage
 * prefix, then the test data folder, then a file name. The result factories pair an OK or
 * cancelled code with one of three payloads: a content URI from MediaStoreUtils, an empty URI, or
 * no data at all.
 */
package com.mibevia.TestSupport.common;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;

import com.mibevia.common.MediaStoreUtils;

import java.io.File;

public class VideoTestData {
    /**
     * The trailing slash lets file names be appended directly, with no separator added.
     */
    public static final String VIDEO_FOLDER_PATH = "MyBJJInfoTestData/TestData1/";
    public static final String ORIENTATION_TEST = "OrientationTest.3gp";
    public static final String BERIMBOLO = "Berimbolo.mp4";
    public static final String DELARIVA_SHIN_SWEEP = "DelaRiva Shin Sweep _ Show the ART __1.mp4";
    public static final String BULL_FIGHTER = "Jiu Jitsu Defending The Bull Fight Guard Pass _ Gracie Barra Martial Arts Dana Point CA_1.mp4";
    public static final String RIBERIO_VIDEO = "Saulo Ribeiro Brazilian Jiu-Jitsu Revolution Series 2 - The X-Pass.mp4";
    public static final String PORTRAIT_VIDEO = "PortraitVideo.mp4";
    public static final String RIBERIO_VIDEO_LONG = "Saulo Ribeiro Brazilian Jiu-Jitsu Revolution Series 2 - The X-Pass";
    public static final String RIBERIO_VIDEO_TITLE_SHORT = "Saulo Ribeiro Brazilian Jiu-Jitsu";
    public static final String BERIMBOLO_TITLE = "Berimbolo";
    public static String YOUTUBE_URL = "https://youtu.be/81rn5hu7asA";
    public static String YOUTUBE_SUBJ = "Rafael Mendes Evolution";
    public static final String PREFIX_FOLDER_PATH= "/storage/emulated/0/";

    /**
     * For example, BERIMBOLO resolves to
     * "/storage/emulated/0/MyBJJInfoTestData/TestData1/Berimbolo.mp4".
     */
    public static String getFullVideoPath(String filename) {
        return getVideoFolderPath() + filename;
    }

    /**
     * The path is relative to the storage root, for example
     * "MyBJJInfoTestData/TestData1/PortraitVideo.mp4".
     */
    public static String getSuffixVideoPath(String filename) {
        return VIDEO_FOLDER_PATH + filename;
    }

    public static String getVideoFolderPath() {
        return PREFIX_FOLDER_PATH + VIDEO_FOLDER_PATH;
    }

    public static Instrumentation.ActivityResult createBerimboloResult() {
        Intent data = new Intent();
        String filePath = getFullVideoPath(BERIMBOLO);
        File fromFile = new File(filePath);
        // The reply carries a content URI resolved through MediaStoreUtils rather than a raw file
        // path, matching the form a picker returns.
        Uri toUri = MediaStoreUtils.getVideoContentUri(fromFile);
        // Together with RESULT_OK, this URI is the only payload in the returned result.
        data.setData(toUri);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    /**
     * This follows the same flow as createBerimboloResult, but for the RIBERIO_VIDEO file.
     */
    public static Instrumentation.ActivityResult createRiberoVideoResult() {
        Intent data = new Intent();
        String filePath = getFullVideoPath(RIBERIO_VIDEO);
        File fromFile = new File(filePath);
        Uri toUri = MediaStoreUtils.getVideoContentUri(fromFile);
        data.setData(toUri);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    public static Instrumentation.ActivityResult createVideoPickBadDataResult() {
        Intent data = new Intent();
        // The reply reports success but carries an empty URI, so it exercises how callers handle
        // data that points nowhere.
        Uri toUri = Uri.EMPTY;
        data.setData(toUri);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    public static Instrumentation.ActivityResult createSelectVideo_CancelResult() {
        // A cancelled result is paired with an empty intent, and no data URI is set.
        Intent data = new Intent();
        return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, data);
    }
}
