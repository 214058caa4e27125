package com.mibevia.database;

import com.mibevia.entities.Interfaces.ISession;

import java.util.List;

/**
 * Methods for the session database.
 */

public interface ISessionDBHandler extends ICRUD_DBHandler<ISession>, IFiltering{
    /**
     * Gets a list of instructor names.
     * @return List of instructor names. 
     */
    List<String> getAllInstructors();
    
    /**
     * Gets a list of academy names.
     * @return List of academy names.
     */
    List<String> getAllAcademies();
}
