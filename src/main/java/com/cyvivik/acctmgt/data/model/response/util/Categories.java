/*
 * Holder for a category group: an active marker, a title, a document reference string, a list of
 * CategoryList entries and a list of untyped paths, each read and written through a getter and
 * setter pair.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class Categories {

    private String active;
    /**
     * The getter and setter for this field use the plural name CategoryLists, but both read and
     * write this one field, which stays null until it is set.
     */
    private List<CategoryList> categoryList = null;
    /**
     * Paths are held as plain Object elements, so a caller must cast each element before using it.
     */
    private List<Object> paths = null;
    private String title;
    private String _doc;

    public String getActive() {
        return active;
    }

    public List<CategoryList> getCategoryLists() {
        return categoryList;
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

    public void setActive(String active) {
        this.active = active;
    }

    public void setCategoryLists(List<CategoryList> categoryLists) {
        this.categoryList = categoryLists;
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
}
