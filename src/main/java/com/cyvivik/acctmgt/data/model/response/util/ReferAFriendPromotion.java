/*
 * Immutable display content for one referral promotion: id, title, subtitle, legal text and image,
 * all strings set once by the constructor in that order and returned unchanged by the getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ReferAFriendPromotion {

	private final String id;
	private final String title;
	private final String subtitle;
	private final String legal;
	private final String image;

	public ReferAFriendPromotion(String id, String title, String subtitle, String legal, String image) {
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.legal = legal;
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getLegal() {
		return legal;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}
}
