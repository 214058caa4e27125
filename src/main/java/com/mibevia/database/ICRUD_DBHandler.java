/*
 * Declares create, read, update, delete and list operations on one item type, with items addressed
 * by string id.
 */
package com.mibevia.database;

import java.util.List;

public interface ICRUD_DBHandler<T> {

	String add(T itemToAdd);
	
	int update(T itemToUpdate);
	
	int delete(String itemId);		
	
	T get(String itemId);
	
	List<T> getAll();	
		
	/**
	 * Gets the last modified item.
	 */
	T getLastModified();	
}
