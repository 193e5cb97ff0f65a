/*
 * Holds one linked content node: its flags, page id, title and type, plus lists of related
 * categories, summaries, quick links, body content and untyped entries. There is no explicit
 * constructor, so an instance starts with every field null. It is then filled field by field
 * through the public fields or the setters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class LinkNodeReference {

    /**
     * The active and faqOnly flags are Strings, not booleans, so callers compare their text rather
     * than test them as conditions.
     */
    public String active;
    public String faqOnly;
    public String pageID;
    public String parseContent;
    public String title;
    public String type;
    /**
     * The explicit null matches the default, so each list field stays null, not empty, until set.
     * Code reading a list must check for null before iterating.
     */
    public List<Object> urlList = null;
    public List<RelatedCategories> importantArticles = null;
    /**
     * Elements are typed only as Object, so their real classes depend on what stored them, and
     * each needs a cast before use.
     */
    public List<Object> metaData = null;
    public ArticleTitle articleTitle;
    public List<ArticleContent> body = null;
    public ViewParent viewParent;
    public List<Summary> summary = null;
    public List<Object> paths = null;
    public List<RelatedArticles> quickLinks = null;

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public ArticleTitle getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(ArticleTitle articleTitle) {
        this.articleTitle = articleTitle;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this node.
     */
    public List<ArticleContent> getBody() {
        return body;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list also change this node's
     * body.
     */
    public void setBody(List<ArticleContent> body) {
        this.body = body;
    }

    public String getFaqOnly() {
        return faqOnly;
    }

    public void setFaqOnly(String faqOnly) {
        this.faqOnly = faqOnly;
    }

    public List<RelatedCategories> getImportantArticles() {
        return importantArticles;
    }

    public void setImportantArticles(List<RelatedCategories> importantArticles) {
        this.importantArticles = importantArticles;
    }

    public List<Object> getMetaData() {
        return metaData;
    }

    public void setMetaData(List<Object> metaData) {
        this.metaData = metaData;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public List<Object> getPaths() {
        return paths;
    }

    public void setPaths(List<Object> paths) {
        this.paths = paths;
    }

    public List<RelatedArticles> getQuickLinks() {
        return quickLinks;
    }

    public void setQuickLinks(List<RelatedArticles> quickLinks) {
        this.quickLinks = quickLinks;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Object> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Object> urlList) {
        this.urlList = urlList;
    }

    public ViewParent getViewParent() {
        return viewParent;
    }

    public void setViewParent(ViewParent viewParent) {
        this.viewParent = viewParent;
    }
}
