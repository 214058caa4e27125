/*
 * Lists the database handlers and the filtering helper that the injection component provides.
 */
package com.mibevia.database;

public interface DataBaseComponents {
    MediaDBHandler dbMediaV3();
    
    RelatedMediaDBHandler dbRelatedMedia();
        
    ISessionDBHandler sessionDBHandler();
    
    IFilteringHelper filteringHelper();
}
