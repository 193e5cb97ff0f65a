/*
 * Describes one service on a line: type indicator, instance count, id, name, short and HTML
 * descriptions, a float amount, a stackable flag, usage indicator, roaming zone and music type.
 * The full constructor sets all eleven fields, while the id-only one leaves the rest at Java
 * defaults. Only amount, instance count, id and type indicator have setters; the other fields keep
 * whatever the constructor gave them.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class Service {
	private String typeIndicator;
	private int numberOfInstances;
	private String serviceId;
	private String serviceName;
	private String serviceShortDescription;
	private float amount;
	private boolean isStackable;
	private String usageIndicator;
	private String roamingZone;
	private String musicSocType;
	private String socHTMLDescription;

	public Service(String typeIndicator,
			int numberOfInstances, String serviceId, String serviceName, String serviceShortDescription,
			float amount, boolean isStackable, String usageIndicator, String roamingZone,
			String musicSocType, String socHTMLDescription) {
		this.typeIndicator = typeIndicator;
		this.numberOfInstances = numberOfInstances;
		this.serviceId = serviceId;
		this.serviceName = serviceName;
		this.serviceShortDescription = serviceShortDescription;
		this.amount = amount;
		this.isStackable = isStackable;
		this.usageIndicator = usageIndicator;
		this.roamingZone = roamingZone;
		this.musicSocType = musicSocType;
		this.socHTMLDescription = socHTMLDescription;
	}

	/**
	 * Builds an entry from an id alone: the strings stay null, the count is 0, the amount is 0.0
	 * and the stackable flag is false, and toString prints those defaults.
	 */
	public Service(String serviceID) {
		this.serviceId = serviceID;
	}

	public float getAmount() {
		return amount;
	}

	public String getMusicSocType() {
		return musicSocType;
	}

	public int getNumberOfInstances() {
		return numberOfInstances;
	}

	public String getRoamingZone() {
		return roamingZone;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceShortDescription() {
		return serviceShortDescription;
	}

	public String getSocHTMLDescription() {
		return socHTMLDescription;
	}

	public String getTypeIndicator() {
		return typeIndicator;
	}

	public String getUsageIndicator() {
		return usageIndicator;
	}

	public boolean isStackable() {
		return isStackable;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setNumberOfInstances(int numberOfInstances) {
		this.numberOfInstances = numberOfInstances;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTypeIndicator(String typeIndicator) {
		this.typeIndicator = typeIndicator;
	}

	@Override
	public String toString() {
		// Writes a fixed "addedService:" header, then each field's value without its name, each
		// followed by a tab and a newline; a float amount of 5 prints as 5.0.
		return "addedService:\n"
				+ typeIndicator
				+ "\t\n" + numberOfInstances
				+ "\t\n" + serviceId
				+ "\t\n" + serviceName
				+ "\t\n" + serviceShortDescription
				+ "\t\n" + amount
				+ "\t\n" + isStackable
				+ "\t\n" + usageIndicator
				+ "\t\n" + roamingZone
				+ "\t\n" + musicSocType
				+ "\t\n" + socHTMLDescription
				+ "\t\n";
	}
}
