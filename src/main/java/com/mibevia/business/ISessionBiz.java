/*
 * Session CRUD plus filtering, with lists of all academies and all instructors as strings.
 */
package com.mibevia.business;

import com.mibevia.database.IFiltering;
import com.mibevia.entities.Interfaces.ISession;

import java.util.List;

public interface ISessionBiz extends ICRUDBiz<ISession> , IFiltering {
    List<String> getAllAcademies();
    List<String> getAllInstructors();
}
