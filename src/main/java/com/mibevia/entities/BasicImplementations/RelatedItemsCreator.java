/*
 * Lets Android rebuild RelatedItems from a Parcel through the protected constructor and allocate
 * arrays of them; it backs RelatedItems.CREATOR.
 */
package com.mibevia.entities.BasicImplementations;

import android.os.Parcel;
import android.os.Parcelable;

final class RelatedItemsCreator implements Parcelable.Creator<RelatedItems> {

    @Override
    public RelatedItems createFromParcel(Parcel in) {
        return new RelatedItems(in);
    }

    @Override
    public RelatedItems[] newArray(int size) {
        return new RelatedItems[size];
    }

}
