/*
 * Wraps a list of PlansTableProperty entries; the list given to the constructor is kept and
 * returned as the same reference.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class PlansTableProperties {
    private final List<PlansTableProperty> plansTablePropertyList;

    public PlansTableProperties(List<PlansTableProperty> plansTablePropertyList) {
        this.plansTablePropertyList = plansTablePropertyList;
    }

    public List<PlansTableProperty> getPlansTablePropertyList() {
        return plansTablePropertyList;
    }
}
