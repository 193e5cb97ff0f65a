/*
 * Describes one support article for Gson: description, icon URL, title, category short name and
 * page id, each a string whose @SerializedName equals its field name. No constructor is declared,
 * so values arrive through Gson or the setters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.google.gson.annotations.SerializedName;

public class SupportNewArticles {

    @SerializedName("articleDescription")
    public String  articleDescription;

    @SerializedName("articleIconUrl")
    public String  articleIconUrl;

    @SerializedName("articleTitle")
    public String  articleTitle;

    @SerializedName("categoryShortName")
    public String  categoryShortName;

    /**
     * Kept as a string, so callers that need a number must parse it.
     */
    @SerializedName("pageId")
    public String  pageId;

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
