/*
 * Holds the fields of one linked node, many of them lists of other model types, with value-based
 * equality, a matching hash and a debug string. Every list field starts as an empty ArrayList, so
 * on a fresh object no list getter returns null until a setter passes null in. Getters and setters
 * read and write the fields directly with no copying, so callers share the same list instances.
 * equals and hashCode cover the same nineteen fields, while toString prints them in its own order
 * behind an identity-based prefix.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//popular topic response class
public class LinkNodeReference__4 {
    /**
     * active is kept as a String, not a boolean, so equals compares it by text and any value,
     * including null, is stored as given.
     */
    private String active;
    private String doc;
    /**
     * footer, icon and properties are compared and hashed through their own equals and hashCode,
     * so this object's equality is only as strict as theirs.
     */
    private Footer footer;
    private Icon icon;
    private List<ImportantArticle> importantArticles;
    private List<Metadatum__2> metadata;
    private String pageID;
    private String parseContent;
    private List<String> paths;
    private List<PopularTopic> popularTopics;
    private Properties__1 properties;
    private String qname;
    private List<QuickLink> quickLinks;
    private List<RelatedCategory__1> relatedCategories;
    private String state;
    private List<Summary__1> summary;
    private String title;
    private String type;
    private List<Url__2> urlList;

    {
        // The instance initializer runs on every construction before any constructor body, giving
        // each of the eight list fields an empty ArrayList; the String and object fields stay
        // null.
        this.metadata = new ArrayList<>();
        this.urlList = new ArrayList<>();
        this.summary = new ArrayList<>();
        this.quickLinks = new ArrayList<>();
        this.importantArticles = new ArrayList<>();
        this.popularTopics = new ArrayList<>();
        this.relatedCategories = new ArrayList<>();
        this.paths = new ArrayList<>();
    }

    /**
     * Two objects are equal when all nineteen fields match pairwise through Objects.equals, which
     * treats two nulls as equal and compares lists element by element in order; two freshly built
     * objects are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits before any field is read.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so null yields false without a separate check; it also
        // admits subclasses of this class.
        if (!(obj instanceof LinkNodeReference__4)) {
            return false;
        }
        LinkNodeReference__4 linkNodeReference = (LinkNodeReference__4) obj;
        // Any one mismatch ends the check. A list field set to null does not equal the empty list
        // of a freshly built object, so setSummary(null) on one of two otherwise identical fresh
        // objects makes them unequal.
        if (!Objects.equals(this.summary, linkNodeReference.summary) || !Objects.equals(this.quickLinks, linkNodeReference.quickLinks) || !Objects.equals(this.metadata, linkNodeReference.metadata) || !Objects.equals(this.importantArticles, linkNodeReference.importantArticles) || !Objects.equals(this.footer, linkNodeReference.footer) || !Objects.equals(this.icon, linkNodeReference.icon) || !Objects.equals(this.relatedCategories, linkNodeReference.relatedCategories) || !Objects.equals(this.active, linkNodeReference.active) || !Objects.equals(this.popularTopics, linkNodeReference.popularTopics) || !Objects.equals(this.pageID, linkNodeReference.pageID) || !Objects.equals(this.title, linkNodeReference.title) || !Objects.equals(this.type, linkNodeReference.type) || !Objects.equals(this.paths, linkNodeReference.paths) || !Objects.equals(this.qname, linkNodeReference.qname) || !Objects.equals(this.doc, linkNodeReference.doc) || !Objects.equals(this.urlList, linkNodeReference.urlList) || !Objects.equals(this.state, linkNodeReference.state) || !Objects.equals(this.parseContent, linkNodeReference.parseContent) || !Objects.equals(this.properties, linkNodeReference.properties)) {
            return false;
        }
        // Reached only when all nineteen fields matched.
        return true;
    }

    public String getActive() {
        return this.active;
    }

    public String getDoc() {
        return this.doc;
    }

    public Footer getFooter() {
        return this.footer;
    }

    public Icon getIcon() {
        return this.icon;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's equals and hashCode
     * results; if the object sits in a HashSet or is a HashMap key, change the list only after
     * removing the object.
     */
    public List<ImportantArticle> getImportantArticles() {
        return this.importantArticles;
    }

    public List<Metadatum__2> getMetadata() {
        return this.metadata;
    }

    public String getPageID() {
        return this.pageID;
    }

    public String getParseContent() {
        return this.parseContent;
    }

    /**
     * Returns the live paths list; its String elements compare by text in equals and hash by
     * String.hashCode.
     */
    public List<String> getPaths() {
        return this.paths;
    }

    public List<PopularTopic> getPopularTopics() {
        return this.popularTopics;
    }

    public Properties__1 getProperties() {
        return this.properties;
    }

    public String getQname() {
        return this.qname;
    }

    public List<QuickLink> getQuickLinks() {
        return this.quickLinks;
    }

    public List<RelatedCategory__1> getRelatedCategories() {
        return this.relatedCategories;
    }

    public String getState() {
        return this.state;
    }

    /**
     * Not null on a fresh object because of the initializer; it becomes null only after
     * setSummary(null).
     */
    public List<Summary__1> getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public List<Url__2> getUrlList() {
        return this.urlList;
    }

    /**
     * Folds the same nineteen fields as equals, in the same order, as result = (result +
     * fieldHash) * 31, with a null field counting as 0 and the last field, properties, added
     * without a final multiply. Objects equal under equals get equal hashes as long as the nested
     * types keep their own equals and hashCode consistent.
     */
    @Override
    public int hashCode() {
        List<Summary__1> summary = this.summary;
        // The first step starts from 31 instead of 0: with summary null this gives (0 + 31) * 31 =
        // 961, and an empty list, whose hashCode is 1, gives (1 + 31) * 31 = 992.
        int result = ((summary == null ? 0 : summary.hashCode()) + 31) * 31;
        List<QuickLink> quickLinks = this.quickLinks;
        // int multiplication wraps on overflow without error, so after several fields the result
        // can be any int, including a negative one.
        result = (result + (quickLinks == null ? 0 : quickLinks.hashCode())) * 31;
        List<Metadatum__2> metadata = this.metadata;
        result = (result + (metadata == null ? 0 : metadata.hashCode())) * 31;
        List<ImportantArticle> importantArticles = this.importantArticles;
        result = (result + (importantArticles == null ? 0 : importantArticles.hashCode())) * 31;
        Footer footer = this.footer;
        result = (result + (footer == null ? 0 : footer.hashCode())) * 31;
        Icon icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        List<RelatedCategory__1> relatedCategories = this.relatedCategories;
        result = (result + (relatedCategories == null ? 0 : relatedCategories.hashCode())) * 31;
        String active = this.active;
        // active and the other String fields hash by String.hashCode, which depends only on their
        // characters, so two equal strings from different sources hash alike.
        result = (result + (active == null ? 0 : active.hashCode())) * 31;
        List<PopularTopic> popularTopics = this.popularTopics;
        result = (result + (popularTopics == null ? 0 : popularTopics.hashCode())) * 31;
        String pageID = this.pageID;
        result = (result + (pageID == null ? 0 : pageID.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        List<String> paths = this.paths;
        result = (result + (paths == null ? 0 : paths.hashCode())) * 31;
        String qname = this.qname;
        result = (result + (qname == null ? 0 : qname.hashCode())) * 31;
        String doc = this.doc;
        result = (result + (doc == null ? 0 : doc.hashCode())) * 31;
        List<Url__2> urlList = this.urlList;
        result = (result + (urlList == null ? 0 : urlList.hashCode())) * 31;
        String state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        String parseContent = this.parseContent;
        result = (result + (parseContent == null ? 0 : parseContent.hashCode())) * 31;
        Properties__1 properties = this.properties;
        // properties is the last term, so it is added but not multiplied by 31.
        return result + (properties != null ? properties.hashCode() : 0);
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Stores the given reference as is; passing null replaces the initial empty list, and later
     * callers of the getter then receive null.
     */
    public void setImportantArticles(List<ImportantArticle> importantArticles) {
        this.importantArticles = importantArticles;
    }

    public void setMetadata(List<Metadatum__2> metadata) {
        this.metadata = metadata;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setPopularTopics(List<PopularTopic> popularTopics) {
        this.popularTopics = popularTopics;
    }

    public void setProperties(Properties__1 properties) {
        this.properties = properties;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public void setQuickLinks(List<QuickLink> quickLinks) {
        this.quickLinks = quickLinks;
    }

    public void setRelatedCategories(List<RelatedCategory__1> relatedCategories) {
        this.relatedCategories = relatedCategories;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSummary(List<Summary__1> summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlList(List<Url__2> urlList) {
        this.urlList = urlList;
    }

    /**
     * Builds a debug string of the form ClassName@hex[field=value,...], listing fields in an order
     * unrelated to equals and hashCode.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(LinkNodeReference__4.class.getName());
        sb.append('@');
        // Uses identityHashCode, not hashCode, so two equal objects still print different hex
        // prefixes, and a list's contents do not change the prefix.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        // Each field follows the same pattern: name, '=', the value or <null>, then ','.
        sb.append("parseContent");
        sb.append('=');
        Object parseContentValue = this.parseContent;
        // Null fields print as <null>; lists and nested objects print through their own toString.
        if (parseContentValue == null) {
            parseContentValue = "<null>";
        }
        sb.append(parseContentValue);
        sb.append(",");
        sb.append("pageID");
        sb.append('=');
        Object pageIDValue = this.pageID;
        if (pageIDValue == null) {
            pageIDValue = "<null>";
        }
        sb.append(pageIDValue);
        sb.append(",");
        sb.append("metadata");
        sb.append('=');
        Object metadataValue = this.metadata;
        if (metadataValue == null) {
            metadataValue = "<null>";
        }
        sb.append(metadataValue);
        sb.append(",");
        sb.append("urlList");
        sb.append('=');
        Object urlListValue = this.urlList;
        if (urlListValue == null) {
            urlListValue = "<null>";
        }
        sb.append(urlListValue);
        sb.append(",");
        sb.append("icon");
        sb.append('=');
        Object iconValue = this.icon;
        if (iconValue == null) {
            iconValue = "<null>";
        }
        sb.append(iconValue);
        sb.append(",");
        sb.append("summary");
        sb.append('=');
        Object summaryValue = this.summary;
        if (summaryValue == null) {
            summaryValue = "<null>";
        }
        sb.append(summaryValue);
        sb.append(",");
        sb.append("quickLinks");
        sb.append('=');
        Object quickLinksValue = this.quickLinks;
        if (quickLinksValue == null) {
            quickLinksValue = "<null>";
        }
        sb.append(quickLinksValue);
        sb.append(",");
        sb.append("importantArticles");
        sb.append('=');
        Object importantArticlesValue = this.importantArticles;
        if (importantArticlesValue == null) {
            importantArticlesValue = "<null>";
        }
        sb.append(importantArticlesValue);
        sb.append(",");
        sb.append("popularTopics");
        sb.append('=');
        Object popularTopicsValue = this.popularTopics;
        if (popularTopicsValue == null) {
            popularTopicsValue = "<null>";
        }
        sb.append(popularTopicsValue);
        sb.append(",");
        sb.append("relatedCategories");
        sb.append('=');
        Object relatedCategoriesValue = this.relatedCategories;
        if (relatedCategoriesValue == null) {
            relatedCategoriesValue = "<null>";
        }
        sb.append(relatedCategoriesValue);
        sb.append(",");
        sb.append("footer");
        sb.append('=');
        Object footerValue = this.footer;
        if (footerValue == null) {
            footerValue = "<null>";
        }
        sb.append(footerValue);
        sb.append(",");
        sb.append("title");
        sb.append('=');
        Object titleValue = this.title;
        if (titleValue == null) {
            titleValue = "<null>";
        }
        sb.append(titleValue);
        sb.append(",");
        sb.append("active");
        sb.append('=');
        Object activeValue = this.active;
        if (activeValue == null) {
            activeValue = "<null>";
        }
        sb.append(activeValue);
        sb.append(",");
        sb.append("doc");
        sb.append('=');
        Object docValue = this.doc;
        if (docValue == null) {
            docValue = "<null>";
        }
        sb.append(docValue);
        sb.append(",");
        sb.append("paths");
        sb.append('=');
        Object pathsValue = this.paths;
        if (pathsValue == null) {
            pathsValue = "<null>";
        }
        sb.append(pathsValue);
        sb.append(",");
        sb.append("qname");
        sb.append('=');
        Object qnameValue = this.qname;
        if (qnameValue == null) {
            qnameValue = "<null>";
        }
        sb.append(qnameValue);
        sb.append(",");
        sb.append("type");
        sb.append('=');
        Object typeValue = this.type;
        if (typeValue == null) {
            typeValue = "<null>";
        }
        sb.append(typeValue);
        sb.append(",");
        sb.append("properties");
        sb.append('=');
        Object propertiesValue = this.properties;
        if (propertiesValue == null) {
            propertiesValue = "<null>";
        }
        sb.append(propertiesValue);
        sb.append(",");
        sb.append("state");
        sb.append('=');
        // state is the final field, so nothing follows it but the closing bracket handled below.
        String stateValue = this.state;
        if (stateValue == null) {
            stateValue = "<null>";
        }
        // appends the value and a trailing comma, then turns that comma into the closing bracket
        if (ComposeNodeHelper.appendThenCharFromEnd(sb, stateValue, ',', 1) == ',') {
            // When the helper returns ',', the char one position from the end is overwritten with
            // ']', so no comma is left before the bracket.
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            // For any other returned char, ']' is appended after what is already there.
            sb.append(']');
        }
        return sb.toString();
    }
}
