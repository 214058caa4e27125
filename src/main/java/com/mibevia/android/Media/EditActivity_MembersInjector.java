/*
 * Injects an EditActivity by first running the base class injector and then assigning mPresenter
 * from its provider, so BaseEditActivity's fields are filled before the presenter. A null instance
 * throws NullPointerException. The constructor's null checks are assert statements, so they only
 * run when assertions are enabled.
 */
package com.mibevia.android.Media;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.mibevia.android.Base.BaseEditActivity;
import com.mibevia.entities.Media.IVideoMedia;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
    private final MembersInjector<BaseEditActivity<IVideoMedia>> supertypeInjector;
    private final Provider<Presenter> mPresenterProvider;

    public EditActivity_MembersInjector(MembersInjector<BaseEditActivity<IVideoMedia>> supertypeInjector, Provider<Presenter> mPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(EditActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // Each injection asks the provider for a presenter. Whether this is a new instance
            // depends on the provider's scope.
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static MembersInjector<EditActivity> create(MembersInjector<BaseEditActivity<IVideoMedia>> supertypeInjector, Provider<Presenter> mPresenterProvider) {
        return new EditActivity_MembersInjector(supertypeInjector, mPresenterProvider);
    }
}
