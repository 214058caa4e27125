/*
 * Maps a navigation-drawer or options-menu item to the Intent that opens its screen. It uses each
 * target activity's static getCallingIntent factory with the given Context, and callers start
 * whatever Intent comes back.
 */
package com.mibevia.android.MainActivitySupport;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.mibevia.android.AboutActivity;
import com.mibevia.android.AdminActivity;
import com.mibevia.android.HelpFeedbackActivity;
import com.mibevia.android.R;
import com.mibevia.android.SettingsActivity;
import com.mibevia.android.Tags.ListActivity;
import com.mibevia.android.Techniques.UI.ListActivityV2;

public class MainNavigationHelper {

    public static Intent getNavigationIntent(Context context, MenuItem item){

        // Stays null when the item id matches no case, so callers must check for null before
        // starting it.
        Intent intent = null;

        switch(item.getItemId()) {

            case R.id.nav_drawer_menu_item_tags:

                intent = ListActivity.getCallingIntent(context);

                break;
            // The session-types list has the same simple name, ListActivity, as the imported tags
            // list, so it is written fully qualified.
            case R.id.nav_drawer_menu_item_session_types:

                intent = com.mibevia.android.SessionTypes.ListActivity.getCallingIntent(context);

                break;
            case R.id.action_settings:

                intent = SettingsActivity.getCallingIntent(context);

                break;

            case R.id.action_help_feedback:

                intent = HelpFeedbackActivity.getCallingIntent(context);

                break;

            case R.id.action_about:

                intent = AboutActivity.getCallingIntent(context);

                break;

            case R.id.action_admin:

                intent = AdminActivity.getCallingIntent(context);

                break;
            case R.id.action_list_techniques:
                intent = ListActivityV2.getCallingIntent(context);
        }

        return intent;
    }
}
