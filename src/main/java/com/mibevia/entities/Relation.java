/*
 * Links a tagged item id to a tagger id and tagger name, and orders relations by tagger name, then
 * tagger id, then tagged id. equals and hashCode use the same three strings. The Parcel
 * constructor reads them in the order writeToParcel writes them.
 */
package com.mibevia.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Relation implements Parcelable, Comparable<Relation> {
    //region data
    private String mTaggedId = "";
    private String mTaggerId = "";
    private String mTaggerName = "";
    //endregion data

    //region getters/setters
    public String getTaggerId() {
        return mTaggerId;
    }

    public void setTaggerId(String taggerId) {
        this.mTaggerId = taggerId;
    }

    public String getTaggedId() {
        return mTaggedId;
    }

    public void setTaggedId(String taggedId) {
        this.mTaggedId = taggedId;
    }

    public String getTaggerName() {
        return mTaggerName;
    }

    public void setTaggerName(String taggerName) {
        this.mTaggerName = taggerName;
    }
    //endregion getters/setters

    public Relation() {
    }

    public Relation(String taggedId, String taggerId, String taggerName) {
        mTaggedId = taggedId;
        mTaggerId = taggerId;
        mTaggerName = taggerName;
    }

    /**
     * Strings are immutable, so sharing the three references still gives the copy values that
     * cannot change through the original.
     */
    public Relation copy() {
        Relation relation = new Relation();
        relation.mTaggedId = mTaggedId;
        relation.mTaggerId = mTaggerId;
        relation.mTaggerName = mTaggerName;
        return relation;
    }


    /**
     * Returns only -1, 0 or 1. For example, tagger names "Ann" and "Bob" give -1 before the ids
     * are looked at; with equal names and tagger ids, tagged ids "a" and "b" give -1. All three
     * fields must be non-null here, although equals accepts nulls.
     */
    @Override
    public int compareTo(Relation other) {
        int compareIs = 0;
        if (mTaggerName.compareTo(other.mTaggerName) < 0) {
            compareIs = -1;
        } else if (mTaggerName.compareTo(other.mTaggerName) > 0) {
            compareIs = 1;
        } else if (mTaggerId.compareTo(other.mTaggerId) < 0) {
            compareIs = -1;
        } else if (mTaggerId.compareTo(other.mTaggerId) > 0) {
            compareIs = 1;
        } else if (mTaggedId.compareTo(other.mTaggedId) < 0) {
            compareIs = -1;
        } else if (mTaggedId.compareTo(other.mTaggedId) > 0) {
            compareIs = 1;
        }
        return compareIs;
    }

    /**
     * Checks the same three fields as compareTo, so with non-null fields compareTo returns 0
     * exactly when equals is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Relation that = (Relation) o;

        if (mTaggedId != null ? !mTaggedId.equals(that.mTaggedId) : that.mTaggedId != null)
            return false;
        if (mTaggerId != null ? !mTaggerId.equals(that.mTaggerId) : that.mTaggerId != null)
            return false;
        return mTaggerName != null ? mTaggerName.equals(that.mTaggerName) : that.mTaggerName == null;

    }

    /**
     * Combines tagged id, tagger id and tagger name hashes with factor 31, with a null field
     * adding 0, in line with equals.
     */
    @Override
    public int hashCode() {
        int result = mTaggedId != null ? mTaggedId.hashCode() : 0;
        result = 31 * result + (mTaggerId != null ? mTaggerId.hashCode() : 0);
        result = 31 * result + (mTaggerName != null ? mTaggerName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TagRelationship{" +
                "mTaggedId='" + mTaggedId + '\'' +
                ", mTaggerId='" + mTaggerId + '\'' +
                ", mTaggerName='" + mTaggerName + '\'' +
                '}';
    }

    /**
     * Field order must match writeToParcel: tagged id, tagger id, then tagger name.
     */
    protected Relation(Parcel in) {
        mTaggedId = in.readString();
        mTaggerId = in.readString();
        mTaggerName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTaggedId);
        dest.writeString(mTaggerId);
        dest.writeString(mTaggerName);
    }

    public static final Parcelable.Creator<Relation> CREATOR = new Parcelable.Creator<Relation>() {
        @Override
        public Relation createFromParcel(Parcel in) {
            return new Relation(in);
        }

        @Override
        public Relation[] newArray(int size) {
            return new Relation[size];
        }
    };
}
