/*
 * Immutable entry for one subscriber line in a profile, holding four strings that the constructor
 * sets once and the getters return unchanged.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ProfileSubscribers {

	private final String ctn;
	private final String device;
	private final String deviceIMEI;
	private final String socABRIndStatus;

	public ProfileSubscribers(String ctn, String device, String deviceIMEI,
			String socABRIndStatus) {
		this.ctn = ctn;
		this.device = device;
		this.deviceIMEI = deviceIMEI;
		this.socABRIndStatus = socABRIndStatus;
	}

	public String getCtn() {
		return ctn;
	}

	public String getDevice() {
		return device;
	}

	public String getDeviceIMEI() {
		return deviceIMEI;
	}

	/**
	 * The getter spells the suffix SocAbrIndStatus while the field is socABRIndStatus, so anything
	 * that derives property names from getters sees the getter's spelling.
	 */
	public String getSocAbrIndStatus() {
		return socABRIndStatus;
	}
}
