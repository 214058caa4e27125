/*
 * Sets up the process-wide services in onCreate: crash reporting, an analytics tracker, the
 * mediator, the navigation helper and the dependency graph. They are exposed through static
 * getters, and the graph through getAppComponent. Every getter returns null until onCreate has
 * run, so code reached before the application is created cannot rely on them.
 */
package com.mibevia.android.ApplicationContext;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mibevia.android.R;
import com.mibevia.android.mediator.IMediator;
import com.mibevia.android.mediator.MediatorFactory;
import com.mibevia.business.DaggerBusinessComponent;
import com.mibevia.common.AndroidHelper;
import com.mibevia.common.NavigationHelper;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * The application: holds the process-wide mediator, navigation helper, analytics tracker and
 * dependency graph. No form URI, mail address or sender is set: ACRA collects a crash report,
 * sends it nowhere and deletes it.
 */
@ReportsCrashes()
public class MyApplicationBase extends Application {

    private static MyApplicationBase sInstance;
    private static IMediator sMediator;
    private static NavigationHelper sNavigationHelper;
    private static Tracker sTracker;

    private ApplicationComponent mAppComponent;

    public static MyApplicationBase getInstance() {
        return sInstance;
    }

    public static IMediator getMediatorInstance() {
        return sMediator;
    }

    public static NavigationHelper getNavigationInstance() {
        return sNavigationHelper;
    }

    public static Tracker getGoogleTracker() {
        return sTracker;
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before anything else, so code reached from ACRA.init or the later
        // setup calls can already use getInstance.
        sInstance = this;
        ACRA.init(this);

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // The dry-run setting from AndroidHelper lets the tracker be used while its hits are not
        // sent.
        analytics.setDryRun(AndroidHelper.getDryRunSettings(this));
        sTracker = analytics.newTracker(getString(R.string.GoogleAnalytics_TrackingId));

        sMediator = MediatorFactory.getMediatorInstance();
        sNavigationHelper = new NavigationHelper();
        // A fresh business graph is created here and handed to the application component, which
        // forwards all business accessors to it.
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .businessComponent(DaggerBusinessComponent.create())
                .build();
    }
}
