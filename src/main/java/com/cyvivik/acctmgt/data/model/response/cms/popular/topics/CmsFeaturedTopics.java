/*
 * Holds one featured-topics content record as a mutable bean: string fields, nested value objects,
 * five typed lists and an untyped paths list, each read and replaced through a getter and setter
 * pair. The equals and hashCode methods compare and hash the same sixteen fields. Two instances
 * with equal contents therefore behave as the same key in a map or set. toString renders every
 * field in a fixed bracketed form for logging and prints <null> for absent values. Instances hold
 * no other state and need no particular call order.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CmsFeaturedTopics {

    private String parseContent;
    private String pageID;
    /**
     * The list fields start as empty ArrayLists, so a new object never returns null from these
     * getters. Only a setter given null puts null back, and the null branches in toString,
     * hashCode and equals exist for that case.
     */
    private List<Metadatum> metadata = new ArrayList<>();
    private List<Url> urlList = new ArrayList<>();
    private List<Summary> summary = new ArrayList<>();
    private List<FeaturedSupportArticle> featuredSupportArticles = new ArrayList<>();
    private List<PopularSupportCategory> popularSupportCategories = new ArrayList<>();
    private String title;
    private String active;
    private Properties__2 properties;
    private String state;
    private String doc;
    /**
     * Elements are typed Object, so equality and hashing of this list depend on whatever element
     * classes end up stored in it.
     */
    private List<Object> paths = new ArrayList<>();
    private String qname;
    private String type;
    private Edited edited;

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    /**
     * Each list getter hands out the stored list itself, so a caller that adds or removes elements
     * changes this object's equals and hashCode results. An instance held as a HashMap key or
     * HashSet member must not be changed that way while it is stored.
     */
    public List<Metadatum> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<Metadatum> metadata) {
        this.metadata = metadata;
    }

    public List<Url> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<Url> urlList) {
        this.urlList = urlList;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    public List<FeaturedSupportArticle> getFeaturedSupportArticles() {
        return featuredSupportArticles;
    }

    public void setFeaturedSupportArticles(List<FeaturedSupportArticle> featuredSupportArticles) {
        this.featuredSupportArticles = featuredSupportArticles;
    }

    public List<PopularSupportCategory> getPopularSupportCategories() {
        return popularSupportCategories;
    }

    public void setPopularSupportCategories(List<PopularSupportCategory> popularSupportCategories) {
        this.popularSupportCategories = popularSupportCategories;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Properties__2 getProperties() {
        return properties;
    }

    public void setProperties(Properties__2 properties) {
        this.properties = properties;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public List<Object> getPaths() {
        return paths;
    }

    public void setPaths(List<Object> paths) {
        this.paths = paths;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Edited getEdited() {
        return edited;
    }

    public void setEdited(Edited edited) {
        this.edited = edited;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CmsFeaturedTopics.class.getName());
        builder.append('@');
        // The prefix uses the identity hash, not hashCode, so two equal instances still print
        // different prefixes and the string cannot be used to test equality.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[parseContent=");
        // An absent value prints as the text <null>, which looks the same as a string field that
        // actually holds <null>.
        builder.append(parseContent == null ? "<null>" : parseContent);
        builder.append(",pageID=");
        builder.append(pageID == null ? "<null>" : pageID);
        builder.append(",metadata=");
        builder.append(metadata == null ? "<null>" : metadata);
        builder.append(",urlList=");
        builder.append(urlList == null ? "<null>" : urlList);
        builder.append(",summary=");
        builder.append(summary == null ? "<null>" : summary);
        builder.append(",featuredSupportArticles=");
        builder.append(featuredSupportArticles == null ? "<null>" : featuredSupportArticles);
        builder.append(",popularSupportCategories=");
        builder.append(popularSupportCategories == null ? "<null>" : popularSupportCategories);
        builder.append(",title=");
        builder.append(title == null ? "<null>" : title);
        builder.append(",active=");
        builder.append(active == null ? "<null>" : active);
        builder.append(",properties=");
        builder.append(properties == null ? "<null>" : properties);
        builder.append(",state=");
        builder.append(state == null ? "<null>" : state);
        builder.append(",doc=");
        builder.append(doc == null ? "<null>" : doc);
        builder.append(",paths=");
        builder.append(paths == null ? "<null>" : paths);
        builder.append(",qname=");
        builder.append(qname == null ? "<null>" : qname);
        builder.append(",type=");
        builder.append(type == null ? "<null>" : type);
        builder.append(",edited=");
        builder.append(edited == null ? "<null>" : edited);
        builder.append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds each field into a 31-multiplier polynomial, with null adding 0. An empty list
        // hashes to 1, so for a new instance the first two steps give 1*31+1 = 32 and then 32*31+1
        // = 993. The int arithmetic wraps silently on overflow, and reordering the fields changes
        // every value.
        int result = 1;
        result = result * 31 + (summary == null ? 0 : summary.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        result = result * 31 + (edited == null ? 0 : edited.hashCode());
        result = result * 31 + (active == null ? 0 : active.hashCode());
        result = result * 31 + (pageID == null ? 0 : pageID.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (featuredSupportArticles == null ? 0 : featuredSupportArticles.hashCode());
        result = result * 31 + (paths == null ? 0 : paths.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
        result = result * 31 + (doc == null ? 0 : doc.hashCode());
        result = result * 31 + (urlList == null ? 0 : urlList.hashCode());
        result = result * 31 + (state == null ? 0 : state.hashCode());
        result = result * 31 + (popularSupportCategories == null ? 0 : popularSupportCategories.hashCode());
        result = result * 31 + (parseContent == null ? 0 : parseContent.hashCode());
        result = result * 31 + (properties == null ? 0 : properties.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null. It lets an instance of a subclass compare equal
        // when its fields match.
        if (!(other instanceof CmsFeaturedTopics)) {
            return false;
        }
        CmsFeaturedTopics rhs = ((CmsFeaturedTopics) other);
        // Compares the same sixteen fields that hashCode reads, which keeps equal objects at equal
        // hash codes. A new field has to be added to both methods. List fields compare element by
        // element, in order.
        return Objects.equals(this.summary, rhs.summary)
                && Objects.equals(this.metadata, rhs.metadata) && Objects.equals(this.edited, rhs.edited)
                && Objects.equals(this.active, rhs.active) && Objects.equals(this.pageID, rhs.pageID)
                && Objects.equals(this.title, rhs.title) && Objects.equals(this.type, rhs.type)
                && Objects.equals(this.featuredSupportArticles, rhs.featuredSupportArticles)
                && Objects.equals(this.paths, rhs.paths) && Objects.equals(this.qname, rhs.qname)
                && Objects.equals(this.doc, rhs.doc) && Objects.equals(this.urlList, rhs.urlList)
                && Objects.equals(this.state, rhs.state)
                && Objects.equals(this.popularSupportCategories, rhs.popularSupportCategories)
                && Objects.equals(this.parseContent, rhs.parseContent)
                && Objects.equals(this.properties, rhs.properties);
    }
}
