/*
 * Mutable holder for a category id, an id and a title. getTitle and setTitle use the field
 * title_s, so anything that maps by field name sees title_s, not title.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class Docs {

    private String category_id_s;
    private String id;
    private String title_s;

    public String getCategory_id_s() {
        return category_id_s;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title_s;
    }

    public void setCategory_id_s(String category_id_s) {
        this.category_id_s = category_id_s;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title_s = title;
    }
}
