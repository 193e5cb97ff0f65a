/*
 * Pairs an FAQ title with its description, mapped by Gson field names. It is flattened to an
 * Android Parcel as two strings, which the Parcel constructor reads back in the same order.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryFaq implements Parcelable {
  @SerializedName("categoryFaqTitle")
  public String categoryFaqTitle;
  @SerializedName("categoryFaqDescription")
  public String categoryFaqDescription;

  public CategoryFaq(String categoryFaqTitle, String categoryFaqDescription) {
    this.categoryFaqTitle = categoryFaqTitle;
    this.categoryFaqDescription = categoryFaqDescription;
  }

  public String getCategoryFaqTitle() {
    return categoryFaqTitle;
  }

  public void setCategoryFaqTitle(String categoryFaqTitle) {
    this.categoryFaqTitle = categoryFaqTitle;
  }

  public String getCategoryFaqDescription() {
    return categoryFaqDescription;
  }

  public void setCategoryFaqDescription(String categoryFaqDescription) {
    this.categoryFaqDescription = categoryFaqDescription;
  }

  /**
   * Must read in the same order that writeToParcel writes, title then description; swapping either
   * side would put each string in the other's field.
   */
  public CategoryFaq(Parcel in) {
    categoryFaqTitle = in.readString();
    categoryFaqDescription = in.readString();
  }

  @Override
  public int describeContents() {
    // Zero means no special objects such as file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryFaqTitle);
    dest.writeString(categoryFaqDescription);
  }

  /**
   * Parcelable unmarshalling uses this static CREATOR to rebuild instances and to allocate typed
   * arrays.
   */
  public static final Creator<CategoryFaq> CREATOR = new Creator<CategoryFaq>() {
    @Override
    public CategoryFaq createFromParcel(Parcel in) {
      return new CategoryFaq(in);
    }

    @Override
    public CategoryFaq[] newArray(int size) {
      return new CategoryFaq[size];
    }
  };
}
