package com.cyvivik.acctmgt.data.model.response.util;

/**
 * The CMS support categories.
 */
public class CloudCmsCategoriesProperty {

    private Categories categories;

    public Categories getCategories() {
        return categories;
    }
}
