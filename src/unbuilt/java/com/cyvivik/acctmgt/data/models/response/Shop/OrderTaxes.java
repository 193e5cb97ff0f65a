/*
 * Carries an order's service-tax and sales-tax lists and implements Parcelable, so it can be
 * flattened into an Android Parcel and rebuilt from one.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvivik.acctmgt.data.models.response.util.TaxInfo;

import java.util.List;

public class OrderTaxes implements Parcelable {

    public List<TaxInfo> serviceTax;

    public List<TaxInfo> salesTax;

    /**
     * Reads serviceTax and then salesTax, the same order writeToParcel writes them. Swapping
     * either side would put each list in the other's field. The TaxInfo class loader lets the
     * Parcel rebuild the list elements.
     */
    private OrderTaxes(Parcel in) {
        serviceTax = in.readArrayList(TaxInfo.class.getClassLoader());
        salesTax = in.readArrayList(TaxInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and reads back as null, so null survives the round
        // trip.
        dest.writeList(this.serviceTax);
        dest.writeList(this.salesTax);
    }

    public List<TaxInfo> getSalesTax() {
        return salesTax;
    }

    public List<TaxInfo> getServiceTax() {
        return serviceTax;
    }

    public void setSalesTax(List<TaxInfo> salesTax) {
        this.salesTax = salesTax;
    }

    public void setServiceTax(List<TaxInfo> serviceTax) {
        this.serviceTax = serviceTax;
    }

    /**
     * Android finds this static CREATOR to unmarshal instances. It is the only code that calls the
     * private constructor.
     */
    public static final Parcelable.Creator<OrderTaxes> CREATOR = new Parcelable.Creator<OrderTaxes>() {

        @Override
        public OrderTaxes createFromParcel(Parcel source) {
            return new OrderTaxes(source);
        }

        @Override
        public OrderTaxes[] newArray(int size) {
            return new OrderTaxes[size];
        }
    };

}
