package com.mibevia.business;

import com.mibevia.entities.Interfaces.ISessionType;

import java.util.List;

/**
 * Declares the same methods as ICRUDBiz for ISessionType without extending it. An implementation
 * therefore cannot be passed where an ICRUDBiz is expected.
 */
public interface ISessionTypesBiz {

    /**
     * adds a new element to the database
     *
     * @param newElement new element to add
     * @return newly assign primary key
     */
    String add(ISessionType newElement);

    /**
     * returns an element from the database with the specified id
     *
     * @param id element id
     * @return element with specified ID
     */
    ISessionType get(String id);

    /**
     * returns all elements from the database
     *
     * @return all data in the database for the requested type
     */
    List<ISessionType> getAll();

    /**
     * updates element in the database
     *
     * @param updateElement element to update
     * @return number of updated rows
     */
    int update(ISessionType updateElement);

    /**
     * deletes row with given id..
     *
     * @param id row id to delete
     */
    void delete(String id);

    /**
     * get last modified item from database
     *
     * @return last modified item.
     */
    ISessionType getLastModified();
}
