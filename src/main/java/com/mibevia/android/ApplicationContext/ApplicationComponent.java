package com.mibevia.android.ApplicationContext;

import android.content.Context;

import com.mibevia.business.BusinessComponent;

/**
 * The application-wide objects the screens' components depend on: the business objects of
 * BusinessComponent and the application context.
 */
public interface ApplicationComponent extends BusinessComponent {

    Context context();
}
