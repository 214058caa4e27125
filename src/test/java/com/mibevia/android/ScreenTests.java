package com.mibevia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a user sees and taps on the screens under test.
 */
public final class ScreenTests {

    private ScreenTests() {
    }

    /** The list of a list screen, laid out so that its rows exist. */
    public static RecyclerView listOf(Activity activity) {
        return listOf(activity, R.id.list);
    }

    public static RecyclerView listOf(Activity activity, int viewId) {
        return laidOut((RecyclerView) activity.findViewById(viewId));
    }

    /** A list laid out so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    public static String rowText(RecyclerView list, int position, int viewId) {
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    /** Taps a row of the list screen and returns the screen it starts. */
    public static ShadowActivity.IntentForResult openRow(Activity list, int position) {
        tap(listOf(list).findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(list).getNextStartedActivityForResult();
    }

    public static String text(Activity activity, int viewId) {
        return text(activity.findViewById(viewId));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString().trim();
    }

    /**
     * Taps a view and lets the screen react. Bound click handlers ignore a second tap until the
     * main looper has run.
     */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void tap(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
    }

    /** The texts shown in a view and the views inside it, in layout order; empty ones left out. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Makes the YouTube app resolve the intents that play a video. */
    public static void installYouTubeApp() {
        ResolveInfo youTubeApp = new ResolveInfo();
        youTubeApp.activityInfo = new ActivityInfo();
        youTubeApp.activityInfo.packageName = "com.google.android.youtube";
        youTubeApp.activityInfo.name = "com.google.android.youtube.Watch";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=id"))
                        .setPackage("com.google.android.youtube"), youTubeApp);
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the dialog on screen. */
    public static void clickDialogButton(int which) {
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}
