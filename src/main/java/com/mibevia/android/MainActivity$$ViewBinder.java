/*
 * Butter Knife binder for MainActivity. bind first lets the BaseActivity binder run, then looks up
 * four required views by id and stores them in MainActivity's package-visible fields. It also
 * attaches debouncing click listeners to the three add buttons, and each listener forwards to the
 * matching activity handler. unbind runs the superclass unbind and then clears the four view
 * fields. The quoted strings only name the target in the error raised when a required view is
 * missing from the layout.
 */
package com.mibevia.android;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.mibevia.android.Base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder <T extends MainActivity> extends BaseActivity$$ViewBinder<T>{
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The superclass binds first, so BaseActivity's fields are set before this activity's.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails instead of returning null when the id is absent. castView then
        // converts the plain View to the field's declared type.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
        target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.fab_add_session, "method 'fab_AddSession_OnClick'");
        // The debouncing listener drops rapid repeat clicks, so one tap opens at most one edit
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.fab_AddSession_OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.fab_add_note, "method 'fab_AddNote_OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.fab_AddNote_OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.fab_add_video, "method 'fab_AddVideo_OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.fab_AddVideo_OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(
            T target) {
        // Only the four view fields are cleared. The click listeners set in bind stay attached to
        // their views.
        super.unbind(target);
        target.viewPager = null;
        target.tabLayout = null;
        target.navigationView = null;
        target.drawerLayout = null;
    }
}
