/*
 * A deprecated group of communities that passes between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them: first the three
 * inherited BaseHydraItem fields, then title, sort order, the checked flag and description. Any
 * change to one side must be made to the other.
 */
package com.evrinex.core.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrinex.core.common.model.BaseHydraItem;

/**
 * Deprecated group of communities; Community parcels it inline.
 */
@Deprecated
public class CommunityGroup extends BaseHydraItem implements Parcelable {

    private String title;
    private int sortOrder;
    private boolean checked;
    private String description;

    /**
     * Leaves every field at its default so that setters can fill it in.
     */
    public CommunityGroup() {}

    protected CommunityGroup(Parcel in) {
        setHydraId(in.readString());
        setHydraType(in.readString());
        setId(in.readInt());
        title = in.readString();
        sortOrder = in.readInt();
        // checked travels as an int: writeToParcel writes 1 or 0, and any nonzero value reads back
        // as true.
        checked = in.readInt() != 0;
        description = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getHydraId());
        dest.writeString(getHydraType());
        dest.writeInt(getId());
        dest.writeString(title);
        dest.writeInt(sortOrder);
        dest.writeInt(checked ? 1 : 0);
        dest.writeString(description);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<CommunityGroup> CREATOR = new Creator<CommunityGroup>() {
        @Override
        public CommunityGroup createFromParcel(Parcel in) {
            return new CommunityGroup(in);
        }

        @Override
        public CommunityGroup[] newArray(int size) {
            return new CommunityGroup[size];
        }
    };
}
