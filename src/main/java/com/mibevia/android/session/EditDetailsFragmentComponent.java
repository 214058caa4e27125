/*
 * Declares the injection entry point that fills EditDetailsFragment's @Inject fields.
 */
package com.mibevia.android.session;

import com.mibevia.android.injectors.ActivityScope;

/**
 * Injection cfg
 */
@ActivityScope
public interface EditDetailsFragmentComponent
{
    void inject(EditDetailsFragment fragment);
}
