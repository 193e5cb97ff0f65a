/*
 * Carries a value-and-type pair. Gson maps it from JSON keys of the same names, and Android can
 * pass it between components as a Parcel.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Metadata implements Parcelable{

    @SerializedName("value")
    public String value;

    @SerializedName("type")
    public String type;


    public Metadata(Parcel in)
    {
        // Reads value first, then type, the same order writeToParcel writes them. Swapping either
        // side would put each string into the other field.
        value =in.readString();
        type = in.readString();
    }

    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) { return new Metadata(in); }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };


    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.type);
    }
}
