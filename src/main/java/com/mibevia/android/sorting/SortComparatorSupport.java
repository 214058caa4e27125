package com.mibevia.android.sorting;

import com.mibevia.android.UserPreferences.PreferencesImpl;
import com.mibevia.entities.Comparators.CreatedDateComparator;
import com.mibevia.entities.Comparators.ModifiedDateComparator;
import com.mibevia.entities.Comparators.NameDescriptionIdComparator;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

/**
 * The order the main screen's lists follow, as the user chose it in the sort dialog.
 */
public class SortComparatorSupport {

    @Inject
    public SortComparatorSupport() {
    }

    /**
     * @return a comparator for sessions, note entries and videos, read from the stored choice
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Comparator getComparator() {
        ISortPreferences preferences = PreferencesImpl.getInstance().getSortPreferences();
        Comparator comparator;
        switch (preferences.getSortBy()) {
            case SortValues.SORT_BY_NAME:
                comparator = new NameDescriptionIdComparator();
                break;
            case SortValues.SORT_BY_DATE_CREATED:
                comparator = new CreatedDateComparator();
                break;
            default:
                comparator = new ModifiedDateComparator();
                break;
        }
        return preferences.getSortOrder() == SortValues.SORT_DESCENDING
                ? Collections.reverseOrder(comparator) : comparator;
    }
}
