package com.cyvivik.acctmgt.data.model.response;

import e4.b_2;

/**
 * Mutable bean. Every field stays null until its setter is called.
 */
public class SupportNewArticles {

  /**
   * Each annotation value repeats its field name exactly, so renaming a field alone leaves the
   * annotation unchanged.
   */
  @b_2("articleDescription")
  private String articleDescription;

  @b_2("articleIconUrl")
  private String articleIconUrl;

  @b_2("articleTitle")
  private String articleTitle;

  @b_2("categoryShortName")
  private String categoryShortName;

  @b_2("pageId")
  private String pageId;

  public String getArticleDescription() {
    return articleDescription;
  }

  public String getArticleIconUrl() {
    return articleIconUrl;
  }

  public String getArticleTitle() {
    return articleTitle;
  }

  public String getCategoryShortName() {
    return categoryShortName;
  }

  public String getPageId() {
    return pageId;
  }

  public void setArticleDescription(String articleDescription) {
    this.articleDescription = articleDescription;
  }

  public void setArticleIconUrl(String articleIconUrl) {
    this.articleIconUrl = articleIconUrl;
  }

  public void setArticleTitle(String articleTitle) {
    this.articleTitle = articleTitle;
  }

  public void setCategoryShortName(String categoryShortName) {
    this.categoryShortName = categoryShortName;
  }

  public void setPageId(String pageId) {
    this.pageId = pageId;
  }
}
