package com.mibevia.android.Tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mibevia.android.R;
import com.mibevia.business.TagsV2BizImpl;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TagScreensTest {

    @Test
    public void addTagFromTheList() {
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        list.get().findViewById(R.id.fabBJJInfo).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list.get()).getNextStartedActivityForResult();
        assertEquals(1235, add.requestCode);

        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, add.intent).setup();
        assertEquals("Add tag", edit.get().getSupportActionBar().getTitle());
        ((EditText) edit.get().findViewById(R.id.name_edit_text)).setText("Guard");
        ((EditText) edit.get().findViewById(R.id.txtDescription)).setText("Closed guard");
        shadowOf(edit.get()).clickMenuItem(R.id.menu_item_save);
        assertTrue(edit.get().isFinishing());
        ShadowActivity editShadow = shadowOf(edit.get());
        assertEquals(Activity.RESULT_OK, editShadow.getResultCode());

        ITag saved = TagsV2BizImpl.getInstance().getAll().get(0);
        assertEquals("Guard", saved.getName());
        assertEquals("Closed guard", saved.getDescription());

        shadowOf(list.get()).receiveResult(add.intent, Activity.RESULT_OK, editShadow.getResultIntent());
        ShadowActivity.IntentForResult view = shadowOf(list.get()).getNextStartedActivityForResult();
        assertEquals(1236, view.requestCode);
        assertEquals(ViewActivity.class.getName(), view.intent.getComponent().getClassName());
    }
}
