/*
 * Holds one tax line, a display label and an amount, which Gson fills or Android components pass
 * along as a Parcelable.
 */
package com.cyvivik.acctmgt.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaxDetails implements Parcelable {

    /**
     * Rebuilds an instance through the Parcel constructor; newArray supplies the typed array the
     * framework asks for.
     */
    public static final Creator<TaxDetails> CREATOR = new Creator<TaxDetails>() {
        @Override
        public TaxDetails createFromParcel(Parcel source) {
            return new TaxDetails(source);
        }

        @Override
        public TaxDetails[] newArray(int size) {
            return new TaxDetails[size];
        }
    };
    @SerializedName("taxDisplayLabel")
    public String taxDisplayLabel;

    @SerializedName("taxAmount")
    public float taxAmount;

    public TaxDetails(String taxDisplayLabel, float taxAmount) {
        this.taxDisplayLabel = taxDisplayLabel;
        this.taxAmount = taxAmount;
    }

    /**
     * Reads the label and then the amount, the same order in which writeToParcel writes them; if
     * either side changes its order, the values read back no longer match.
     */
    public TaxDetails(Parcel in) {
        this.taxDisplayLabel = in.readString();
        this.taxAmount = in.readFloat();
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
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
        dest.writeString(this.taxDisplayLabel);
        dest.writeFloat(this.taxAmount);
    }
}
