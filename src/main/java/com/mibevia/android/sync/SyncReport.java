/*
 * Collects the outcome of one backup run: lists of transferred files by category, debug and error
 * messages, start and end times, and a status code. Every list starts empty, so callers can add
 * entries without null checks. SyncAdapter reads the size of UploadedFiles and whether
 * DataBaseFiles is non-empty to choose its notification text.
 */
package com.mibevia.android.sync;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

public class SyncReport {
    public static final int SYNC_FAILURE = -1;
    public static final int INCOMPLETE_SYNC = 0;
    public static final int SYNC_SUCCESS = 1;

    public List<TransferredFile> DownloadedFiles = new ArrayList<TransferredFile>();
    public List<TransferredFile> RestoreLocally = new ArrayList<>();
    public List<TransferredFile> UploadedFiles = new ArrayList<TransferredFile>();
    public List<TransferredFile> DataBaseFiles = new ArrayList<TransferredFile>();

    public List<String> DebugMsg = new ArrayList<>();
    public List<String> ErrorList = new ArrayList<>();

    public LocalDateTime StartDateTime;
    public LocalDateTime EndDateTime;
    public int Status;

    /**
     * Name and size of one transferred file; the size is a boxed Long and may be null.
     */
    static class TransferredFile {
        String fileName;
        Long fileSize;

        public TransferredFile(String pFileName, Long pFileSize){
            fileName = pFileName;
            fileSize = pFileSize;
        }
    }
}
