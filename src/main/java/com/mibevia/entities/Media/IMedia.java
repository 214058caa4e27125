/*
 * Defines a parcelable media item: basic properties, modified and created timestamps and related
 * tags, plus a file path, a URI and an attachment-type code.
 */
package com.mibevia.entities.Media;

import android.os.Parcelable;

import com.mibevia.entities.CommonValues.ATTACHMENT_TYPE;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.IModifiedAndCreated;
import com.mibevia.entities.Interfaces.ISupportsRelatedTags;

public interface IMedia extends Parcelable, IBasicProperties, IModifiedAndCreated, ISupportsRelatedTags {
    String getFilePath();

    void setFilePath(String filePath);

    String getUri();

    void setUri(String uri);

    @ATTACHMENT_TYPE
    int getAttachmentType();
}
