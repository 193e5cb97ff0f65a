/*
 * Describes one featured support article as a mutable bean: text fields, a list of path strings
 * and a LinkNodeReference, each set and read on its own. The equals and hashCode methods cover all
 * nine fields, so articles with matching contents act as the same key in hash-based collections.
 * toString prints the fields in its own order, starting with title, which differs from the order
 * hashCode folds them in. Only the hashCode order affects the computed values.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import com.cyvivik.acctmgt.data.model.response.util.LinkNodeReference;

import util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeaturedSupportArticle {

    private String linkAriaLabel;
    /**
     * Starts as an empty ArrayList, so getPaths returns a list rather than null until setPaths is
     * given null. The getter returns this same list, so edits made through it change equals and
     * hashCode.
     */
    private List<String> paths = new ArrayList<>();
    private String qname;
    /**
     * The article's equality and hashing pass through to LinkNodeReference's own equals and
     * hashCode.
     */
    private LinkNodeReference linkNodeReference;
    private String header;
    private String active;
    private String doc;
    private String title;
    private String type;

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public void setLinkAriaLabel(String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public LinkNodeReference getLinkNodeReference() {
        return linkNodeReference;
    }

    public void setLinkNodeReference(LinkNodeReference linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(FeaturedSupportArticle.class.getName());
        builder.append('@');
        // Uses the identity hash, so two equal articles still print different prefixes.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[title=");
        builder.append(title == null ? "<null>" : title);
        builder.append(",header=");
        builder.append(header == null ? "<null>" : header);
        builder.append(",active=");
        builder.append(active == null ? "<null>" : active);
        builder.append(",doc=");
        builder.append(doc == null ? "<null>" : doc);
        builder.append(",qname=");
        builder.append(qname == null ? "<null>" : qname);
        builder.append(",type=");
        builder.append(type == null ? "<null>" : type);
        builder.append(",linkAriaLabel=");
        builder.append(linkAriaLabel == null ? "<null>" : linkAriaLabel);
        builder.append(",linkNodeReference=");
        builder.append(linkNodeReference == null ? "<null>" : linkNodeReference);
        builder.append(",paths=");
        builder.append(paths == null ? "<null>" : paths);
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
        // Uses the same 31-multiplier fold as the other beans, with null counting as 0. If every
        // field is null except the empty paths list, the steps run 1*31+0 = 31, then 31*31+1 =
        // 962, then multiply by 31 for each of the seven remaining null fields.
        int result = 1;
        result = result * 31 + (linkAriaLabel == null ? 0 : linkAriaLabel.hashCode());
        result = result * 31 + (paths == null ? 0 : paths.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
        result = result * 31 + (linkNodeReference == null ? 0 : linkNodeReference.hashCode());
        result = result * 31 + (header == null ? 0 : header.hashCode());
        result = result * 31 + (active == null ? 0 : active.hashCode());
        result = result * 31 + (doc == null ? 0 : doc.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Null and non-articles are rejected before the cast, so the cast below cannot fail.
        if (!(other instanceof FeaturedSupportArticle)) {
            return false;
        }
        FeaturedSupportArticle rhs = ((FeaturedSupportArticle) other);
        // Checks the same nine fields as hashCode, so equal articles always hash alike. The paths
        // comparison depends on order, so the same paths in a different order make the articles
        // unequal.
        return Objects.equals(this.linkAriaLabel, rhs.linkAriaLabel)
                && Objects.equals(this.paths, rhs.paths) && Objects.equals(this.qname, rhs.qname)
                && Objects.equals(this.linkNodeReference, rhs.linkNodeReference)
                && Objects.equals(this.header, rhs.header) && Objects.equals(this.active, rhs.active)
                && Objects.equals(this.doc, rhs.doc) && Objects.equals(this.title, rhs.title)
                && Objects.equals(this.type, rhs.type);
    }

}
