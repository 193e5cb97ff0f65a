/*
 * Parcelable line item with a display label and a float amount, listed inside TaxComponents.
 * Writing and reading both follow the order label string, then amount.
 */
package com.cyvivik.acctmgt.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaxDetails implements Parcelable {

    /**
     * Used when TaxComponents reads its list of details back from a Parcel.
     */
    public static final Creator<TaxDetails> CREATOR = new Creator<TaxDetails>() {
        @Override
        public TaxDetails createFromParcel(Parcel in) {
            return new TaxDetails(in);
        }

        @Override
        public TaxDetails[] newArray(int size) {
            return new TaxDetails[size];
        }
    };

    @SerializedName("taxAmount")
    private final float taxAmount;

    @SerializedName("taxDisplayLabel")
    private final String taxDisplayLabel;

    public TaxDetails(String taxDisplayLabel, float taxAmount) {
        this.taxDisplayLabel = taxDisplayLabel;
        this.taxAmount = taxAmount;
    }

    /**
     * Must read the label before the amount, matching writeToParcel.
     */
    public TaxDetails(Parcel in) {
        this.taxDisplayLabel = in.readString();
        this.taxAmount = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public String getTaxDisplayLabel() {
        return taxDisplayLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taxDisplayLabel);
        dest.writeFloat(taxAmount);
    }
}
