package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.cyvivik.acctmgt.data.model.response.util.Category;

import java.util.List;

/**
 * One support search result: the article's page id, its metadata entries, the id of its
 * category page and, once matched, the category itself.
 */
public class CmsSupportMetaData {

    private String pageID;
    private String categoryPageId;
    private List<CmsSupportMetaDataObject> metadata;
    private Category category;

    public String getPageID() {
        return pageID;
    }

    public String getCategoryPageId() {
        return categoryPageId;
    }

    public List<CmsSupportMetaDataObject> getMetadata() {
        return metadata;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
