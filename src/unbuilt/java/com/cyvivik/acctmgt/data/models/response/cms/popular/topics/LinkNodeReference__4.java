/*
 * Holds one node of a content response as plain mutable values: nineteen public fields, a getter
 * and setter for each, and toString, hashCode and equals built from all nineteen. Nothing is
 * validated or derived; a setter stores the reference it is given and the getter hands back that
 * same reference. The list fields begin as empty ArrayLists, so an instance made with the default
 * constructor differs from one whose lists were later set to null. equals and hashCode read the
 * same nineteen fields under the same null rules, which keeps equal instances at equal hash codes.
 */
package com.cyvivik.acctmgt.data.models.response.cms.popular.topics;

import java.util.ArrayList;
import java.util.List;

public class LinkNodeReference__4 {

    /**
     * Scalar and object fields start as null; being public, every field can also be assigned
     * directly without going through its setter.
     */
    public String active;
    public String doc;
    public Footer footer;
    public Icon icon;
    /**
     * List fields start as empty ArrayLists, so on a new instance each list getter returns an
     * empty list rather than null until a setter replaces it.
     */
    public List<Metadatum__2> metadata = new ArrayList<>();
    public String pageID;
    public String parseContent;
    public List<String> paths = new ArrayList<>();
    public List<PopularTopic> popularTopics = new ArrayList<>();
    public Properties__1 properties;
    public String qname;
    public List<QuickLink> quickLinks = new ArrayList<>();
    public List<ImportantArticle> importantArticles = new ArrayList<>();
    public List<RelatedCategory__1> relatedCategories = new ArrayList<>();
    public String state;
    public List<Summary__1> summary = new ArrayList<>();
    public String title;
    public String type;
    public List<Url__2> urlList = new ArrayList<>();

    /**
     *
     * @return
     * The active
     */
    public String getActive() {
        return active;
    }

    /**
     *
     * @param active
     * The active
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     *
     * @return
     * The doc
     */
    public String getDoc() {
        return doc;
    }

    /**
     *
     * @param doc
     * The doc
     */
    public void setDoc(String doc) {
        this.doc = doc;
    }

    /**
     *
     * @return
     * The footer
     */
    public Footer getFooter() {
        return footer;
    }

    /**
     *
     * @param footer
     * The footer
     */
    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    /**
     *
     * @return
     * The icon
     */
    public Icon getIcon() {
        return icon;
    }

    /**
     *
     * @param icon
     * The icon
     */
    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     *
     * @return
     * The metadata
     */
    public List<Metadatum__2> getMetadata() {
        // Returns the stored list itself, so elements the caller adds or removes change this
        // instance, including its hashCode and equals results.
        return metadata;
    }

    /**
     *
     * @param metadata
     * The metadata
     */
    public void setMetadata(List<Metadatum__2> metadata) {
        // Keeps the caller's reference with no copy, so later changes to that list show up here;
        // passing null replaces the default empty list with null.
        this.metadata = metadata;
    }

    /**
     *
     * @return
     * The pageID
     */
    public String getPageID() {
        return pageID;
    }

    /**
     *
     * @param pageID
     * The pageID
     */
    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    /**
     *
     * @return
     * The parseContent
     */
    public String getParseContent() {
        return parseContent;
    }

    /**
     *
     * @param parseContent
     * The parseContent
     */
    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    /**
     *
     * @return
     * The paths
     */
    public List<String> getPaths() {
        return paths;
    }

    /**
     *
     * @param paths
     * The paths
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    /**
     *
     * @return
     * The popularTopics
     */
    public List<PopularTopic> getPopularTopics() {
        return popularTopics;
    }

    /**
     *
     * @param popularTopics
     * The popularTopics
     */
    public void setPopularTopics(List<PopularTopic> popularTopics) {
        this.popularTopics = popularTopics;
    }

    /**
     *
     * @return
     * The properties
     */
    public Properties__1 getProperties() {
        return properties;
    }

    /**
     *
     * @param properties
     * The properties
     */
    public void setProperties(Properties__1 properties) {
        this.properties = properties;
    }

    /**
     *
     * @return
     * The qname
     */
    public String getQname() {
        return qname;
    }

