/*
 * Wraps a list of PlansTableProperty objects, keeping the caller's list reference and returning
 * that same list from its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class PlansTableProperties {
  public List<PlansTableProperty> plansTablePropertyList;

  public PlansTableProperties(List<PlansTableProperty> plansTablePropertyList) {
    this.plansTablePropertyList = plansTablePropertyList;
  }

  public List<PlansTableProperty> getPlansTablePropertyList() {
    return plansTablePropertyList;
  }
}
