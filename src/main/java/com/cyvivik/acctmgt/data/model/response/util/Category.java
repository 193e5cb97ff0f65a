/*
 * Parcelable FAQ category holding an id, a full and a short title, a description, an icon string
 * and a list of FAQ entries, with Gson keys that match the field names. writeToParcel writes the
 * five strings and then the list, and the Parcel constructor reads them back in that same order,
 * so the two methods must always change together. CREATOR lets Android rebuild single instances
 * and arrays from a Parcel.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category implements Parcelable {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("categoryTitle")
    private String categoryTitle;

    @SerializedName("categoryShortTitle")
    private String categoryShortTitle;

    @SerializedName("categoryDescription")
    private String categoryDescription;

    @SerializedName("categoryIcon")
    private String categoryIcon;

    /**
     * Starts as an empty list so that readList in the Parcel constructor has a list to add into
     * rather than null.
     */
    @SerializedName("categoryFaqList")
    private List<CategoryFaqList> categoryFaqList = new ArrayList<>();

    public Category(Parcel parcel) {
        this.categoryId = parcel.readString();
        this.categoryTitle = parcel.readString();
        this.categoryShortTitle = parcel.readString();
        this.categoryDescription = parcel.readString();
        this.categoryIcon = parcel.readString();
        // readList appends to the list already held in the field, and CategoryFaqList's class
        // loader lets each element be rebuilt as its own Parcelable type.
        parcel.readList(this.categoryFaqList, CategoryFaqList.class.getClassLoader());
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public List<CategoryFaqList> getCategoryFaqList() {
        return categoryFaqList;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryShortTitle() {
        return categoryShortTitle;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryFaqList(List<CategoryFaqList> categoryFaqList) {
        this.categoryFaqList = categoryFaqList;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryShortTitle(String categoryShortTitle) {
        this.categoryShortTitle = categoryShortTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and a list are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: id, title, short title, description, icon,
        // then the list, exactly as the Parcel constructor reads them.
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryTitle);
        dest.writeString(this.categoryShortTitle);
        dest.writeString(this.categoryDescription);
        dest.writeString(this.categoryIcon);
        // writeList writes each element through writeValue, which writes every CategoryFaqList
        // element as a Parcelable.
        dest.writeList(this.categoryFaqList);
    }

    /**
     * Android uses CREATOR to rebuild a Category from a Parcel through the Parcel constructor, and
     * newArray gives an array of nulls of the requested size.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
