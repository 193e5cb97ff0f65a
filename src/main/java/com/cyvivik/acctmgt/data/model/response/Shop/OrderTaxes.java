/*
 * An order tax breakdown in two TaxInfo lists, service and sales, that can also pass between
 * Android components as a Parcelable. writeToParcel writes serviceTax and then salesTax, and the
 * private constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Taxes
 */

public class OrderTaxes implements Parcelable {

  /**
   * Android rebuilds instances through this creator; newArray only sizes an empty array for bulk
   * reads.
   */
  public static final Parcelable.Creator<OrderTaxes> CREATOR =
      new Parcelable.Creator<OrderTaxes>() {

        @Override
        public OrderTaxes createFromParcel(Parcel parcel) {
          return new OrderTaxes(parcel);
        }

        @Override
        public OrderTaxes[] newArray(int size) {
          return new OrderTaxes[size];
        }
      };

  private List<TaxInfo> salesTax;
  private List<TaxInfo> serviceTax;

  /**
   * The reads must follow the write order in writeToParcel; swapping either pair would put sales
   * entries into serviceTax.
   */
  private OrderTaxes(Parcel parcel) {
    // readList fills an existing list, so the targets must not be null
    serviceTax = new ArrayList<>();
    salesTax = new ArrayList<>();
    parcel.readList(serviceTax, TaxInfo.class.getClassLoader());
    parcel.readList(salesTax, TaxInfo.class.getClassLoader());
  }

  /**
   * Returns zero because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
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

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(serviceTax);
    parcel.writeList(salesTax);
  }
}
