/*
 * Builds related-item collections for video media, tags and techniques. Each method pairs a new
 * RelatedItems with the creator class for its element type and a NameIdComparator for that type.
 * Every call returns a new, independent instance, so callers never share one collection.
 */
package com.mibevia.entities;

import com.mibevia.entities.BasicImplementations.RelatedItems;
import com.mibevia.entities.Comparators.NameIdComparator;
import com.mibevia.entities.Creators.TagCreator;
import com.mibevia.entities.Creators.TechniqueCreator;
import com.mibevia.entities.Creators.VideoMediaCreator;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.Media.IVideoMedia;

public final class RelatedItemsFactory {

  /**
   * NoteEntryV3 calls this and getTagRelatedItems from its constructor for its two collections.
   */
  public static IRelatedItems<IVideoMedia> getMediaRelatedItems() {
    IRelatedItems<IVideoMedia> relatedItems = new RelatedItems<>(new VideoMediaCreator());
    relatedItems.setComparator(new NameIdComparator<IVideoMedia>());
    return relatedItems;
  }

  public static IRelatedItems<ITag> getTagRelatedItems() {
    IRelatedItems<ITag> relatedItems =  new RelatedItems<>(new TagCreator());
    relatedItems.setComparator(new NameIdComparator<ITag>());
    return relatedItems;
  }
  public static IRelatedItems<ITechnique> getTechniqueRelatedItems() {
    IRelatedItems<ITechnique> relatedItems =  new RelatedItems<>(new TechniqueCreator());
    relatedItems.setComparator(new NameIdComparator<ITechnique>());
    return relatedItems;
  }
}
