package com.mibevia.business;

import static org.junit.Assert.*;

import com.mibevia.android.ApplicationContext.MyApplicationBase;
import com.mibevia.entities.TagV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void tag() {
        ICRUDBiz<com.mibevia.entities.Interfaces.ITag> biz = MyApplicationBase.getInstance().getAppComponent().provideTagsBiz();
        String id = biz.add(new TagV3(null, "Guard", "d"));
        assertEquals(36, id.length());
        assertEquals("Guard", biz.get(id).getName());
    }
}
