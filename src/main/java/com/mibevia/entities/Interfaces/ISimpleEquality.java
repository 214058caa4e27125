package com.mibevia.entities.Interfaces;

/**
 * Defines the interface for a simple equality comparison between two objects.
 *
 */
public interface ISimpleEquality
{
    /**
     * Kept separate from equals, so implementations can compare without overriding equals and
     * hashCode.
     */
    boolean simpleEquals(Object param);
}
