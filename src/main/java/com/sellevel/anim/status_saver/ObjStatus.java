/*
 * Holds one status file path and a selection flag. It is Parcelable so that lists of it can travel
 * in Intent extras. Only the path is written to the parcel, so a copy read back always starts
 * unselected.
 */
package com.sellevel.anim.status_saver;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjStatus implements Parcelable {

    private String filepath;
    public static final Creator<ObjStatus> CREATOR = new Creator<ObjStatus>() {
        @Override
        public ObjStatus createFromParcel(Parcel in) {
            return new ObjStatus(in);
        }

        @Override
        public ObjStatus[] newArray(int size) {
            return new ObjStatus[size];
        }
    };
    /**
     * Set by the grid's checkbox and not kept across parceling.
     */
    public boolean selected = false;

    /**
     * Reads the single string that writeToParcel writes, so the two must stay in the same order.
     */
    protected ObjStatus(Parcel in) {
        filepath = in.readString();
    }

    public ObjStatus(String str) {
        this.filepath = str;
    }

    public int describeContents() {
        return 0;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public String getFilePath() {
        return this.filepath;
    }

    public void setFilePath(String strVal) {
        this.filepath = strVal;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.filepath);
    }
}
