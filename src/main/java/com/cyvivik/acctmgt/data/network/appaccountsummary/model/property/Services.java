package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

import java.util.List;

/**
 * Both lists hold the same element type, so only the list an entry sits in separates additions
 * from removals. Either list and the rate plan may be null, which differs from an empty list.
 */
public class Services {

  private FutureDatedRatePlan ratePlan;
  private List<FutureDatedAddOnSocs> newFutureDatedAddOnSocs;
  private List<FutureDatedAddOnSocs> removeFutureDatedAddOnSocs;


  /**
   * @param ratePlan Future dated rate plan.
   * @param newFutureDatedAddOnSocs New future dated add on socs.
   * @param removeFutureDatedAddOnSocs Future dated add on socs to remove.
   */

  public Services(FutureDatedRatePlan ratePlan,
      List<FutureDatedAddOnSocs> newFutureDatedAddOnSocs,
      List<FutureDatedAddOnSocs> removeFutureDatedAddOnSocs) {
    // Lists are kept by reference, not copied, so later changes to the caller's lists show through
    // the getters.
    this.ratePlan = ratePlan;
    this.newFutureDatedAddOnSocs = newFutureDatedAddOnSocs;
    this.removeFutureDatedAddOnSocs = removeFutureDatedAddOnSocs;
  }

  /**
   * Gets future dated add ons list.
   *
   * @return Value of newFutureDatedAddOnSocs.
   */
  public List<FutureDatedAddOnSocs> getNewFutureDatedAddOnSocs() {
    return newFutureDatedAddOnSocs;
  }

  /**
   * Gets future dated rate plan.
   *
   * @return Value of future dated rateplan.
   */
  public FutureDatedRatePlan getRatePlan() {
    return ratePlan;
  }

  /**
   * Gets remove future dated add on socs.
   *
   * @return Value of removeFutureDatedAddOnSoc.
   */
  public List<FutureDatedAddOnSocs> getRemoveFutureDatedAddOnSocs() {
    return removeFutureDatedAddOnSocs;
  }

  /**
   * Sets the future dated add on socs
   */
  public void setNewFutureDatedAddOnSocs(List<FutureDatedAddOnSocs> newFutureDatedAddOnSocs) {
    this.newFutureDatedAddOnSocs = newFutureDatedAddOnSocs;
  }

  /**
   * Set the future dated ratePlan
   */
  public void setRatePlan(FutureDatedRatePlan ratePlan) {
    this.ratePlan = ratePlan;
  }

  /**
   * Sets the future dated removable add socs
   */
  public void setRemoveFutureDatedAddOnSocs(List<FutureDatedAddOnSocs> removeFutureDatedAddOnSocs) {
    this.removeFutureDatedAddOnSocs = removeFutureDatedAddOnSocs;
  }
}
