/*
 * Maps a support articles list document onto fields through Gson @SerializedName keys and exposes
 * each through a getter and setter pair; every field stays null until filled.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudCmsSupportNewArticlesList {
    /**
     * The annotation fixes the JSON key apart from the Java field name, so a field can be renamed
     * without changing which key it reads only while its annotation string is kept.
     */
    @SerializedName("supportNewArticles")
    private List<SupportNewArticles> supportNewArticles;
    @SerializedName("title")
    private String title;
    /**
     * These two keys begin with an underscore in the JSON, and the getters and setters keep that
     * underscore in their names.
     */
    @SerializedName("_doc")
    private String _doc;
    @SerializedName("_type")
    private String _type;

    public List<SupportNewArticles> getSupportNewArticles() {
        return supportNewArticles;
    }

    public String getTitle() {
        return title;
    }

    public String get_doc() {
        return _doc;
    }

    public String get_type() {
        return _type;
    }

    public void setSupportNewArticles(List<SupportNewArticles> supportNewArticles) {
        this.supportNewArticles = supportNewArticles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }

    public void set_type(String _type) {
        this._type = _type;
    }
}
