/*
 * Holds one search result's id, category id and title, with setters for each so the fields can be
 * filled after construction.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class Docs {

    public String category_id_s;
    public String id;
    public String title_s;

    public String getCategory_id_s() {
        return category_id_s;
    }

    public String getId() {
        return id;
    }

    /**
     * The accessor is named getTitle and setTitle, but it reads and writes the field title_s.
     */
    public String getTitle() {
        return title_s;
    }

    public void setCategory_id_s(String category_id_s) {
        this.category_id_s = category_id_s;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title_s) {
        this.title_s = title_s;
    }
}
