/*
 * Groups three message strings for one promotion, one each for the eligible, ineligible and
 * qualified cases. The constructor sets all three and each setter replaces one, with no checks, so
 * null is accepted for any of them.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PromoMsgs {
	private String eligible;
	private String ineligible;
	private String qualified;

	public PromoMsgs(String eligible, String ineligible, String qualified) {
		this.eligible = eligible;
		this.ineligible = ineligible;
		this.qualified = qualified;
	}

	public String getEligible() {
		return eligible;
	}

	public String getIneligible() {
		return ineligible;
	}

	public String getQualified() {
		return qualified;
	}

	public void setEligible(String eligible) {
		this.eligible = eligible;
	}

	public void setIneligible(String ineligible) {
		this.ineligible = ineligible;
	}

	public void setQualified(String qualified) {
		this.qualified = qualified;
	}
}
