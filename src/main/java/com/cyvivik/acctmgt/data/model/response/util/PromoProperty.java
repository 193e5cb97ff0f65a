/*
 * Holds three fixed promotion message sets, each set once by the constructor and read through its
 * own getter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PromoProperty {

	private final PromoMsgs PROMO1;
	private final PromoMsgs PROMO3;
	private final PromoMsgs PROMO2;

	/**
	 * Arguments come in the order promo1, promo3, promo2, so the second argument lands in PROMO3
	 * and the third in PROMO2.
	 */
	public PromoProperty(PromoMsgs promo1, PromoMsgs promo3, PromoMsgs promo2) {
		PROMO1 = promo1;
		PROMO3 = promo3;
		PROMO2 = promo2;
	}

	public PromoMsgs getPROMO1() {
		return PROMO1;
	}

	public PromoMsgs getPROMO2() {
		return PROMO2;
	}

	public PromoMsgs getPROMO3() {
		return PROMO3;
	}
}
