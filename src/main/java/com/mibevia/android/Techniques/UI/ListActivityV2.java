/*
 * Technique list screen that plugs technique-specific pieces into the generic ListActivity: its
 * title, its list fragment, and the intents for adding and viewing. Adding opens EditActivity on a
 * fresh TechniqueV3, and viewing opens ViewActivity with the chosen item.
 */
package com.mibevia.android.Techniques.UI;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mibevia.android.R;
import com.mibevia.android.ListSupport.ListActivity;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ITechnique;
import com.mibevia.entities.TechniqueV3;

public class ListActivityV2 extends ListActivity {

	public static Intent getCallingIntent(Context context) {
        return new Intent(context, ListActivityV2.class);
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.title_activity_techniqueListV2);
    }

    @Override
	protected Fragment getListFragment() {
		return ListFragment.getInstance();
	}

	@Override
	protected Intent getAddRecordIntent() {
        // The new TechniqueV3 becomes both the current and the original through the copy made in
        // getCallingIntent.
        Intent intent = EditActivity.getCallingIntent(this, new TechniqueV3());
		return intent;
	}

	@Override
	protected Intent getViewIntent(IBasicProperties item) {
        // The cast assumes that every item this list hands over is an ITechnique.
        Intent intent = ViewActivity.getCallingIntent(this, (ITechnique) item);
		return intent;
	}
}
