/*
 * Maps URIs to file paths by scheme and authority. File URIs give their path, document URIs are
 * resolved per provider (external storage, downloads, media), photos URIs use their last segment,
 * and other content URIs go through a content-resolver query of the data column. getFile, the URI
 * forms of getMimeType and getThumbnail build on getPath, and MIME types come from the file
 * extension. getPath reads the application instance, so MyApplicationBase must be created first.
 */
package com.mibevia.android.FileUtilities;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.mibevia.android.ApplicationContext.MyApplicationBase;

import java.io.File;
import java.util.Locale;

/**
 * Turns the URIs that pickers and share intents hand over into files, and files into URIs.
 */
public class FileUtilitiesImpl implements IFileUtilities {

    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";
    private static final String GOOGLE_PHOTOS_AUTHORITY = "com.google.android.apps.photos.content";

    /**
     * @return the file path the URI stands for, or null when it cannot be found
     */
    @Override
    public String getPath(Uri uri) {
        Context context = MyApplicationBase.getInstance();
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content, such as http, has no local path.
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest, e.g. primary:DCIM/a.jpg splits into primary
            // and DCIM/a.jpg.
            String[] document = DocumentsContract.getDocumentId(uri).split(":");
            // Only the primary volume is mapped; a document on another volume matches none of the
            // branches below and gives null.
            if (isExternalStorageDocument(uri) && "primary".equalsIgnoreCase(document[0])) {
                return new File(android.os.Environment.getExternalStorageDirectory(), document[1]).getPath();
            }
            if (isDownloadsDocument(uri)) {
                Uri downloads = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.parseLong(document[document.length - 1]));
                return getDataColumn(context, downloads, null, null);
            }
            if (isMediaDocument(uri)) {
                // The type part picks the media table (image, audio, anything else video), and the
                // id part is matched against _id in the selection.
                Uri media = "image".equals(document[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(document[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(context, media, "_id = ?", new String[]{document[1]});
            }
            return null;
        }
        if (isGooglePhotosUri(uri)) {
            // For this authority, the last path segment is returned as the path.
            return uri.getLastPathSegment();
        }
        // Any other content URI is asked directly for its data column.
        return getDataColumn(context, uri, null, null);
    }

    /** This app has no document provider of its own. */
    @Override
    public boolean isLocalStorageDocument(Uri uri) {
        return false;
    }

    @Override
    public boolean isMediaUri(Uri uri) {
        return "media".equalsIgnoreCase(uri.getAuthority());
    }

    @Override
    public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Try-with-resources closes the cursor and allows a null one. Only the first row's data
        // column is read, so no rows or a null cursor gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    @Override
    public boolean isExternalStorageDocument(Uri uri) {
        return EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public boolean isDownloadsDocument(Uri uri) {
        return DOWNLOADS_AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public boolean isMediaDocument(Uri uri) {
        return MEDIA_AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public boolean isGooglePhotosUri(Uri uri) {
        return GOOGLE_PHOTOS_AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public File getFile(Context context, Uri uri) {
        String path = getPath(uri);
        // A null path, which getPath gives for URIs it cannot resolve, maps to null instead of a
        // File.
        return path == null ? null : new File(path);
    }

    @Override
    public String getMimeType(Context context, Uri uri) {
        File file = getFile(context, uri);
        return file == null ? null : getMimeType(file);
    }

    @Override
    public String getMimeType(File file) {
        String extension = getExtension(file.getName());
        // getExtension keeps the dot, so substring(1) strips it: Clip.MP4 gives .MP4, then mp4,
        // then video/mp4.
        String type = extension.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase(Locale.US));
        // An unknown or missing extension falls back to the generic binary type.
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public File getPathWithoutFilename(File file) {
        // A directory is its own location, and a file gives its parent, which is null for a bare
        // name such as a.txt.
        return file.isDirectory() ? file : file.getParentFile();
    }

    /**
     * @return the extension with its dot, such as ".mp4", or "" when there is none
     */
    @Override
    public String getExtension(String uri) {
        int dot = uri == null ? -1 : uri.lastIndexOf('.');
        // A dot with a slash after it belongs to a directory name, so /a.b/file gives "" while
        // /a/file.txt gives .txt.
        return dot < 0 || uri.indexOf('/', dot) >= 0 ? "" : uri.substring(dot);
    }

    @Override
    public Bitmap getThumbnail(Context context, File file) {
        return getThumbnail(context, getUri(file), getMimeType(file));
    }

    @Override
    public Bitmap getThumbnail(Context context, Uri uri) {
        return getThumbnail(context, uri, getMimeType(context, uri));
    }

    /**
     * @return the media store's thumbnail of an image or video, or null
     */
    @Override
    public Bitmap getThumbnail(Context context, Uri uri, String mimeType) {
        // Only URIs with the media authority are looked up in the media store; any other URI, or a
        // null type, gives null.
        if (!isMediaUri(uri) || mimeType == null) {
            return null;
        }
        long id = ContentUris.parseId(uri);
        if (mimeType.startsWith("video/")) {
            return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Video.Thumbnails.MINI_KIND, null);
        }
        if (mimeType.startsWith("image/")) {
            return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
        }
        return null;
    }

    @Override
    public String getReadableFileSize(int size) {
        String[] units = {"B", "KB", "MB", "GB"};
        float value = size;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1536 becomes 1.5 KB,
        // 500 stays 500 B, and a negative size stays in bytes.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Bytes are printed as whole numbers and larger units with one decimal.
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }

    /** A path or file URL, not a web address. */
    @Override
    public boolean isLocal(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }

    @Override
    public Uri getUri(String url) {
        return getUri(new File(url));
    }

    @Override
    public Uri getUri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}
