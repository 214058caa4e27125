package com.mibevia.entities.Interfaces;

/**
 * This Interface combines other basic interfaces
 *
 */
public interface IBasicProperties extends IDeleted, INameDescription, IStringId
{
}
