/*
 * Read-only list of an item's related tags. On refresh it passes the parent id and related list
 * from the hosting IRelatedTagActivity's presenter into its own injected Presenter and shows the
 * tags as comma-separated names. The constructor inflates related_tags_display and runs Dagger
 * injection, and onFinishInflate binds mTxtTags.
 */
package com.mibevia.android.CustomViews.Tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibevia.android.R;
import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.android.Base.BaseActivity;
import com.mibevia.android.CustomViews.IRefresh;
import com.mibevia.android.injectors.modules.ActivityModule;

public class ReadView extends LinearLayout
        implements IRefresh {

    /**
     * Set by component.inject during construction; left null when isInEditMode is true.
     */
    Presenter mPresenter;

    @Bind(R.id.txtTags) TextView mTxtTags;

    public ReadView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.related_tags_display, this);
        if (!isInEditMode()) {
            initializeDependencyInjector();
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void refresh() {
        renderView();
    }

    private void renderView() {
        IRelatedTagPresenter relatedTagPresenter =
                ((IRelatedTagActivity) getContext()).getPresenter();

        mPresenter.setCurrentId(relatedTagPresenter.getParentId());
        // The Presenter stores whatever list getRelatedList returns and formats that list on the
        // next line.
        mPresenter.setRelatedTags(relatedTagPresenter.getRelatedTags().getRelatedList());

        mTxtTags.setText(mPresenter.getListAsString());
    }

    /**
     * Initialize the Dagger dependency injector.
     */
    private void initializeDependencyInjector() {

        // Needs the application instance for its app component and a BaseActivity context for the
        // ActivityModule; any other context type makes the cast throw ClassCastException.
        MyApplicationBase application = MyApplicationBase.getInstance();

        final Component component =
                DaggerComponent
                        .builder()
                        .module(new Module())
                        .activityModule(new ActivityModule((BaseActivity) getContext()))
                        .applicationComponent(application.getAppComponent())
                        .build();

        component.inject(this);
    }
}
