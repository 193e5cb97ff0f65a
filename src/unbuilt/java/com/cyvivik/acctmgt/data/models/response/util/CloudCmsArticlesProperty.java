/*
 * Models one article entry that Gson reads from JSON. The SerializedName annotations fix the JSON
 * keys for most fields. The constructor sets five of the seven fields. _doc and _type are filled
 * only by deserialization or through their setters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudCmsArticlesProperty {

    /**
     * This constructor takes the metadata list as given, so a null argument replaces the
     * empty-list default with null.
     */
    public CloudCmsArticlesProperty(String pageID, List<Metadata> metadata, ArticleEdited edited, String categoryPageId, String publishedDate) {
        this.pageID = pageID;
        this.metadata = metadata;
        this._edited = edited;
        this.categoryPageId = categoryPageId;
        this.publishedDate = publishedDate;
    }

    /**
     * These annotations repeat the field names. Their job is to keep the JSON key fixed if a field
     * is later renamed.
     */
    @SerializedName("pageID")
    public String pageID;
    @SerializedName("metadata")
    public List<Metadata> metadata = new ArrayList<>();
    /**
     * This field has no annotation, so Gson matches it by its field name. Renaming the field
     * changes the JSON key it reads.
     */
    public String publishedDate;
    @SerializedName("_edited")
    public ArticleEdited _edited;
    /**
     * The constructor never sets this field or _type. Both stay null unless the JSON or a setter
     * supplies them.
     */
    @SerializedName("_doc")
    public String _doc;
    @SerializedName("_type")
    public String _type;
    @SerializedName("categoryPageId")
    public String categoryPageId;

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public List<Metadata> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<Metadata> metadata) {
        this.metadata = metadata;
    }

    public ArticleEdited get_edited() {
        return _edited;
    }

    public void set_edited(ArticleEdited _edited) {
        this._edited = _edited;
    }

    public String get_doc() {
        return _doc;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String getCategoryPageId() {
        return categoryPageId;
    }

    public void setCategoryPageId(String categoryPageId) {
        this.categoryPageId = categoryPageId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }
}
