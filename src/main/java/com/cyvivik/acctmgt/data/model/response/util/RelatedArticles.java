/*
 * Mutable link entry for a related article: active flag, aria label, title, type and _doc as
 * strings, plus a link node reference. Only the implicit no-argument constructor exists, so all
 * six fields start null and are filled one by one through the setters; a getter for a field that
 * was never set returns null.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class RelatedArticles {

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
