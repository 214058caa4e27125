/*
 * Factory that builds EditPresenter through its business-object constructor and then runs member
 * injection on it. Each get() asks the provider for the business object and constructs a new
 * presenter.
 */
package com.mibevia.android.NoteEntry.Support;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.mibevia.business.INoteEntryBiz;

public final class EditPresenter_Factory implements Factory<EditPresenter>
{
    private final MembersInjector<EditPresenter> membersInjector;
    private final Provider<INoteEntryBiz> bizProvider;

    public EditPresenter_Factory(
            MembersInjector<EditPresenter> membersInjector, Provider<INoteEntryBiz> bizProvider) {
        // These asserts check only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert bizProvider != null;
        this.bizProvider = bizProvider;
    }

    @Override
    public EditPresenter get() {
        EditPresenter instance = new EditPresenter(bizProvider.get());
        // Injection runs after construction, so injected members land on the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EditPresenter> create(
            MembersInjector<EditPresenter> membersInjector, Provider<INoteEntryBiz> bizProvider) {
        return new EditPresenter_Factory(membersInjector, bizProvider);
    }
}
