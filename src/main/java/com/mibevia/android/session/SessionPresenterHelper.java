/*
 * Turns a list of selected items into one display string. It sorts the list in place, appends each
 * name followed by ", ", then cuts the text at the last ", ". One method works on Relation records
 * by tagger name in their natural order. The other works on any IBasicProperties by name, ordered
 * by NameDescriptionIdComparator.
 */
package com.mibevia.android.session;

import com.mibevia.entities.Comparators.NameDescriptionIdComparator;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Relation;

import java.util.Collections;
import java.util.List;

public class SessionPresenterHelper {

    public final static String COMMA_SPACE = ", ";

    public static String getSelectedTagsAsString(List<Relation> selectedList) {

        /** Sort the list of tags */
        if (selectedList != null && selectedList.size() > 0) {
            Collections.sort(selectedList);
        }

        /** Get the list of selected tags */
        StringBuilder selectedTagBuilder = new StringBuilder();
        for (Relation relation : selectedList) {

            selectedTagBuilder.append(relation.getTaggerName() + COMMA_SPACE);
        }

        // Example: names Arm and Leg build "Arm, Leg, "; the last ", " starts at index 8, so the
        // result is "Arm, Leg". An empty list gives -1, and the empty string is returned.
        int commaIndex = selectedTagBuilder.lastIndexOf(COMMA_SPACE);
        String selectedTags;
        if (commaIndex > 0) {
            selectedTags = selectedTagBuilder.substring(0, commaIndex);
        } else {
            selectedTags = selectedTagBuilder.toString();
        }
        return selectedTags;
    }

    public static <T extends IBasicProperties> String getSelectedListAsString(List <T> selectedList) {

        //Sort the list
        if (selectedList != null && selectedList.size() > 0) {
            Collections.sort(selectedList, new NameDescriptionIdComparator());
        }

        /** Create the string with selected names */
        StringBuilder selectedListBuilder = new StringBuilder();
        for(T instance : selectedList) {

            selectedListBuilder.append(instance.getName() + COMMA_SPACE);
        }


        // Trims the trailing separator the same way as getSelectedTagsAsString.
        int commaIndex = selectedListBuilder.lastIndexOf(COMMA_SPACE);
        String selectedTags;
        if (commaIndex > 0) {
            selectedTags = selectedListBuilder.substring(0, commaIndex);
        } else {
            selectedTags = selectedListBuilder.toString();
        }

        return selectedTags;
    }
}
