/*
 * Wraps an ICRUD_DBHandler<T>, passing add, delete, update, get and getLastModified straight
 * through to it, and stores any tag filters set on it.
 */
package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

import java.util.List;

public class TagFilteredDBDecorator2<T> implements ITagFilteredDBDecorator2<T> {
  private List<ITag> mTagFilters;
  private ICRUD_DBHandler<T> mParentDBHandler;

  @Override
  public void setParentDBHandler(ICRUD_DBHandler<T> parentDBHandler) {
	this.mParentDBHandler = parentDBHandler;
  }

  @Override
  public void setTagFilters(List<ITag> tagFilters) {
	this.mTagFilters = tagFilters;
  }

  /**
   * setParentDBHandler must be called before any of these calls, because each one delegates to the
   * stored parent.
   */
  @Override
  public String add(T rec) {
	return mParentDBHandler.add(rec);
  }

  @Override
  public int delete(String id) {
	return mParentDBHandler.delete(id);
  }

  @Override
  public int update(T rec) {
	return mParentDBHandler.update(rec);
  }

  @Override
  public T get(String id) {
	return mParentDBHandler.get(id);
  }

  @Override
  public T getLastModified() {
	return mParentDBHandler.getLastModified();
  }

  @Override
  public List<T> getAll() {
	return null;
  }
}
