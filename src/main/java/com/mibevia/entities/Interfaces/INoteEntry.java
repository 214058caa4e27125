/*
 * Groups the basic, timestamp, tag and media contracts into a single note entry type.
 */
package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

import com.mibevia.entities.Media.ISupportsRelatedMediaV2;

public interface INoteEntry extends Parcelable, IBasicProperties, IModifiedAndCreated, ISupportsRelatedTags, ISupportsRelatedMediaV2
{
}
