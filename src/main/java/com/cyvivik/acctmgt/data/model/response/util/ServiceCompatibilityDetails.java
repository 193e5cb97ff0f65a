/*
 * Result of a compatibility check for one subscriber: a compatible flag, a list of warning strings
 * and a list of conflicting ids. The constructor sets all four, and each setter replaces one. The
 * flag is stored as given and is not derived from the lists. Both lists are kept by reference, so
 * later changes by the caller show through the getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class ServiceCompatibilityDetails {
	private List<String> conflictingSocs;
	private boolean isServiceCompatible;
	private String subscriberNumber;
	private List<String> warnings;

	public ServiceCompatibilityDetails(boolean isServiceCompatible, String subscriberNumber,
			List<String> warnings, List<String> conflictingSocs) {
		this.isServiceCompatible = isServiceCompatible;
		this.subscriberNumber = subscriberNumber;
		this.warnings = warnings;
		this.conflictingSocs = conflictingSocs;
	}

	public List<String> getConflictingSocs() {
		return conflictingSocs;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public List<String> getWarnings() {
		return warnings;
	}

	public boolean isServiceCompatible() {
		return isServiceCompatible;
	}

	public void setConflictingSocs(List<String> conflictingSocs) {
		this.conflictingSocs = conflictingSocs;
	}

	public void setServiceCompatible(boolean serviceCompatible) {
		isServiceCompatible = serviceCompatible;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

	public void setWarnings(List<String> warnings) {
		this.warnings = warnings;
	}
}
