/*
 * Mutable article node with header, paragraph, limited-HTML paragraph and title strings, plus a
 * view list of child nodes of the same type, so content forms a tree of any depth.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class ArticleContent {

  private String header;
  private String paragraph;
  private String paragraphLimitedHTML;
  private String title;
  /**
   * Null until setView is called, so code that walks the tree must check for null as well as for
   * an empty list at each level.
   */
  private List<ArticleContent> view;

  public String getHeader() {
    return header;
  }

  public String getParagraph() {
    return paragraph;
  }

  public String getParagraphLimitedHTML() {
    return paragraphLimitedHTML;
  }

  public String getTitle() {
    return title;
  }

  public List<ArticleContent> getView() {
    return view;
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

  public void setTitle(String title) {
    this.title = title;
  }

  public void setView(List<ArticleContent> view) {
    this.view = view;
  }

}
