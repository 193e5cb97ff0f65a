/*
 * Parcelable wrapper that pairs one CategoryFaq with an expanded-or-collapsed flag. Only the
 * nested CategoryFaq goes into a Parcel; the flag is local state that is held only while the
 * object is in memory.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryFaqList implements Parcelable {

    @SerializedName("categoryFaq")
    private CategoryFaq categoryFaq;

    /**
     * Not written to the Parcel, so an instance rebuilt by the Parcel constructor always starts
     * with this flag false.
     */
    private boolean shouldBeExpanded = false;

    public CategoryFaqList(Parcel parcel) {
        // readParcelable needs CategoryFaq's class loader to resolve the class name that
        // writeParcelable stored ahead of the content.
        this.categoryFaq = parcel.readParcelable(CategoryFaq.class.getClassLoader());
    }

    public CategoryFaqList(CategoryFaq categoryFaq) {
        this.categoryFaq = categoryFaq;
        shouldBeExpanded = false;
    }

    public CategoryFaq getCategoryFaq() {
        return categoryFaq;
    }

    public boolean isShouldBeExpanded() {
        return shouldBeExpanded;
    }

    public void setCategoryFaq(CategoryFaq categoryFaq) {
        this.categoryFaq = categoryFaq;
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
        // writeParcelable stores the class name and then CategoryFaq's own fields, and the flags
        // are passed through unchanged.
        dest.writeParcelable(this.categoryFaq, flags);
    }

    public static final Creator<CategoryFaqList> CREATOR = new Creator<CategoryFaqList>() {
        @Override
        public CategoryFaqList createFromParcel(Parcel source) {
            return new CategoryFaqList(source);
        }

        @Override
        public CategoryFaqList[] newArray(int size) {
            return new CategoryFaqList[size];
        }
    };
}