    /**
     *
     * @param qname
     * The qname
     */
    public void setQname(String qname) {
        this.qname = qname;
    }

    /**
     *
     * @return
     * The quickLinks
     */
    public List<QuickLink> getQuickLinks() {
        return quickLinks;
    }

    /**
     *
     * @param quickLinks
     * The quickLinks
     */
    public void setQuickLinks(List<QuickLink> quickLinks) {
        this.quickLinks = quickLinks;
    }

    /**
     *
     * @return
     * The importantArticles
     */
    public List<ImportantArticle> getImportantArticles() {
        return importantArticles;
    }

    /**
     *
     * @param importantArticles
     * The importantArticles
     */
    public void setImportantArticles(List<ImportantArticle> importantArticles) {
        this.importantArticles = importantArticles;
    }

    /**
     *
     * @return
     * The relatedCategories
     */
    public List<RelatedCategory__1> getRelatedCategories() {
        return relatedCategories;
    }

    /**
     *
     * @param relatedCategories
     * The relatedCategories
     */
    public void setRelatedCategories(List<RelatedCategory__1> relatedCategories) {
        this.relatedCategories = relatedCategories;
    }

    /**
     *
     * @return
     * The state
     */
    public String getState() {
        return state;
    }

    /**
     *
     * @param state
     * The state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     *
     * @return
     * The summary
     */
    public List<Summary__1> getSummary() {
        return summary;
    }

