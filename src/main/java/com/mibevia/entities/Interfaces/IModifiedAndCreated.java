package com.mibevia.entities.Interfaces;

import android.os.Parcelable;

import org.joda.time.LocalDateTime;

/**
 * This Interface defines Objects that need Date modified and date created fields
 *
 */
public interface IModifiedAndCreated extends Parcelable, ICopy<Object>
{
    /**
     * Joda LocalDateTime carries no time zone, so both timestamps are zone-less local times.
     */
    LocalDateTime getModified();

    void setModified(final LocalDateTime pModified);

    LocalDateTime getCreated();

    void setCreated(final LocalDateTime pCreated);

}
