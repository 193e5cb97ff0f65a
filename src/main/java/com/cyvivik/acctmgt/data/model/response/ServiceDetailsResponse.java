/*
 * Carries a list of ServiceDetailsInfo entries and a list of strings for add-ons to remove, on top
 * of ApiResponse's status and messages; both lists can be set through the full constructor or
 * replaced later through setters.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailsResponse extends ApiResponse {
  private List<ServiceDetailsInfo> serviceDetailsInfo;
  private List<String> removeAddOns;

  /**
   * Sets only status and messages; both lists stay null until a setter runs.
   */
  public ServiceDetailsResponse(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  /**
   * Both lists are stored by reference, so later changes made through the caller's lists are
   * visible through the getters.
   */
  public ServiceDetailsResponse(String status, ArrayList<ErrorMessage> messages, List<ServiceDetailsInfo> serviceDetailsInfo,
                                List<String> removeAddOns) {
    super(status, messages);
    this.serviceDetailsInfo = serviceDetailsInfo;
    this.removeAddOns = removeAddOns;
  }

  public List<String> getRemoveAddOns() {
    return removeAddOns;
  }

  public List<ServiceDetailsInfo> getServiceDetailsInfo() {
    return serviceDetailsInfo;
  }

  /**
   * Setters replace the whole list reference instead of merging, and null is accepted.
   */
  public void setRemoveAddOns(List<String> removeAddOns) {
    this.removeAddOns = removeAddOns;
  }

  public void setServiceDetailsInfo(List<ServiceDetailsInfo> serviceDetailsInfo) {
    this.serviceDetailsInfo = serviceDetailsInfo;
  }
}
