/*
 * Holds pricing for one subscriber, pairing the current and next plan entries with current and
 * next lists of service entries, plus one next-total figure held as a double. Values come in
 * through the constructor and can be replaced one at a time with the setters. Nothing here
 * computes or checks them, so the next total is not derived from the entries and is whatever the
 * caller passes. The two lists are kept as the references given, so later changes the caller makes
 * to them show through the getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class PricingDetails {

	private LinePricingDetails currentPlanPricingDetails;
	private LinePricingDetails nextPlanPricingDetails;
	private List<LinePricingDetails> currentServicePricingDetails;
	private List<LinePricingDetails> nextServicePricingDetails;
	/**
	 * A plain double with no rounding applied; the constructor sets it on every path, so it holds
	 * exactly the value the caller supplied.
	 */
	private double nextTotalEffecPlanMRC;
	private String subscriberNumber;

	/**
	 * Parameter order differs from field order: the subscriber number comes first and the next
	 * total last, so check positions when adding or moving arguments.
	 */
	public PricingDetails(
			String subscriberNumber,
			LinePricingDetails currentPlanPricingDetails,
			LinePricingDetails nextPlanPricingDetails,
			List<LinePricingDetails> currentServicePricingDetails,
			List<LinePricingDetails> nextServicePricingDetails,
			double nextTotalEffecPlanMRC) {
		this.subscriberNumber = subscriberNumber;
		this.currentPlanPricingDetails = currentPlanPricingDetails;
		this.nextPlanPricingDetails = nextPlanPricingDetails;
		this.currentServicePricingDetails = currentServicePricingDetails;
		this.nextServicePricingDetails = nextServicePricingDetails;
		this.nextTotalEffecPlanMRC = nextTotalEffecPlanMRC;
	}

	public LinePricingDetails getCurrentPlanPricingDetails() {
		return currentPlanPricingDetails;
	}

	public List<LinePricingDetails> getCurrentServicePricingDetails() {
		return currentServicePricingDetails;
	}

	public LinePricingDetails getNextPlanPricingDetails() {
		return nextPlanPricingDetails;
	}

	public List<LinePricingDetails> getNextServicePricingDetails() {
		return nextServicePricingDetails;
	}

	public double getNextTotalEffecPlanMRC() {
		return nextTotalEffecPlanMRC;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public void setCurrentPlanPricingDetails(LinePricingDetails currentPlanPricingDetails) {
		this.currentPlanPricingDetails = currentPlanPricingDetails;
	}

	public void setCurrentServicePricingDetails(List<LinePricingDetails> currentServicePricingDetails) {
		this.currentServicePricingDetails = currentServicePricingDetails;
	}

	public void setNextPlanPricingDetails(LinePricingDetails nextPlanPricingDetails) {
		this.nextPlanPricingDetails = nextPlanPricingDetails;
	}

	public void setNextServicePricingDetails(List<LinePricingDetails> nextServicePricingDetails) {
		this.nextServicePricingDetails = nextServicePricingDetails;
	}

	public void setNextTotalEffecPlanMRC(double nextTotalEffecPlanMRC) {
		this.nextTotalEffecPlanMRC = nextTotalEffecPlanMRC;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}
}
