/*
 * Factory that constructs a new ViewPresenter on each get(), passing the business object from the
 * provider. Unlike the edit factory, it runs no member injection.
 */
package com.mibevia.android.NoteEntry.Support;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.INoteEntryBiz;

public final class ViewPresenter_Factory implements Factory<ViewPresenter>
{
    private final Provider<INoteEntryBiz> bizProvider;

    public ViewPresenter_Factory(Provider<INoteEntryBiz> bizProvider) {
        // Checked only when assertions are enabled.
        assert bizProvider != null;
        this.bizProvider = bizProvider;
    }

    @Override
    public ViewPresenter get() {
        return new ViewPresenter(bizProvider.get());
    }

    public static Factory<ViewPresenter> create(Provider<INoteEntryBiz> bizProvider) {
        return new ViewPresenter_Factory(bizProvider);
    }
}
