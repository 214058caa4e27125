package com.mibevia.business;

import java.util.List;

/**
 * generic interface to define basic crud methods over the database
 *
 * @param <T> data type to operate against
 */
public interface ICRUDBiz<T> {

    /**
     * adds a new element to the database
     * @param newElement new element to add
     * @return newly assign primary key
     */
    String add(T newElement);

    /**
     * returns an element from the database with the specified id
     * @param id element id
     * @return element with specified ID
     */
    T get(String id);

    /**
     * returns all elements from the database
     *
     * @return all data in the database for the requested type
     */
    List<T> getAll();

    /**
     * updates element in the database
     *
     * @param updateElement element to update
     * @return number of updated rows
     */
    int update(T updateElement);

    /**
     * deletes row with given id..
     * @param id row id to delete
     */
    void delete(String id);

    /**
     * get last modified item from database
     * @return last modified item.
     */
    T getLastModified();
}
