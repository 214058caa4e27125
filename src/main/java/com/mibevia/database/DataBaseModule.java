/*
 * Creates a new database handler or filtering helper on every call. Handlers that filter receive
 * an IFilteringHelper as an argument instead of building one, so the caller decides which helper
 * instance each handler uses. The methods without a public modifier are package-private and are
 * reached through the factories in this package.
 */
package com.mibevia.database;

import com.mibevia.entities.Interfaces.ITag;

public class DataBaseModule {
	
	/**
	 * The TagsV2DBHandler is returned through the generic ICRUD_DBHandler<ITag> type, so callers
	 * depend only on the CRUD methods.
	 */
	public ICRUD_DBHandler<ITag> tagDBHandler(){		
		return new TagsV2DBHandler();
	}
		
	public RelatedMediaDBHandler dbRelatedMedia(){		
		return new RelatedMediaDBHandler();
	}
	
    IMediaDBHandler mediaDBHandler(IFilteringHelper filteringHelper){
        return new MediaDBHandler(filteringHelper);
    }
    
    IFilteringHelper filteringHelper(){
        return new FilteringHelper();
    }

    ISessionDBHandler sessionDBHandler(IFilteringHelper filteringHelper){
        return new SessionDBHandler(filteringHelper);
    }
    
    INoteEntriesDBHandler noteEntriesDBHandler(IFilteringHelper filteringHelper){
        return new NoteEntriesDBHandler(filteringHelper);
    }
    
    TagRelationshipsDBHandler tagRelationshipsDBHandler(){
        return new TagRelationshipsDBHandler();
    }
    
    VideoChecksumDBHandler videoChecksumDBHandler(){
        return new VideoChecksumDBHandler();
    }
}
