/*
 * Exposes the name of the main table that a handler filters on.
 */
package com.mibevia.database;

public interface ISupportsFiltering {
    String getMainTableName();
}
