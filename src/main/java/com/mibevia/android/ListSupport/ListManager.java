package com.mibevia.android.ListSupport;

import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IBasicProperties;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * We'll use this to adjust the main list when edits are made
 *
 */
public class ListManager<T extends IBasicProperties> {

    //region private variables
    private List<T> mList;
    /**
     * mList must stay sorted by this comparator. Every insertion position comes from a binary
     * search over it.
     */
    private Comparator<? super T > mComparator;
    private IBruteForceFind<T> mBruteFinder;
    //endregion

    //region public constants
    public static final String NO_CHANGES = "NoChanges";
    public static final String ITEM_ADDED = "Added";
    public static final String ITEM_UPDATED = "Updated";
    /**
     * deleteItem returns this when no item in the list has the same id.
     */
    public static final int NOT_FOUND = -1;
    //endregion

    //region static methods
    public static <E extends IBasicProperties> ListManager
    getInstance(List<E> list, Comparator<? super E> comparator, IBruteForceFind<E> bruteForceFind) {
        return new ListManager<>(list, comparator, bruteForceFind);
    }
    //endregion

    //region Constructor
    private ListManager(List<T> list, Comparator<? super T> comparator,
						IBruteForceFind<T> bruteForceFind) {
        mList = list;
        mComparator = comparator;
        mBruteFinder = bruteForceFind;
    }
    //endregion

    //region public operations
    /**
     * Add or Updated an item to the underlying list. The algorithm basically does this:
     *
     * 1. Find the item in the list
     * 2. If the item exists, then update it with the given item
     * 3. Otherwise simply insert the new item into the list in-order, with respect to the comparator
     * 4. Return a wrapper holding the status and the old and new index of the given item, we will
     *    need these values to correctly update the UI.
     *
     * Things to remember:
     * 1. The update may result in the item being moved to a different position in the list
     * 2. This class does not make any modifications to the UI
     *
     * @param item
     * @return An OldNewIndex wrapper class
     */
    public OldNewIndexWrapper addOrUpdateItem(T item) {
        // An index left at -1 was not set. NO_CHANGES sets neither index, and ITEM_ADDED sets only
        // newIndex.
        OldNewIndexWrapper pair = new OldNewIndexWrapper();
        // The lookup is by id, so an edited copy of an item already in the list is still found.
        int index = findItemInList(item);
        if (index >= 0) { // we found the item in the list
            // The ids already match, so equals here is the full-object comparison.
            if (mList.get(index).equals(item)) {
                pair.status = NO_CHANGES;
            }
            else {
                int comparison = mComparator.compare(mList.get(index), item);
                if (comparison == 0) {
                    // The sort position is unchanged, so the stored object is updated in place.
                    // The passed item itself is not put in the list.
                    mList.get(index).copyContents(item);
                    pair.status = ITEM_UPDATED;
                    pair.oldIndex = index;
                    pair.newIndex = index;
                }
                else {
                    // The stale entry is removed first so the search cannot land on it. newIndex
                    // is then a position in the shortened list. E.g. moving the item at 1 to the
                    // end of 5 items gives oldIndex 1 and newIndex 4.
                    mList.remove(index);
                    int insertionIndex = binarySearch(item);
                    int realInsertionPoint = getRealInsertionPoint(insertionIndex);
                    mAddItem(item, realInsertionPoint);
                    pair.status = ITEM_UPDATED;
                    pair.oldIndex = index;
                    pair.newIndex = realInsertionPoint;
                }
            }
        }
        else {
            int insertionIndex = binarySearch(item);
            int realInsertionPoint = getRealInsertionPoint(insertionIndex);
            mAddItem(item, realInsertionPoint);
            pair.status = ITEM_ADDED;
            pair.newIndex = realInsertionPoint;
        }
        return pair;
    }

    /**
     * Deletes an item from the list.
     *
     * @param item The item to delete
     * @return Returns the index at which the deleting occured, or -1 if item was not found.
     */
    public int deleteItem(T item) {
        int indexOfItemInList = findItemInList(item);
        // Nothing is removed when no id matches.
        if (indexOfItemInList < 0) {
            return NOT_FOUND;
        }
        mList.remove(indexOfItemInList);
        // This is the item's position before it was removed.
        return indexOfItemInList;
    }
    //endregion

    //region private operations
    private int findItemInList(T item) {
        // An item without an id is looked up by the brute force finder.
        if (!Commons.isIdValid(item.getId())) {
            return mBruteFinder.find(mList, item);
        }
        // This is a linear scan comparing getId() with equals. The first match wins, so with
        // duplicate ids the earliest one is used.
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId().equals(item.getId())) {
                return i;
            }
        }
        return NOT_FOUND;
    }
    /**
     * Collections.binarySearch needs mList sorted by mComparator. Among items that rank equal, any
     * one of them may be returned.
     */
    private int binarySearch(T item) { return Collections.binarySearch(mList, item, mComparator); }
    private void mAddItem(T item, int insertionPoint) { mList.add(insertionPoint, item); }
    private int getRealInsertionPoint(int binarySearchResult) {
        if (binarySearchResult >= 0)
            return binarySearchResult;
        else {
            // A miss comes back as -(insertion point) - 1, so -3 becomes 2.
            return -binarySearchResult - 1;
        }
    }
    //endregion

    public interface IBruteForceFind<T extends IBasicProperties> {
        /**
         * Sometimes the default brute force full object comparison
         * is not adequate, so implement your own
         *
         * @param list
         * @param item
         * @return An integer representing the index of the item in the list
         */
        int find(List<T> list, T item);
    }

    /**
     * Wrapper for the results posted to a screen. This allows
     * users of this objects to know where items were inserted into the list
     * so that we can correctly maintain the UI.
     */
    public static class OldNewIndexWrapper {
        /**
         * The defaults "" and -1 mark fields the operation did not set.
         */
        public String status = "";
        public int oldIndex = -1;
        public int newIndex = -1;
    }
}
