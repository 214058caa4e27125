/*
 * Declares the single injection entry point for SelectExistingMediaFragment, scoped so cached
 * objects live as long as one component instance.
 */
package com.mibevia.android.Media.RelatedMedia.SelectMedia.injection;

import com.mibevia.android.Media.RelatedMedia.SelectMedia.UI.SelectExistingMediaFragment;
import com.mibevia.android.injectors.FragmentScope;

@FragmentScope
public interface SelectMediaComponent {
    void inject(SelectExistingMediaFragment selectExistingMediaFragment);
}
