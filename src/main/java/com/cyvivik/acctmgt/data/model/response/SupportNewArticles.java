/*
 * Mutable bean for one support article. It has five string fields, each with a getter and a
 * setter, and every field stays null until it is set or deserialized. Each @SerializedName repeats
 * its own field name, so the JSON keys match the names however Gson's naming policy is set.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.google.gson.annotations.SerializedName;

public class SupportNewArticles {

  @SerializedName("articleDescription")
  private String articleDescription;

  @SerializedName("articleIconUrl")
  private String articleIconUrl;

  @SerializedName("articleTitle")
  private String articleTitle;

  @SerializedName("categoryShortName")
  private String categoryShortName;

  @SerializedName("pageId")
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

  /**
   * The setters accept any value, including null, without checking it.
   */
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
