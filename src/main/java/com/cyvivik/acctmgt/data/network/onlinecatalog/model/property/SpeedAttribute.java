/*
 * Pairs a category string with a list of SpeedValue entries, both fixed at construction.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.ArrayList;

public class SpeedAttribute {

    private final String category;
    private final ArrayList<SpeedValue> values;

    public SpeedAttribute(String category, ArrayList<SpeedValue> values) {
        this.category = category;
        this.values = values;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the constructor's list itself, so changes made through it show up here.
     */
    public ArrayList<SpeedValue> getValues() {
        return values;
    }

}
