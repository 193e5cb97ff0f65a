/*
 * Immutable record of one promotion: a code, a description, an integer amount and a separate
 * string amount, all fixed by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PromotionDetails {

	private final String promoCode;
	private final String promoDescription;
	/**
	 * Held as an int, so it cannot carry a fractional part; the string amount beside it is stored
	 * separately and is not derived from this value.
	 */
	private final int promoAmount;
	private final String promoCodeAmount;

	public PromotionDetails(String promoCode, String promoDescription,
			int promoAmount, String promoCodeAmount) {
		this.promoCode = promoCode;
		this.promoDescription = promoDescription;
		this.promoAmount = promoAmount;
		this.promoCodeAmount = promoCodeAmount;
	}

	public int getPromoAmount() {
		return promoAmount;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public String getPromoCodeAmount() {
		return promoCodeAmount;
	}

	public String getPromoDescription() {
		return promoDescription;
	}
}
