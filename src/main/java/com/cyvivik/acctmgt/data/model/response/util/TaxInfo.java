/*
 * Tax summary that Android can pass between components as a Parcelable: a float total, category,
 * display text, type and a list of TaxBreakDown lines. writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order, a float followed by three strings, and
 * CREATOR routes every unparcel through that constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class TaxInfo implements Parcelable {

    private final float totalTax;
    private final String taxCategory;
    private final String displayText;
    private final String type;
    /**
     * taxBreakDown is neither written to nor read from the parcel, so an instance rebuilt through
     * CREATOR keeps this initial null.
     */
    private ArrayList<TaxBreakDown> taxBreakDown = null;
    public static final Parcelable.Creator<TaxInfo> CREATOR = new Parcelable.Creator<TaxInfo>() {

        @Override
        public TaxInfo createFromParcel(Parcel parcel) {
            return new TaxInfo(parcel);
        }

        @Override
        public TaxInfo[] newArray(int size) {
            return new TaxInfo[size];
        }

    };

    public TaxInfo(float totalTax, String taxCategory, ArrayList<TaxBreakDown> taxBreakDown, String displayText, String type) {
        this.totalTax = totalTax;
        this.taxCategory = taxCategory;
        this.taxBreakDown = taxBreakDown;
        this.displayText = displayText;
        this.type = type;
    }

    /**
     * Reads must follow writeToParcel's order exactly; reordering either side shifts every later
     * value into the wrong field.
     */
    public TaxInfo(Parcel in) {
        this.totalTax = in.readFloat();
        this.taxCategory = in.readString();
        this.displayText = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeFloat(this.totalTax);
        parcel.writeString(this.taxCategory);
        parcel.writeString(this.displayText);
        parcel.writeString(this.type);
    }

    public String getDisplayText() {
        return displayText;
    }

    public ArrayList<TaxBreakDown> getTaxBreakDown() {
        return taxBreakDown;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public float getTotalTax() {
        return totalTax;
    }

    public String getType() {
        return type;
    }
}
