/*
 * Wraps one CategoryFaq together with a UI expansion flag so the pair can travel through an
 * Android Parcel. writeToParcel writes only the CategoryFaq, and the Parcel constructor, reached
 * through CREATOR, reads only that back. As a result the expansion flag is reset to false on every
 * parcel round trip.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryFaqList implements Parcelable {
    @SerializedName(value = "categoryFaq")
    public CategoryFaq categoryFaq;
    /**
     * This flag is not written to the parcel, so an instance rebuilt from a Parcel always starts
     * collapsed, whatever it was before.
     */
    public boolean shouldBeExpanded = false;

    /**
     * Reads exactly what writeToParcel writes. A field added to one side has to be added to the
     * other in the same order, or the read goes out of step.
     */
    public CategoryFaqList(Parcel in) {
        categoryFaq = in.readParcelable(CategoryFaq.class.getClassLoader());
    }

    public CategoryFaqList(CategoryFaq categoryFaq) {
        this.categoryFaq = categoryFaq;
        this.shouldBeExpanded = false;
    }

    public static final Creator<CategoryFaqList> CREATOR = new Creator<CategoryFaqList>() {
        @Override
        public CategoryFaqList createFromParcel(Parcel in) {
            return new CategoryFaqList(in);
        }

        @Override
        public CategoryFaqList[] newArray(int size) {
            return new CategoryFaqList[size];
        }
    };

    public CategoryFaq getCategoryFaq() {
        return categoryFaq;
    }

    public void setCategoryFaq(CategoryFaq categoryFaq) {
        this.categoryFaq = categoryFaq;
    }

    public boolean isShouldBeExpanded() {
        return shouldBeExpanded;
    }

    public void setShouldBeExpanded(boolean shouldBeExpanded) {
        this.shouldBeExpanded = shouldBeExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is passed on to the nested CategoryFaq as it is.
        dest.writeParcelable(categoryFaq, flags);
    }
}
