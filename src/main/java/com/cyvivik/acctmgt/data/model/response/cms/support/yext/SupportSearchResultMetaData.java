/*
 * Holds the content of one support search result, which Gson reads from the data object of
 * SupportSearchResults. It carries identifiers, a name, a landing page and category link, text
 * fields, subheadings, a call-to-action block and saved filters. Field names mirror the JSON keys,
 * including their s_ and c_ prefixes, except primaryCTA, which maps from c_primaryCTA. Every field
 * has an object type, so any key missing from the JSON leaves its field null, and the getters
 * return that null unchanged.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportSearchResultMetaData {
    /**
     * uid and id are separate keys held in separate fields, and nothing here ties one to the
     * other.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("name")
    private String name;

    @SerializedName("landingPageUrl")
    private String landingPageUrl;

    @SerializedName("s_snippet")
    private String s_snippet;

    @SerializedName("body")
    private String body;

    @SerializedName("c_supportCategory")
    private String c_supportCategory;

    @SerializedName("c_supportCategoryURL")
    private String c_supportCategoryURL;

    @SerializedName("type")
    private String type;

    /**
     * Gson needs this key to be a JSON array of strings, and a single string value here makes
     * parsing fail.
     */
    @SerializedName("c_supportSubheadings")
    private List<String> c_supportSubheadings;

    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when the key is
     * absent. Unboxing it in an if condition throws NullPointerException on null.
     */
    @SerializedName("c_activeOnAnswers")
    private Boolean c_activeOnAnswers;

    /**
     * The Java name drops the c_ prefix, but parsing follows the annotation, so the JSON key must
     * still be c_primaryCTA.
     */
    @SerializedName("c_primaryCTA")
    private PrimaryCTA primaryCTA;

    @SerializedName("savedFilters")
    private List<String> savedFilters;

    @SerializedName("id")
    private String id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public String getS_snippet() {
        return s_snippet;
    }

    public void setS_snippet(String s_snippet) {
        this.s_snippet = s_snippet;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getC_supportCategory() {
        return c_supportCategory;
    }

    public void setC_supportCategory(String c_supportCategory) {
        this.c_supportCategory = c_supportCategory;
    }

    public String getC_supportCategoryURL() {
        return c_supportCategoryURL;
    }

    public void setC_supportCategoryURL(String c_supportCategoryURL) {
        this.c_supportCategoryURL = c_supportCategoryURL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getC_supportSubheadings() {
        return c_supportSubheadings;
    }

    public void setC_supportSubheadings(List<String> c_supportSubheadings) {
        this.c_supportSubheadings = c_supportSubheadings;
    }

    public Boolean getC_activeOnAnswers() {
        return c_activeOnAnswers;
    }

    public void setC_activeOnAnswers(Boolean c_activeOnAnswers) {
        this.c_activeOnAnswers = c_activeOnAnswers;
    }

    public PrimaryCTA getPrimaryCTA() {
        return primaryCTA;
    }

    public void setPrimaryCTA(PrimaryCTA primaryCTA) {
        this.primaryCTA = primaryCTA;
    }

    public List<String> getSavedFilters() {
        return savedFilters;
    }

    public void setSavedFilters(List<String> savedFilters) {
        this.savedFilters = savedFilters;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
