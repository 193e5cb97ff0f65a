/*
 * Holds six nullable string fields of one titled content entry, filled through setters and read
 * back through getters with no checks or defaults. equals, hashCode and toString all read the same
 * six fields, so a field added later has to be added to all three to keep equal objects hashing
 * alike. toString only describes the object and plays no part in equality.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class ArticleTitle {
    private String active;
    private String doc;
    private String header;
    private String qname;
    private String title;
    private String type;

    /**
     * Two instances are equal when all six fields match by Objects.equals, so two nulls count as
     * equal and a null never equals a non-null; the instanceof test also accepts subclasses.
     * Strings compare case-sensitively.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ArticleTitle)) {
            return false;
        } else {
            ArticleTitle other = (ArticleTitle)o;
            return Objects.equals(this.qname, other.qname) && Objects.equals(this.header, other.header) && Objects.equals(this.active, other.active) && Objects.equals(this.doc, other.doc) && Objects.equals(this.title, other.title) && Objects.equals(this.type, other.type);
        }
    }

    public String getActive() {
        return this.active;
    }

    public String getDoc() {
        return this.doc;
    }

    public String getHeader() {
        return this.header;
    }

    public String getQname() {
        return this.qname;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, seeding with 31 and using 0 for null;
        // with every field null the result is 31 to the sixth power, 887503681.
        return (((((31 + (this.qname == null ? 0 : this.qname.hashCode())) * 31 + (this.header == null ? 0 : this.header.hashCode())) * 31 + (this.active == null ? 0 : this.active.hashCode())) * 31 + (this.doc == null ? 0 : this.doc.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.type == null ? 0 : this.type.hashCode());
    }

    public void setActive(final String active) {
        this.active = active;
    }

    public void setDoc(final String doc) {
        this.doc = doc;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public void setQname(final String qname) {
        this.qname = qname;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ArticleTitle.class.getName());
        sb.append('@');
        // The identity hash makes two equal instances print differently, so the text cannot stand
        // in for equals.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[title=");
        // A null field prints as <null>, which reads the same as a field holding that literal
        // string.
        sb.append((this.title == null) ? "<null>" : this.title);
        sb.append(",header=");
        sb.append((this.header == null) ? "<null>" : this.header);
        sb.append(",active=");
        sb.append((this.active == null) ? "<null>" : this.active);
        sb.append(",doc=");
        sb.append((this.doc == null) ? "<null>" : this.doc);
        sb.append(",qname=");
        sb.append((this.qname == null) ? "<null>" : this.qname);
        sb.append(",type=");
        // Append the last value with a trailing separator, then turn that separator into the closing bracket
        if (ComposeNodeHelper.appendWithSeparator(sb, (this.type == null) ? "<null>" : this.type, ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }
}
