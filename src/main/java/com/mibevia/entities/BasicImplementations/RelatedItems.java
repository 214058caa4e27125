/*
 * Keeps a parent id together with a list of items that belong to it, an optional comparator for
 * ordering, and an ICreator that travels with the object through a Parcel. The list can be sorted
 * in place and deep-copied item by item through each item's copy method. It is compared in order,
 * or as sorted copies when either side has a comparator. writeToParcel writes the parent, then the
 * creator, then the typed list. The Parcel constructor must read them back in that order, because
 * the creator is needed to rebuild the items.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.entities.Interfaces.ICopy;
import com.mibevia.entities.Interfaces.ICreator;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Interfaces.IStringId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RelatedItems<T extends ICopy & Parcelable> implements IRelatedItems<T> {

    public static final Parcelable.Creator<RelatedItems> CREATOR = new RelatedItemsCreator();

    private IStringId mParent;
    private List<T>   mList;

    /**
     * Never copied, compared directly, or written to a Parcel, so copies and unparcelled objects
     * start without one.
     */
    private Comparator<? super T> mComparator;

    /**
     * Supplies, through getCreator, the Parcelable.Creator used to read list items back. The
     * Parcel constructor and both copy methods assume it is non-null.
     */
    private ICreator mCreator;

    /**
     * Leaves mCreator null. Only the Parcel constructor and copy call this, and both set the
     * creator right after.
     */
    private RelatedItems() {
        mParent = new StringId();
        mList   = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    protected RelatedItems(Parcel in) {
        this();

        mParent = in.readParcelable(IStringId.class.getClassLoader());
        mCreator = in.readParcelable(ICreator.class.getClassLoader());

        // Must come after reading the creator, which supplies the item creator for the typed list.
        in.readTypedList(mList, mCreator.getCreator());
    }

    public RelatedItems(ICreator creator) {
        this();

        mCreator = creator;
    }

    @Override
    public IStringId getParent() {
        return mParent;
    }

    @Override
    public void setParent(IStringId parent) {
        mParent = parent;
    }

    /**
     * Writes into the current parent object, so anyone holding the object passed to setParent sees
     * the change.
     */
    @Override
    public void setParentId(String parentId) {
        mParent.setId(parentId);
    }

    @Override
    public String getParentId() {
        return mParent.getId();
    }

    /**
     * Stores the caller's list itself, so later changes on either side are shared, and addItems
     * and sort act on it.
     */
    @Override
    public void setRelatedList(List<T> list) {
        mList = list;
    }

    @Override
    public List<T> getRelatedList() {
        return mList;
    }

    @Override
    public void addItems(T ... items) {
        Collections.addAll(mList, items);
    }

    @Override
    public void setComparator(Comparator<? super T> comparator) {
        mComparator = comparator;
    }

    @Override
    public Comparator<? super T> getComparator() {
        return mComparator;
    }

    @Override
    public void sort() {
        // With no comparator, Collections.sort falls back to natural ordering, so the items must
        // then be Comparable.
        Collections.sort(mList, mComparator);
    }

    /**
     * Requires object to be a RelatedItems whose parent is a StringId, or the casts throw
     * ClassCastException. The list is replaced by a new list of item copies rather than shared.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void copyContents(IRelatedItems<T> object) {
        RelatedItems<T> related = (RelatedItems<T>) object;

        ((StringId) mParent).copyContents((StringId) related.mParent);
        mCreator = related.mCreator.copy();

        int size = related.mList.size();

        mList = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            mList.add((T) related.mList.get(i).copy());
        }
    }

    /**
     * Makes a deep copy: parent and creator are copied, and each item is copied through its own
     * copy method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public IRelatedItems<T> copy() {
        RelatedItems<T> object = new RelatedItems<>();

        object.mParent = ((StringId) mParent).copy();
        object.mCreator = mCreator.copy();

        int size = mList.size();

        object.mList = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            object.mList.add((T) mList.get(i).copy());
        }

        return object;
    }

    /**
     * Called only when at least one side has a comparator, which then orders both lists and
     * decides item equality; this side's comparator wins when both exist. Example: [b, a] and [a,
     * b] sort to the same order and match.
     */
    private boolean checkListEquality(RelatedItems<T> that) {
        if (this.mList == null && that.mList == null) {
            return true;
        }

        if ((this.mList == null && that.mList != null) || (this.mList != null && that.mList == null)) {
            return false;
        }

        // Lists of different sizes never match. Sorted copies are compared, so neither object
        // changes.
        if (this.mList.size() == that.mList.size()) {
            Comparator<? super T> comparator = this.mComparator != null ? this.mComparator : that.mComparator;
            List<T> thisList = new ArrayList<>(this.mList);
            List<T> thatList = new ArrayList<>(that.mList);

            Collections.sort(thisList, comparator);
            Collections.sort(thatList, comparator);

            int size = thisList.size();

            for (int i = 0; i < size; i++) {
                if (comparator.compare(thisList.get(i), thatList.get(i)) != 0) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RelatedItems<?> that = (RelatedItems<?>) o;

        if (mParent != null ? !mParent.equals(that.mParent) : that.mParent != null) {
            return false;
        }

        // A comparator on either side switches to order-insensitive matching. Otherwise
        // List.equals compares items pairwise, in order, with their equals, so [a, b] and [b, a]
        // differ.
        if (mComparator != null || that.mComparator != null) {
            return checkListEquality((RelatedItems<T>) that);
        }

        return mList != null ? mList.equals(that.mList) : that.mList == null;
    }

    @Override
    public int hashCode() {
        int result = mParent != null ? mParent.hashCode() : 0;
        // Only the list's size counts: equals may match lists in another order, or items that the
        // comparator ranks alike.
        result = 31 * result + (mList != null ? mList.size() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "RelatedItems{" +
                "mParent=" + mParent.getId() +
                ", mList=" + mList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the read order in the Parcel constructor. The comparator is not
        // written.
        dest.writeParcelable(mParent, flags);
        dest.writeParcelable(mCreator, flags);

        dest.writeTypedList(mList);
    }

}
