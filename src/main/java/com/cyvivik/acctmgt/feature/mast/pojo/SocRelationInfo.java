/*
 * Describes how one SOC relates to another, filled by Gson from the entries of the
 * "addonCodeArray" JSON array that PricePlanSocInfo maps into its socRelationInfo list. The
 * hard-coded entry in PricePlanSocInfo gives socCode CPMYEXPRT, childParent CHILD and relationType
 * ADDON. It is Parcelable so that list can be written with writeList and read back with readList.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocRelationInfo implements Parcelable {

  @SerializedName("socCode") private String socCode;
  @SerializedName("childParent") private String childParent;
  @SerializedName("relationType") private String relationType;

  public SocRelationInfo() {
  }

  /**
   * All three fields are strings, so reading them in a different order from writeToParcel would
   * raise no error and would silently swap the values. The order here must stay socCode,
   * childParent, relationType.
   */
  public SocRelationInfo(Parcel in) {
    this.socCode = in.readString();
    this.childParent = in.readString();
    this.relationType = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.socCode);
    dest.writeString(this.childParent);
    dest.writeString(this.relationType);
  }

  public static final Parcelable.Creator<SocRelationInfo> CREATOR = new Parcelable.Creator<SocRelationInfo>() {
    @Override public SocRelationInfo createFromParcel(Parcel source) {
      return new SocRelationInfo(source);
    }

    @Override public SocRelationInfo[] newArray(int size) {
      return new SocRelationInfo[size];
    }
  };

  public String getChildParent() {
    return childParent;
  }

  public String getRelationType() {
    return relationType;
  }

  public String getSocCode() {
    return socCode;
  }

  public void setChildParent(String childParent) {
    this.childParent = childParent;
  }

  public void setRelationType(String relationType) {
    this.relationType = relationType;
  }

  public void setSocCode(String socCode) {
    this.socCode = socCode;
  }
}
