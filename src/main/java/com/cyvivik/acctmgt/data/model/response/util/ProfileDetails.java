/*
 * Carries one account's profile: status, name, id, bill-due, type and email strings, a list of
 * subscriber entries, a billing address and a language preference. Every field except the address
 * and the language preference is final and set only here in the constructor, and those two are the
 * only fields with setters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class ProfileDetails {

	private final String accountId;
	private final String accountType;
	private final String email;
	private final String name;
	private final String nextBillDue;
	private final String status;
	private final List<ProfileSubscribers> subscriberDetails;
	private BillingAddress address;
	private String prefLangInd;

	/**
	 * Arguments arrive in an order unlike the field order, starting with status and name;
	 * accountId, email and the other strings share one type, so swapped positions compile without
	 * error.
	 */
	public ProfileDetails(String status,
			String name, String accountId, String nextBillDue, String accountType,
			String email, List<ProfileSubscribers> subscriberDetails, String prefLangInd,
			BillingAddress address) {
		this.status = status;
		this.name = name;
		this.accountId = accountId;
		this.nextBillDue = nextBillDue;
		this.accountType = accountType;
		this.email = email;
		this.subscriberDetails = subscriberDetails;
		this.prefLangInd = prefLangInd;
		this.address = address;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public BillingAddress getAddress() {
		return address;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getNextBillDue() {
		return nextBillDue;
	}

	public String getPrefLangInd() {
		return prefLangInd;
	}

	public String getStatus() {
		return status;
	}

	public List<ProfileSubscribers> getSubscriberDetails() {
		return subscriberDetails;
	}

	public void setAddress(BillingAddress address) {
		this.address = address;
	}

	public void setPrefLangInd(String prefLangInd) {
		this.prefLangInd = prefLangInd;
	}
}
