/*
 * Stores a parent handler and a list of tag filters for a type T that is itself a CRUD handler
 * over T. The setters only keep what they are given.
 */
package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public class TagFilteredDBDecorator<T extends ICRUD_DBHandler<T>> implements ITagFilteredDBDecorator<T> {
  private List<ITag> mTagFilters;
  private T mParentDBHandler;

  @Override
  public void setParentDBHandler(T parentDBHandler) {
	this.mParentDBHandler = parentDBHandler;
  }

  @Override
  public void setTagFilters(List<ITag> tagFilters) {
    this.mTagFilters = tagFilters;
  }

}
