/*
 * Parcelable question-and-answer pair with a title and a description, filled in either by Gson
 * under the keys shown, by the two-string constructor, or by the Parcel constructor. writeToParcel
 * writes the title and then the description, and the Parcel constructor reads them in that same
 * order.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryFaq implements Parcelable {

    @SerializedName("categoryFaqTitle")
    private String categoryFaqTitle;

    @SerializedName("categoryFaqDescription")
    private String categoryFaqDescription;

    /**
     * Reads the title first and the description second, matching writeToParcel; swapping either
     * side would put each value in the other's field.
     */
    public CategoryFaq(Parcel parcel) {
        this.categoryFaqTitle = parcel.readString();
        this.categoryFaqDescription = parcel.readString();
    }

    public CategoryFaq(String categoryFaqTitle, String categoryFaqDescription) {
        this.categoryFaqTitle = categoryFaqTitle;
        this.categoryFaqDescription = categoryFaqDescription;
    }

    public String getCategoryFaqDescription() {
        return categoryFaqDescription;
    }

    public String getCategoryFaqTitle() {
        return categoryFaqTitle;
    }

    public void setCategoryFaqDescription(String categoryFaqDescription) {
        this.categoryFaqDescription = categoryFaqDescription;
    }

    public void setCategoryFaqTitle(String categoryFaqTitle) {
        this.categoryFaqTitle = categoryFaqTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryFaqTitle);
        dest.writeString(this.categoryFaqDescription);
    }

    /**
     * Android calls CREATOR to rebuild a CategoryFaq from a Parcel, for example when a
     * CategoryFaqList reads its nested entry.
     */
    public static final Creator<CategoryFaq> CREATOR = new Creator<CategoryFaq>() {
        @Override
        public CategoryFaq createFromParcel(Parcel source) {
            return new CategoryFaq(source);
        }

        @Override
        public CategoryFaq[] newArray(int size) {
            return new CategoryFaq[size];
        }
    };
}
