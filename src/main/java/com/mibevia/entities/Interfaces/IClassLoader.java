package com.mibevia.entities.Interfaces;

/**
 * Provides an interface object used to specify the ClassLoader.
 */
public interface IClassLoader
{
    /**
     * The returned loader must be able to load the implementing class.
     */
    ClassLoader getClassLoader();
}
