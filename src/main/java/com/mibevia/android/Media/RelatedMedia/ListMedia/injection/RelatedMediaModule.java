/*
 * Supplies a new BruteForceFind as the IVideoMedia brute-force finder for
 * EditRelatedMediaFragment; the component's scoped provider keeps one instance per component.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import com.mibevia.android.ListSupport.ListManager;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.EditRelatedMediaFragment;
import com.mibevia.android.Media.RelatedMedia.ListMedia.Support.BruteForceFind;
import com.mibevia.android.injectors.FragmentScope;
import com.mibevia.entities.Media.IVideoMedia;

/**
 * Dagger module for EditRelatedMediaFragment.
 */
public class RelatedMediaModule {
  private EditRelatedMediaFragment mFragment;

  public RelatedMediaModule (EditRelatedMediaFragment fragment) {
    mFragment = fragment;
  }

  @FragmentScope
  ListManager.IBruteForceFind<IVideoMedia> provideBruteForceFind() {
    return new BruteForceFind();
  }
}
