/*
 * Immutable description of one referral: brand, product and uri, a billing account number, phone
 * number, account name and email, a creation time kept as a string, and the days left to payout.
 * Only the constructor sets values, and the getters return them unchanged.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ReferralResponseProperty {

	private final String brand;
	private final String product;
	private final String uri;
	private final String billingAccountNumber;
	private final int daysLeftToPayout;
	private final String phoneNumber;
	private final String dalviZoAccountName;
	private final String emailAddress;
	private final String createdTime;

	/**
	 * The integer days-left value is the last argument though it is the fifth field; the eight
	 * strings before it share one type, so swapping any two of them still compiles.
	 */
	public ReferralResponseProperty(String brand, String product, String uri,
			String billingAccountNumber, String phoneNumber, String dalviZoAccountName,
			String emailAddress, String createdTime, int daysLeftToPayout) {
		this.brand = brand;
		this.product = product;
		this.uri = uri;
		this.billingAccountNumber = billingAccountNumber;
		this.phoneNumber = phoneNumber;
		this.dalviZoAccountName = dalviZoAccountName;
		this.emailAddress = emailAddress;
		this.createdTime = createdTime;
		this.daysLeftToPayout = daysLeftToPayout;
	}

	public String getBillingAccountNumber() {
		return billingAccountNumber;
	}

	public String getBrand() {
		return brand;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public int getDaysLeftToPayout() {
		return daysLeftToPayout;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getDalviZoAccountName() {
		return dalviZoAccountName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getProduct() {
		return product;
	}

	public String getUri() {
		return uri;
	}
}
