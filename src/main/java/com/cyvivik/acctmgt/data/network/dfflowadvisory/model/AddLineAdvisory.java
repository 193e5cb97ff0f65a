/*
 * Immutable holder for an add-line advisory: whether adding is allowed, a line count and two
 * string lists, all set once in the constructor and returned by getters.
 */
package com.cyvivik.acctmgt.data.network.dfflowadvisory.model;

import java.util.List;

public class AddLineAdvisory {
	private final boolean allowed;
	private final int numberOfLines;
	private final List<String> ctns;
	private final List<String> pendingActivity;

	public AddLineAdvisory(boolean allowed, int numberOfLines, List<String> ctns, List<String> pendingActivity) {
		this.allowed = allowed;
		this.numberOfLines = numberOfLines;
		// The lists are stored by reference, so later changes the caller makes to them show
		// through the getters.
		this.ctns = ctns;
		this.pendingActivity = pendingActivity;
	}

	public boolean isAllowed() {
		return allowed;
	}

	public List<String> getCtns() {
		return ctns;
	}

	public int getNumberOfLines() {
		return numberOfLines;
	}

	public List<String> getPendingActivity() {
		return pendingActivity;
	}

}
