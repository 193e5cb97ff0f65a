/*
 * Pairs a result string with a list of plan information and terms properties, both fixed at
 * construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PlanInformationAndTermsProperty;

import java.util.List;

public class PlanInformationAndTerms {
  private final List<PlanInformationAndTermsProperty> properties;
  private final String result;

  /**
   * The list is kept and returned by reference, not copied.
   */
  public PlanInformationAndTerms(String result, List<PlanInformationAndTermsProperty> properties) {
    this.result = result;
    this.properties = properties;
  }

  public List<PlanInformationAndTermsProperty> getProperties() {
    return this.properties;
  }

  public String getResult() {
    return this.result;
  }
}
