/*
 * Holds one tax category with its amount and detail list. Gson can fill it from the keys
 * taxCategory, taxCatAmount and taxDetails, and Android components can pass it as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same three values in the same order, so the
 * two must change together.
 */
package com.cyvivik.acctmgt.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaxComponents implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a parcel through the Parcel
     * constructor, and newArray supplies typed arrays.
     */
    public static final Creator<TaxComponents> CREATOR = new Creator<TaxComponents>() {
        @Override
        public TaxComponents createFromParcel(Parcel source) {
            return new TaxComponents(source);
        }

        @Override
        public TaxComponents[] newArray(int size) {
            return new TaxComponents[size];
        }
    };
            @SerializedName("taxCategory")
    public String taxCategory;

    public float getTaxCatAmount() {
        return taxCatAmount;
    }

            @SerializedName("taxCatAmount")
    public float taxCatAmount;

            @SerializedName("taxDetails")
    public List<TaxDetails> taxDetails;

    public TaxComponents(String taxCategory, float taxCatAmount, List<TaxDetails> taxDetails) {
        this.taxCategory = taxCategory;
        this.taxCatAmount = taxCatAmount;
        this.taxDetails = taxDetails;
    }

    public TaxComponents(Parcel in) {
        this.taxCategory = in.readString();
        this.taxCatAmount = in.readFloat();
        // A fresh list is created first because readList adds into an existing list; the
        // TaxDetails class loader lets the elements be resolved.
        this.taxDetails = new ArrayList<>();
        in.readList(this.taxDetails, TaxDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public List<TaxDetails> getTaxDetails() {
        return taxDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taxCategory);
        dest.writeFloat(this.taxCatAmount);
        // writeList writes each TaxDetails element as a Parcelable value, which the reading side
        // rebuilds with the class loader it is given.
        dest.writeList(this.taxDetails);
    }
}
