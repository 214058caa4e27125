package com.mibevia.android.ApplicationContext;

import android.content.Context;

/**
 * Provides the application context to the application component.
 */
public class ApplicationModule {

    private final Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    Context provideContext() {
        return mContext;
    }
}
