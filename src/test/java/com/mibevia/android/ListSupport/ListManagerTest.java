/*
 * Checks that a ListManager built over a plain list, with a name, description and id comparator
 * and a brute-force lookup, deletes an item that it matches by contents.
 */
package com.mibevia.android.ListSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.ITag;
import com.mibevia.entities.TagV3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListManagerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void itemsWithoutAnIdAreFoundByTheirContents() {
        ITag a = new TagV3("", "a.mp4", "");
        ITag b = new TagV3("", "b.mp4", "");
        List<ITag> list = new ArrayList<>(Arrays.asList(a, b));
        ListManager<ITag> manager = ListManager.getInstance(list, new NameDescriptionIdComparator<ITag>(),
                new BruteForceFind<ITag>());

        // The probe is a new TagV3 that equals b only in its fields, so deleteItem has to match it
        // by contents; it reports 1, and b is removed while a stays.
        assertEquals(1, manager.deleteItem(new TagV3("", "b.mp4", "")));
        assertEquals(1, list.size());
        assertSame(a, list.get(0));
    }
}
