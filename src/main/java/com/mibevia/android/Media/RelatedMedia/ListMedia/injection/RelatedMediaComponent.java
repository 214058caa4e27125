/*
 * Declares the single injection entry point for EditRelatedMediaFragment, under fragment scope.
 */
package com.mibevia.android.Media.RelatedMedia.ListMedia.injection;

import com.mibevia.android.Media.RelatedMedia.ListMedia.Fragments.EditRelatedMediaFragment;
import com.mibevia.android.injectors.FragmentScope;

/**
 * Dagger for EditRelatedMediaFragment.
 */
@FragmentScope
public interface RelatedMediaComponent {
  void inject (EditRelatedMediaFragment fragment);
}
