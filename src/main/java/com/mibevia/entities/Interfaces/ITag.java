package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This interface represents an item that is used to associate things together.  For example, a tag can be used by a user to associate an image with a topic.
 *
 */
public interface ITag extends Parcelable, IBasicProperties, IClassLoader, IModifiedAndCreated
{
}
