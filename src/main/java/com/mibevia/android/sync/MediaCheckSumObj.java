/*
 * Pairs a media record with its checksum string. Both fields are public and mutable, and CheckSum
 * starts empty.
 */
package com.mibevia.android.sync;

import com.mibevia.entities.Media.IMedia;

public class MediaCheckSumObj
{
  public IMedia mMedia = null;
  public String CheckSum = "";

  public MediaCheckSumObj(IMedia media, String checkSum)
  {
    mMedia = media;
    CheckSum = checkSum;
  }
}
