/*
 * Builds each business object from the database handlers passed in. Factories call these methods,
 * and DaggerBusinessComponent decides which results are cached. Every method except
 * provideTechniqueBiz constructs a new object. provideTechniqueBiz returns
 * TechniqueV2BizImpl.getInstance() instead.
 */
package com.mibevia.business;

import com.mibevia.database.IMediaDBHandler;
import com.mibevia.database.INoteEntriesDBHandler;
import com.mibevia.database.ISessionDBHandler;
import com.mibevia.database.MediaDBHandler;
import com.mibevia.database.RelatedMediaDBHandler;
import com.mibevia.database.TagRelationshipsDBHandler;
import com.mibevia.database.VideoChecksumDBHandler;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;

public class BusinessModule {
    /**
     * This method is public. The others are package-private, so they can be reached only from
     * com.mibevia.business, where the factories that call them live.
     */
    public IMediaBiz providesIAttachmentBiz(IMediaDBHandler attachmentDBHandler, TagRelationshipsDBHandler dbTagRelationships, VideoChecksumDBHandler dbVideoChecksum) {
        return new MediaBizImpl(attachmentDBHandler, dbTagRelationships, dbVideoChecksum);
    }

    ISessionBiz provideSessionsBiz(ISessionDBHandler sessionDBHandler) {
        return new SessionBizImpl(sessionDBHandler);
    }

    INoteEntryBiz provideNoteEntriesBiz(INoteEntriesDBHandler noteEntriesDBHandler, TagRelationshipsDBHandler dbTagRelationships){
        return new NoteEntryBizImpl(noteEntriesDBHandler, dbTagRelationships);
    }

    ICRUDBiz<ITechnique> provideTechniqueBiz() {
        return TechniqueV2BizImpl.getInstance();
    }

    /**
     * It takes the concrete MediaDBHandler rather than IMediaDBHandler. For that reason the
     * component wires a separately built handler into it.
     */
    IRelatedMediaBiz provideRelatedMediaBiz(RelatedMediaDBHandler dbRelatedMedia, MediaDBHandler dbAttachment) {
        return new RelatedMediaBizImpl(dbRelatedMedia, dbAttachment);
    }

    /**
     * Neither this method nor providesSessionTypeBiz needs a handler. The component wraps both in
     * a ScopedProvider, so each is built once per component.
     */
    ICRUDBiz<ITag> providesTagBiz() {
        return new TagsV2BizImpl();
    }

    ISessionTypesBiz providesSessionTypeBiz() {
        return new SessionTypesBizImpl();
    }
}