    /**
     *
     * @param summary
     * The summary
     */
    public void setSummary(List<Summary__1> summary) {
        this.summary = summary;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The urlList
     */
    public List<Url__2> getUrlList() {
        return urlList;
    }

    /**
     *
     * @param urlList
     * The urlList
     */
    public void setUrlList(List<Url__2> urlList) {
        this.urlList = urlList;
    }

    /**
     * Builds a debug string of the class name, '@', the identity hash and then all nineteen fields
     * as name=value pairs in a fixed order that differs from the field declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash rather than hashCode, so two instances that are equal
        // still print different prefixes.
        sb.append(LinkNodeReference__4.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // A null field prints as <null>, so a String field that actually holds the text <null>
        // looks the same; lists and nested objects print through their own toString.
        sb.append("parseContent").append('=').append(parseContent == null ? "<null>" : parseContent).append(',');
        sb.append("pageID").append('=').append(pageID == null ? "<null>" : pageID).append(',');
        sb.append("metadata").append('=').append(metadata == null ? "<null>" : metadata).append(',');
        sb.append("urlList").append('=').append(urlList == null ? "<null>" : urlList).append(',');
        sb.append("icon").append('=').append(icon == null ? "<null>" : icon).append(',');
        sb.append("summary").append('=').append(summary == null ? "<null>" : summary).append(',');
        sb.append("quickLinks").append('=').append(quickLinks == null ? "<null>" : quickLinks).append(',');
        sb.append("importantArticles").append('=').append(importantArticles == null ? "<null>" : importantArticles).append(',');
        sb.append("popularTopics").append('=').append(popularTopics == null ? "<null>" : popularTopics).append(',');
        sb.append("relatedCategories").append('=').append(relatedCategories == null ? "<null>" : relatedCategories).append(',');
        sb.append("footer").append('=').append(footer == null ? "<null>" : footer).append(',');
        sb.append("title").append('=').append(title == null ? "<null>" : title).append(',');
        sb.append("active").append('=').append(active == null ? "<null>" : active).append(',');
        sb.append("doc").append('=').append(doc == null ? "<null>" : doc).append(',');
        sb.append("paths").append('=').append(paths == null ? "<null>" : paths).append(',');
        sb.append("qname").append('=').append(qname == null ? "<null>" : qname).append(',');
        sb.append("type").append('=').append(type == null ? "<null>" : type).append(',');
        sb.append("properties").append('=').append(properties == null ? "<null>" : properties).append(',');
        sb.append("state").append('=').append(state == null ? "<null>" : state).append(',');
        // Replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            // Every field append ends with a comma, so the last character here is that comma and
            // it is overwritten in place, giving output such as
            // ...[parseContent=<null>,...,state=x] with no trailing separator.
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies the running total by 31 and adds that
     * field's hash, with 0 for null; int arithmetic wraps on overflow without error. The order of
     * these lines fixes the result, so reordering them changes every hash while equals stays the
     * same.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // For a new instance the empty summary list hashes to 1 under the List contract, giving
        // 1*31+1 = 32; the empty quickLinks list then gives 32*31+1 = 993, and the empty metadata
        // list 993*31+1 = 30784.
        result = result * 31 + (summary == null ? 0 : summary.hashCode());
        result = result * 31 + (quickLinks == null ? 0 : quickLinks.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        result = result * 31 + (importantArticles == null ? 0 : importantArticles.hashCode());
        result = result * 31 + (footer == null ? 0 : footer.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (relatedCategories == null ? 0 : relatedCategories.hashCode());
        result = result * 31 + (active == null ? 0 : active.hashCode());
        result = result * 31 + (popularTopics == null ? 0 : popularTopics.hashCode());
        result = result * 31 + (pageID == null ? 0 : pageID.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (paths == null ? 0 : paths.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
        result = result * 31 + (doc == null ? 0 : doc.hashCode());
        result = result * 31 + (urlList == null ? 0 : urlList.hashCode());
        result = result * 31 + (state == null ? 0 : state.hashCode());
        result = result * 31 + (parseContent == null ? 0 : parseContent.hashCode());
        result = result * 31 + (properties == null ? 0 : properties.hashCode());
        // Equal instances give equal results here because equals compares exactly these nineteen
        // fields with the same null handling; unequal instances may still share a hash.
        return result;
    }

    /**
     * Two instances are equal when each of the nineteen fields is either the same reference in
     * both or non-null and equal by its own equals; both null counts as a match, one null and one
     * non-null does not.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here, so the cast below never sees
        // null; instances of the other LinkNodeReference classes also fail, even when their shared
        // fields hold the same values.
        if ((other instanceof LinkNodeReference__4) == false) {
            return false;
        }
        LinkNodeReference__4 rhs = ((LinkNodeReference__4) other);
        // The && chain stops at the first differing field. Lists compare element by element in
        // order, so [a,b] and [b,a] differ, and an empty list does not match null: a new instance
        // is unequal to one whose summary was set to null.
        return (summary == rhs.summary || (summary != null && summary.equals(rhs.summary)))
                && (quickLinks == rhs.quickLinks || (quickLinks != null && quickLinks.equals(rhs.quickLinks)))
                && (metadata == rhs.metadata || (metadata != null && metadata.equals(rhs.metadata)))
                && (importantArticles == rhs.importantArticles || (importantArticles != null && importantArticles.equals(rhs.importantArticles)))
                && (footer == rhs.footer || (footer != null && footer.equals(rhs.footer)))
                && (icon == rhs.icon || (icon != null && icon.equals(rhs.icon)))
                && (relatedCategories == rhs.relatedCategories || (relatedCategories != null && relatedCategories.equals(rhs.relatedCategories)))
                && (active == rhs.active || (active != null && active.equals(rhs.active)))
                && (popularTopics == rhs.popularTopics || (popularTopics != null && popularTopics.equals(rhs.popularTopics)))
                && (pageID == rhs.pageID || (pageID != null && pageID.equals(rhs.pageID)))
                && (title == rhs.title || (title != null && title.equals(rhs.title)))
                && (type == rhs.type || (type != null && type.equals(rhs.type)))
                && (paths == rhs.paths || (paths != null && paths.equals(rhs.paths)))
                && (qname == rhs.qname || (qname != null && qname.equals(rhs.qname)))
                && (doc == rhs.doc || (doc != null && doc.equals(rhs.doc)))
                && (urlList == rhs.urlList || (urlList != null && urlList.equals(rhs.urlList)))
                && (state == rhs.state || (state != null && state.equals(rhs.state)))
                && (parseContent == rhs.parseContent || (parseContent != null && parseContent.equals(rhs.parseContent)))
                && (properties == rhs.properties || (properties != null && properties.equals(rhs.properties)));
    }

}
