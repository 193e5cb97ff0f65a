/*
 * Immutable record of one SIM product: every field is final, set only by the constructor and read
 * only through getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class SimProducts {

    private final String id;
    private final String title;
    private final String name;
    private final String sku;
    private final String description;
    private final String productType;
    /**
     * Price is a float, so a value such as 0.10 is held only approximately; the other six fields
     * are strings.
     */
    private final float price;

    /**
     * Arguments are taken by position in the order id, title, name, sku, description, productType,
     * price, and the six strings share one type, so a swapped pair compiles without error.
     */
    public SimProducts(String id, String title, String name, String sku, String description, String productType, float price) {
        this.id = id;
        this.title = title;
        this.name = name;
        this.sku = sku;
        this.description = description;
        this.productType = productType;
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }
}
