package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

/**
 * This Interface is for a database entity used to describe a session type
 */
public interface ISessionType extends Parcelable, IBasicProperties, IDefault, IModifiedAndCreated, ISimpleEquality
{
}
