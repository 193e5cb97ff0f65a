package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import e4.b_2;

/**
 * Elements of PricePlanSocInfo's socRelationInfo list, which is keyed "addonCodeArray" there
 * rather than by this class's name.
 */
public class SocRelationInfo implements Parcelable {

  @b_2("socCode") private String socCode;
  @b_2("childParent") private String childParent;
  @b_2("relationType") private String relationType;

  public SocRelationInfo() {
  }

  /**
   * Reads in the order writeToParcel writes; all three fields are strings, so a mismatched order
   * silently swaps values instead of failing.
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
