/*
 * Carries four string fields, unset and null until written through setters, and derives equality,
 * hashing and a debug string from them.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class LinkNodeReference__7 {
    private String doc;
    private String qname;
    private String title;
    private String type;

    /**
     * All four fields must match under Objects.equals; two fields that are both null count as
     * matching, so two fresh objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and unrelated types in one test, while accepting subclasses.
        if (!(obj instanceof LinkNodeReference__7)) {
            return false;
        }
        LinkNodeReference__7 linkNodeReference = (LinkNodeReference__7) obj;
        if (!Objects.equals(this.doc, linkNodeReference.doc) || !Objects.equals(this.title, linkNodeReference.title) || !Objects.equals(this.type, linkNodeReference.type) || !Objects.equals(this.qname, linkNodeReference.qname)) {
            return false;
        }
        return true;
    }

    public String getDoc() {
        return this.doc;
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

    /**
     * Combines doc, title, type and qname in that order as (previous + fieldHash) * 31, null
     * giving 0, with qname added after the last multiply. With all four null the steps are 961,
     * 29791 and 923521, and the result is 923521.
     */
    @Override
    public int hashCode() {
        int docHash;
        int titleHash;
        int typeHash;
        String doc = this.doc;
        // Initialised to 0 so a null qname contributes nothing without an else branch.
        int qnameHash = 0;
        if (doc == null) {
            docHash = 0;
        } else {
            docHash = doc.hashCode();
        }
        int hashAfterDoc = (docHash + 31) * 31;
        String title = this.title;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int hashAfterTitle = (hashAfterDoc + titleHash) * 31;
        String type = this.type;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        // The multiplications can overflow int; Java wraps the value, so a negative hash is
        // possible.
        int hashAfterType = (hashAfterTitle + typeHash) * 31;
        String qname = this.qname;
        if (qname != null) {
            qnameHash = qname.hashCode();
        }
        return hashAfterType + qnameHash;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds ClassName@hex[title=...,doc=...,qname=...,type=...], where the hex is the identity
     * hash, so two equal objects print different prefixes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(LinkNodeReference__7.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        sb.append("title");
        sb.append('=');
        Object titleValue = this.title;
        if (titleValue == null) {
            titleValue = "<null>";
        }
        sb.append(titleValue);
        sb.append(",");
        sb.append("doc");
        sb.append('=');
        Object docValue = this.doc;
        if (docValue == null) {
            docValue = "<null>";
        }
        sb.append(docValue);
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
        String typeValue = this.type;
        if (typeValue == null) {
            typeValue = "<null>";
        }
        // appends the value and a trailing comma, then turns that comma into the closing bracket
        if (ComposeNodeHelper.appendThenCharFromEnd(sb, typeValue, ',', 1) == ',') {
            // On a ',' result the char one from the end is replaced by ']'; otherwise ']' is
            // appended.
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
