/*
 * Combines CRUD access to IMedia items with the tag-filtering operations.
 */
package com.mibevia.database;

import com.mibevia.entities.Media.IMedia;

public interface IMediaDBHandler extends ICRUD_DBHandler<IMedia>, IFiltering {

}
