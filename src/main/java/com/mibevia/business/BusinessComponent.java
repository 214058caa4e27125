/*
 * Declares the business services the dependency-injection component hands out, one accessor per
 * service. DaggerBusinessComponent implements it.
 */
package com.mibevia.business;

import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;

public interface BusinessComponent {
    IMediaBiz attachmentBiz();
    ISessionBiz sessionBiz();
    ISessionTypesBiz sessionTypeBiz();
    INoteEntryBiz noteEntryBiz();
    ICRUDBiz<ITag> provideTagsBiz();
    ICRUDBiz<ITechnique> provideTechniqueBiz();
    IRelatedMediaBiz provideRelatedMediaBiz();
}
