/*
 * Holds one popular-topics content entry: a _doc string, an untyped paths list, a title, an active
 * value kept as a String, link label text, a paragraph named as limited HTML and a
 * LinkNodeReference. Only the default constructor exists, so the object is filled through setters
 * or public fields. None of them validates its input.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

/**
 * Model to hold popular topics content.
 */
public class PopularTopics {
  public String _doc;
  /**
   * Elements are plain Object, so readers must cast each path. The explicit null matches the
   * default, so getPaths returns null until setPaths runs.
   */
  public List<Object> paths = null;
  public String title;
  public String active;
  public String linkAriaLabel;
  public String paragraphLimitedHTML;
  public LinkNodeReference linkNodeReference;

  public String getActive() {
    return active;
  }

  public String getLinkAriaLabel() {
    return linkAriaLabel;
  }

  public LinkNodeReference getLinkNodeReference() {
    return linkNodeReference;
  }

  public String getParagraphLimitedHTML() {
    return paragraphLimitedHTML;
  }

  public List<Object> getPaths() {
    return paths;
  }

  public String getTitle() {
    return title;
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

  public void setParagraphLimitedHTML(String paragraphLimitedHTML) {
    this.paragraphLimitedHTML = paragraphLimitedHTML;
  }

  public void setPaths(List<Object> paths) {
    this.paths = paths;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void set_doc(String _doc) {
    this._doc = _doc;
  }
}
