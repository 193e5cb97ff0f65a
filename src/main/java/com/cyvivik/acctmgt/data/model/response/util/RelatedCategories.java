/*
 * Mutable link entry for a related category, with the same six fields and accessors as the related
 * article entry. All fields start null under the implicit no-argument constructor and are filled
 * through the setters; any field never set reads back as null.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class RelatedCategories {

	private String active;
	private String linkAriaLabel;
	private LinkNodeReference linkNodeReference;
	private String title;
	private String type;
	private String _doc;

	public String getActive() {
		return active;
	}

	public String getLinkAriaLabel() {
		return linkAriaLabel;
	}

	public LinkNodeReference getLinkNodeReference() {
		return linkNodeReference;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String get_doc() {
		return _doc;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setLinkAriaLabel(String linkAriaLabel) {
		this.linkAriaLabel = linkAriaLabel;
	}

	public void setLinkNodeReference(LinkNodeReference linkNodeReference) {
		this.linkNodeReference = linkNodeReference;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void set_doc(String _doc) {
		this._doc = _doc;
	}
}
