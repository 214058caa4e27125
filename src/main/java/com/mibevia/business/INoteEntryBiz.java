/*
 * Combines CRUD over note entries with the IFiltering operations.
 */
package com.mibevia.business;

import com.mibevia.database.IFiltering;
import com.mibevia.entities.Interfaces.INoteEntry;

public interface INoteEntryBiz extends ICRUDBiz<INoteEntry>, IFiltering { }
