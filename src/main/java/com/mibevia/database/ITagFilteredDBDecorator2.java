/*
 * Describes a CRUD handler that wraps a parent handler of the same item type and takes tag
 * filters.
 */
package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public interface ITagFilteredDBDecorator2<T> extends ICRUD_DBHandler<T> {
    void setParentDBHandler(ICRUD_DBHandler<T> parentDBHandler);
    
    void setTagFilters(List<ITag> tagFilters);
}
