package com.mibevia.entities.Interfaces;

/**
 * All copiable (clonable) entities must implement this methods in this interface
 *
 * @param <T> - type of the copy
 */
public interface ICopy<T>
{
    /**
     * Writes this object's state into the given object. copy instead returns a new instance.
     */
    void copyContents(T copy);

    T copy();
}
