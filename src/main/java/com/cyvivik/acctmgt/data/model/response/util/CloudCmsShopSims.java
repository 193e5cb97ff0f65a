/*
 * Exposes four fields only through getters; with no setters or constructor arguments they stay at
 * their defaults unless filled by reflection, so products can be null.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class CloudCmsShopSims {
    private String _qname;
    private String _type;
    private List<SimProducts> products = null;
    private String title;

    public List<SimProducts> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public String get_qname() {
        return _qname;
    }

    public String get_type() {
        return _type;
    }
}
