/*
 * Static helpers probe whether a directory is writable, derive a file's extension and MIME type
 * from its file URI, copy files through channels, choose a free download path, hash a file to hex
 * MD5, and check or create folders. An instance computes one file's MIME type and extension once,
 * at construction. Read and hash failures other than an unopenable file go to the ACRA error
 * reporter and yield null.
 */
package com.mibevia.common;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.acra.ACRA;
import org.apache.commons.io.FilenameUtils;

public class IOFileUtils {

    public final static String LOCAL_VIDEOS_FOLDER_TITLE = "MibeViaVideos";

    /**
     * Creates an empty file with a random 20-character alphanumeric name and deletes it again; the
     * result is true only when creation succeeds, while an IOException or an already existing name
     * gives false.
     */
    public static boolean testDirectoryPermissions(File directory) {
        boolean result = false;
        File tmpFile = new File(directory,
                RandomStringGenerator.generateRandomString(20, RandomStringGenerator.Mode.ALPHANUMERIC));
        try {
            if (tmpFile.createNewFile()) {
                tmpFile.delete();
                result = true;
            }
        } catch (IOException e) {
            // do nothing..
        }
        return result;
    }

    private File mFile;
    private String mMimeType;

    public String getMimeType() {
        return mMimeType;
    }

    public String getFileExtension() {
        return mFileExtension;
    }

    private String mFileExtension;

    public IOFileUtils(File file)
    {
        mFile = file;

        // Both are fixed here, and the getters return these stored values, with a null MIME type
        // when the extension is unknown.
        mMimeType = getMimeType(file);
        mFileExtension = getFileExtension(file);
    }

    public static String getMimeType(File file) {

        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        return mimeType;
    }
    public static String getFileExtension(File file) {

        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());

        return extension;
    }

    public static void getMimeTypeAndExtension(File file, String mimeType, String extension) {

        extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

    }

    public static void copyFile(File src, File dst) throws IOException
    {
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = null;
        try {
            outChannel = new FileOutputStream(dst).getChannel();
            // Copies from offset zero up to the source's size at this moment, into a destination
            // that FileOutputStream has created or truncated.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            // Both channels are closed even when opening the destination or the transfer throws.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Checks if we already have a file with the given path and returns the
     * same path
     * if NO - OR -
     * returns a new unique path - with an incrementing suffix '_1', '_2', '_3',
     * ... between the
     * filename and the extension if YES.
     */
    public static String getDownloadFilePath(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            String fileExt = getFileExtension(file);
            // A file without an extension gets no dot, so notes becomes notes_1.
            if (fileExt.length() > 0)
                fileExt = "." + fileExt;

            String fileBaseName = FilenameUtils.getBaseName(filePath);

            String parent = file.getParent();
            int ix = 0;
            // Example: if /d/clip.mp4 and /d/clip_1.mp4 exist, ix reaches 2 and /d/clip_2.mp4 is
            // returned; numbering restarts from 1 on each call.
            do {
                ix++;
                file = new File(parent, fileBaseName + "_" + ix + fileExt);
            } while (file.exists());
            filePath = file.getPath();
        }
        return filePath;
    }

    public static String md5(File file) {

        if(file == null) return null;

        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while((len = fis.read(buf)) > 0) md.update(buf,0,len);
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder(digest.length * 2);
            for (byte aDigest : digest) {
                // Bytes below 0x10 get a leading zero so that each byte gives two hex digits, e.g.
                // 0x0A becomes 0a, which makes the 16-byte digest a 32-character string.
                if ((aDigest & 0xFF) < 0x10) hexString.append("0");
                hexString.append(Integer.toHexString(aDigest & 0xFF));
            }
            return hexString.toString();
        } catch (FileNotFoundException e) {
            // A missing or unopenable file returns null without a report.
            return null;
        } catch (IOException e) {
            ACRA.getErrorReporter().handleException(e);
            return null;
        } catch (NoSuchAlgorithmException e) {
            ACRA.getErrorReporter().handleException(e);
            return null;
        } finally {
            // a failed close discards the result
            if(fis != null) try { fis.close(); } catch (IOException e) {
                ACRA.getErrorReporter().handleException(e);
                return null;
            }
        }
    }

    public static boolean isDirectoryEmpty(File directory)
    {
        // A folder that is missing, or cannot be listed, holds no files.
        File[] files = directory.listFiles();
        return files == null || files.length == 0;
    }

    public static File createSubDir(File parentDir, String subDirName)
    {
        File file = new File(parentDir, subDirName);

        // mkdirs also creates any missing parent folders, and the exists check below turns a
        // failed creation into null.
        if(!file.exists())
            file.mkdirs();

        return file.exists() ? file : null;
    }

}
