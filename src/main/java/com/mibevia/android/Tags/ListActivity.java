/*
 * Sets up the tag list screen on the shared list activity. It supplies the list fragment, an
 * intent that edits a new TagV3, an intent that views a chosen tag, and the title.
 */
package com.mibevia.android.Tags;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mibevia.android.R;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

public class ListActivity extends com.mibevia.android.ListSupport.ListActivity {
  public static Intent getCallingIntent(Context context) {
    return new Intent(context, ListActivity.class);
  }

  @Override protected Fragment getListFragment() {
    return ListFragment.getInstance();
  }

  @Override protected Intent getAddRecordIntent() {
    // Adding starts from a new TagV3 passed to the same edit screen used for existing tags.
    return EditActivity.getCallingIntent(this, new TagV3());
  }

  @Override protected Intent getViewIntent(IBasicProperties record) {
    // The record must be an ITag, or the cast throws.
    return ViewActivity.getCallingIntent(this, (ITag) record);
  }

  @Override public String getActionBarTitle() {
    return getString(R.string.title_tags);
  }
}
