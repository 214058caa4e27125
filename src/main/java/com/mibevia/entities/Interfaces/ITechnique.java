/*
 * Combines basic properties, timestamps and related media into one technique type.
 */
package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

import com.mibevia.entities.Media.ISupportsRelatedMediaV2;

public interface ITechnique extends Parcelable, IBasicProperties, IModifiedAndCreated, ISupportsRelatedMediaV2
{
}
