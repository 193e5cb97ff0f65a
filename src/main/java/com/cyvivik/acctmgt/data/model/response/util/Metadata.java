/*
 * Carries a value/type string pair that Gson maps by the keys "value" and "type" and that Android
 * can pass between components as a Parcelable. Writing and reading through a Parcel must keep the
 * same field order. The CREATOR field is what Android uses to rebuild instances from a Parcel.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Metadata implements Parcelable {

    @SerializedName("value")
    private String value;

    @SerializedName("type")
    private String type;

    /**
     * Reads value first, then type. For example, if writeToParcel wrote "10" and then "GB", this
     * constructor restores value as "10" and type as "GB". Swapping either side's order would swap
     * the fields.
     */
    public Metadata(Parcel in) {
        this.value = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; the flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.type);
    }

    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel source) {
            return new Metadata(source);
        }

        @Override
        public Metadata[] newArray(int size) {
            // Returns an array whose slots all start null.
            return new Metadata[size];
        }
    };

}
