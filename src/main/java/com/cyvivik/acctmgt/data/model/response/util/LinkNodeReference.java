/*
 * Holds one content node with its body, related article and category lists, title objects, several
 * string attributes, summaries, a parent view reference, metadata, a page ID, URLs and paths. It
 * has no explicit constructor, so every field starts null and is filled only through setters or
 * reflection-based mapping. The getters hand back the stored references directly.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Summary;

import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.ArticleTitle;

import java.util.List;

public class LinkNodeReference {
    private List<ArticleContent> body;
    private List<RelatedCategories> importantArticles;
    private List<RelatedArticles> quickLinks;
    private ArticleTitle articleTitle;
    private String type;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; a null value is
     * possible when it was never set.
     */
    private String active;
    private String title;
    private String parseContent;
    private List<Summary> summary;
    private ViewParent viewParent;
    private String faqOnly;
    /**
     * Elements are typed as Object, so each consumer must check and cast entries itself. The same
     * holds for urlList and paths.
     */
    private List<Object> metaData;
    private String pageID;
    private List<Object> urlList;
    /**
     * The explicit null matches the default that every other field here already gets.
     */
    private List<Object> paths = null;


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's content.
     */
    public List<ArticleContent> getBody() {
        return body;
    }

    public List<RelatedCategories> getImportantArticles() {
        return importantArticles;
    }

    public List<RelatedArticles> getQuickLinks() {
        return quickLinks;
    }

    public ArticleTitle getArticleTitle() {
        return articleTitle;
    }

    public String getType() {
        return type;
    }

    public String getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getParseContent() {
        return parseContent;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public ViewParent getViewParent() {
        return viewParent;
    }

    public String getFaqOnly() {
        return faqOnly;
    }

    public List<Object> getMetaData() {
        return metaData;
    }

    public String getPageID() {
        return pageID;
    }

    public List<Object> getUrlList() {
        return urlList;
    }

    public List<Object> getPaths() {
        return paths;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setViewParent(ViewParent viewParent) {
        this.viewParent = viewParent;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setArticleTitle(ArticleTitle articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setQuickLinks(List<RelatedArticles> quickLinks) {
        this.quickLinks = quickLinks;
    }

    public void setBody(List<ArticleContent> body) {
        this.body = body;
    }

    public void setImportantArticles(List<RelatedCategories> importantArticles) {
        this.importantArticles = importantArticles;
    }

    public void setFaqOnly(String faqOnly) {
        this.faqOnly = faqOnly;
    }

    public void setMetaData(List<Object> metaData) {
        this.metaData = metaData;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public void setPaths(List<Object> paths) {
        this.paths = paths;
    }

    public void setUrlList(List<Object> urlList) {
        this.urlList = urlList;
    }
}
