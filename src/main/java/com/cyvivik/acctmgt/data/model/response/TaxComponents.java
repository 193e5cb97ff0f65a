/*
 * Parcelable tax category that holds a category name, its total and a list of TaxDetails lines.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: category
 * string, then float amount, then the list. Gson fills the same fields through their
 * @SerializedName keys.
 */
package com.cyvivik.acctmgt.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaxComponents implements Parcelable {

    /**
     * Android calls this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TaxComponents> CREATOR = new Creator<TaxComponents>() {
        @Override
        public TaxComponents createFromParcel(Parcel in) {
            return new TaxComponents(in);
        }

        @Override
        public TaxComponents[] newArray(int size) {
            return new TaxComponents[size];
        }
    };


    @SerializedName("taxCatAmount")
    private final float taxCatAmount;

    @SerializedName("taxCategory")
    private final String taxCategory;

    @SerializedName("taxDetails")
    private final List<TaxDetails> taxDetails;

    public TaxComponents(String taxCategory, float taxCatAmount, List<TaxDetails> taxDetails) {
        this.taxCategory = taxCategory;
        this.taxCatAmount = taxCatAmount;
        this.taxDetails = taxDetails;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every value that follows.
     */
    public TaxComponents(Parcel in) {
        this.taxCategory = in.readString();
        this.taxCatAmount = in.readFloat();
        // readList appends into an existing list, so an empty ArrayList must be created first.
        this.taxDetails = new ArrayList<>();
        // The TaxDetails class loader lets the Parcel find TaxDetails.CREATOR for each element.
        in.readList(taxDetails, TaxDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public float getTaxCatAmount() {
        return taxCatAmount;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<TaxDetails> getTaxDetails() {
        return taxDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taxCategory);
        dest.writeFloat(taxCatAmount);
        dest.writeList(taxDetails);
    }
}
