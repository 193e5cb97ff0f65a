package com.cyvivik.acctmgt.data.db.cart;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One item of the local service-change cart. serviceType is "P" (plan), "O" (one-time feature),
 * "R" (recurring feature) or "M"; serviceMode is "I" (add) or "U" (remove). featureCode is the
 * unit of a feature's amount ("gb", "minutes"), amount the units of one piece and price the
 * whole price of the row.
 */
@Entity(tableName = "cart_item")
public class CartItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NonNull
    public String sku = "";
    public String name;
    public double price;
    public String serviceType;
    public String serviceMode;
    public String featureCode;
    public int amount;
    public int quantity;
    public double discountAmount;

    public CartItem() {
    }

    @Ignore
    public CartItem(String sku, String name, double price, String serviceType, String serviceMode, String featureCode, int amount, int quantity) {
        this.sku = sku;
        this.name = name;
        this.price = price;
        this.serviceType = serviceType;
        this.serviceMode = serviceMode;
        this.featureCode = featureCode;
        this.amount = amount;
        this.quantity = quantity;
    }

    @Ignore
    public CartItem(int id, String sku, String name, double price, String serviceType, String serviceMode, String featureCode, int amount, int quantity) {
        this(sku, name, price, serviceType, serviceMode, featureCode, amount, quantity);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public int getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }
}
