package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

/**
 * Classes that implement this interface have the ability to filter 
 * a list by a set of tags assigned to the items in the list.
 */
public interface ITagFilteredDBDecorator<T extends ICRUD_DBHandler<T>> {
    void setParentDBHandler(T parentDBHandler);
    
    void setTagFilters(List<ITag> tagFilters);
}
