/*
 * Gson model of a SOC relation holding three strings, a SOC code, a child/parent value and a
 * relation type, which can also be passed between Android components as a Parcelable.
 */
package com.cyvivik.acctmgt.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocRelationInfo implements Parcelable{

    @SerializedName("socCode")
    @Expose
    private String socCode;
    @SerializedName("childParent")
    @Expose
    private String childParent;
    @SerializedName("relationType")
    @Expose
    private String relationType;

    public String getSocCode() {
        return socCode;
    }

    public void setSocCode(String socCode) {
        this.socCode = socCode;
    }

    public String getChildParent() {
        return childParent;
    }

    public void setChildParent(String childParent) {
        this.childParent = childParent;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.socCode);
        dest.writeString(this.childParent);
        // All three fields use writeString, which accepts null; the Parcel constructor must read
        // them back in this same order or values land in the wrong fields.
        dest.writeString(this.relationType);
    }

    public SocRelationInfo() {
    }

    protected SocRelationInfo(Parcel in) {
        this.socCode = in.readString();
        this.childParent = in.readString();
        this.relationType = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray
     * supplies typed arrays for parcelled arrays and lists.
     */
    public static final Parcelable.Creator<SocRelationInfo> CREATOR = new Parcelable.Creator<SocRelationInfo>() {
        @Override
        public SocRelationInfo createFromParcel(Parcel source) {
            return new SocRelationInfo(source);
        }

        @Override
        public SocRelationInfo[] newArray(int size) {
            return new SocRelationInfo[size];
        }
    };
}
