package com.cyvivik.acctmgt.data.model.response.util;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the CMS categories list: wraps a Category.
 */
public class CategoryList {

    @SerializedName("category")
    private Category category;

    public Category getCategory() {
        return category;
    }
}
