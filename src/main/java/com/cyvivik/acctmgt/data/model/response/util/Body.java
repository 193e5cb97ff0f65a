/*
 * Mutable content block holding the display strings active, header, paragraph, limited-HTML
 * paragraph and title, an untyped paths list, and three underscore-prefixed strings _doc, _qname
 * and _type, each with a plain getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class Body {

  /**
   * Held as a string rather than a boolean, so callers must compare its text themselves and handle
   * null before doing so.
   */
  private String active;
  private String header;
  private String paragraph;
  private String paragraphLimitedHTML;
  /**
   * Elements are typed as Object, so readers must cast or check each one; the field stays null
   * until setPaths is called.
   */
  private List<Object> paths = null;
  private String title;
  private String _doc;
  private String _qname;
  private String _type;

  public String getActive() {
    return active;
  }

  public String getHeader() {
    return header;
  }

  public String getParagraph() {
    return paragraph;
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

  public String get_qname() {
    return _qname;
  }

  public String get_type() {
    return _type;
  }

  public void setActive(String active) {
    this.active = active;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setParagraph(String paragraph) {
    this.paragraph = paragraph;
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

  public void set_qname(String _qname) {
    this._qname = _qname;
  }

  public void set_type(String _type) {
    this._type = _type;
  }
}
