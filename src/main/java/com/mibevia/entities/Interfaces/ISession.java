/*
 * Describes a session as an entity with id, name, description, deleted flag, timestamps, simple
 * equality, and related tags, techniques and media. On top of those it adds start and end times, a
 * session type, an instructor and an academy.
 */
package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

import com.mibevia.entities.Media.ISupportsRelatedMediaV2;

import org.joda.time.LocalDateTime;

/**
 * This Interface is for a database entity used to describe a session
 */
public interface ISession extends Parcelable, IBasicProperties, IModifiedAndCreated, ISimpleEquality, ISupportsRelatedTags, ISupportsRelatedTechniques, ISupportsRelatedMediaV2
{


    /**
     * Start and end are separate values; nothing here ties one to the other.
     */
    public void setSessionStartDateTime(final LocalDateTime pSessionDateTime);


    public void setSessionEndDateTime(final LocalDateTime pSessionEndTime);


    public LocalDateTime getSessionStartDateTime();

    public LocalDateTime getSessionEndDateTime();

    public void setSessionType(final ISessionType pSessionType);

    public ISessionType getSessionType();

    public void setInstructor(final String pInstructor);


    public String getInstructor();


    public void setAcademy(final String pAcademy);

    public String getAcademy();



}
