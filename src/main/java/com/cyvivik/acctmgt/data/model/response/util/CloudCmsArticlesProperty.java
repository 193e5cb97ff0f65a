/*
 * Article record with a page id, a metadata list, an edited-state object, a document and type
 * reference, a published date and a category page id, using Gson keys that match the field names.
 * The constructor fills five of these fields, and _doc and _type are set only by Gson or their
 * setters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudCmsArticlesProperty {

    @SerializedName("pageID")
    private String pageID;

    /**
     * Holds whatever list is passed in; it is null until it is set, and the constructor stores the
     * reference it is given.
     */
    @SerializedName("metadata")
    private List<Metadata> metadata = null;

    @SerializedName("_edited")
    private ArticleEdited _edited;

    @SerializedName("_doc")
    private String _doc;

    @SerializedName("_type")
    private String _type;

    /**
     * The published date is kept as plain text, so nothing here parses it or checks its format.
     */
    private String publishedDate;

    @SerializedName("categoryPageId")
    private String categoryPageId;

    /**
     * Leaves _doc and _type null; a caller that builds an article this way and needs them must
     * call set_doc and set_type afterwards.
     */
    public CloudCmsArticlesProperty(String pageID, List<Metadata> metadataList, ArticleEdited _edited, String categoryPageId, String publishedDate) {
        new ArrayList<>();
        this.pageID = pageID;
        this.metadata = metadataList;
        this._edited = _edited;
        this.categoryPageId = categoryPageId;
        this.publishedDate = publishedDate;
    }

    public String getCategoryPageId() {
        return categoryPageId;
    }

    public List<Metadata> getMetadata() {
        return metadata;
    }

    public String getPageID() {
        return pageID;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String get_doc() {
        return _doc;
    }

    /**
     * Returns the ArticleEdited object that is held here, not a copy, so changes made through it
     * affect this article.
     */
    public ArticleEdited get_edited() {
        return _edited;
    }

    public String get_type() {
        return _type;
    }

    public void setCategoryPageId(String categoryPageId) {
        this.categoryPageId = categoryPageId;
    }

    public void setMetadata(List<Metadata> metadata) {
        this.metadata = metadata;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }

    public void set_edited(ArticleEdited _edited) {
        this._edited = _edited;
    }

    public void set_type(String _type) {
        this._type = _type;
    }
}
