package com.mibevia.database;

import com.mibevia.entities.Interfaces.INoteEntry;

/**
 * Methods for the note entries database.
 */

public interface INoteEntriesDBHandler extends ICRUD_DBHandler<INoteEntry>, IFiltering{        
}
