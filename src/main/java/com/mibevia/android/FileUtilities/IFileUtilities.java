/*
 * Declares helpers for turning content and file Uris into paths, File objects and MIME types, for
 * building thumbnails and for formatting sizes. The interface fixes only signatures, so callers
 * get whatever behavior the supplied implementation gives.
 */
package com.mibevia.android.FileUtilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public interface IFileUtilities
{

	String getPath(Uri uri);

	boolean isLocalStorageDocument(Uri uri);

	boolean isMediaUri(Uri uri);

	String getDataColumn(Context context, Uri uri, String selection, String [] selectionArgs);

	boolean isExternalStorageDocument(Uri uri);

	boolean isDownloadsDocument(Uri uri);

	boolean isMediaDocument(Uri uri);

	boolean isGooglePhotosUri(Uri uri);

	File getFile(Context context, Uri uri);

	/**
	 * The two getMimeType overloads differ in input: one resolves from a Uri with a Context, the
	 * other from a File alone.
	 */
	String getMimeType(Context context, Uri uri);

	String getMimeType(File file);

	public File getPathWithoutFilename(File file);

	String getExtension(String uri);

	Bitmap getThumbnail(Context context, File file);

	Bitmap getThumbnail(Context context, Uri uri);

	Bitmap getThumbnail(Context context, Uri uri, String mimeType);

	/**
	 * The size is an int, so values above Integer.MAX_VALUE bytes cannot be passed in.
	 */
	String getReadableFileSize(int size);

	boolean isLocal(String url);

	Uri getUri(String url);

	Uri getUri(File file);
}
