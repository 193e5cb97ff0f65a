/*
 * Gson-mapped model for a titled list of support articles with two underscore-prefixed string
 * fields. There is only the default constructor, so values arrive through Gson or the setters and
 * stay null otherwise.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudCmsSupportNewArticlesList {

    @SerializedName("supportNewArticles")
    public List<SupportNewArticles> supportNewArticles;

    @SerializedName("_type")
    public String _type;

    @SerializedName("title")
    public String title;

    @SerializedName("_doc")
    public String _doc;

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
