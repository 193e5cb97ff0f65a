/*
 * Holds eight String or link values for a related category as public mutable fields, each with a
 * getter and setter, and compares instances by value. The equals and hashCode methods read the
 * same eight fields, so two instances that compare equal also hash equal. toString prints all
 * eight as well, in its own order, after an identity hash. Nothing here validates or copies
 * values, and no call order is needed: any field may stay null.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

public class RelatedCategory__1 {

    public String linkAriaLabel;
    public String linkNoFollow;
    /**
     * Typed as LinkNodeReference__8, so equals, hashCode and toString here hand this field to that
     * type's own equals, hashCode and toString.
     */
    public LinkNodeReference__8 linkNodeReference;
    public String doc;
    public String qname;
    public String title;
    public String type;
    public String linkText;

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public void setLinkAriaLabel(String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public String getLinkNoFollow() {
        return linkNoFollow;
    }

    public void setLinkNoFollow(String linkNoFollow) {
        this.linkNoFollow = linkNoFollow;
    }

    public LinkNodeReference__8 getLinkNodeReference() {
        return linkNodeReference;
    }

    /**
     * Like every setter in this class, it stores the argument as given, null included, with no
     * check.
     */
    public void setLinkNodeReference(LinkNodeReference__8 linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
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

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }


    @Override
    public String toString() {
        // The text after '@' comes from System.identityHashCode, not from hashCode, so two
        // instances with equal fields still print differently. A null field prints as <null>
        // rather than being left out.
        return RelatedCategory__1.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '['
                + "title" + '=' + (this.title == null ? "<null>" : this.title) + ','
                + "linkAriaLabel" + '=' + (this.linkAriaLabel == null ? "<null>" : this.linkAriaLabel) + ','
                + "linkNodeReference" + '=' + (this.linkNodeReference == null ? "<null>" : this.linkNodeReference) + ','
                + "doc" + '=' + (this.doc == null ? "<null>" : this.doc) + ','
                + "qname" + '=' + (this.qname == null ? "<null>" : this.qname) + ','
                + "type" + '=' + (this.type == null ? "<null>" : this.type) + ','
                + "linkText" + '=' + (this.linkText == null ? "<null>" : this.linkText) + ','
                + "linkNoFollow" + '=' + (this.linkNoFollow == null ? "<null>" : this.linkNoFollow) + ']';
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result*31 plus that field's hash, with null
        // counting as 0; int overflow wraps silently. With all eight fields null the result is
        // 31^8 wrapped to int, which is -1807454463.
        int result = 1;
        result = ((result * 31) + ((this.linkAriaLabel) == null ? 0 : this.linkAriaLabel.hashCode()));
        result = ((result * 31) + ((this.linkNoFollow) == null ? 0 : this.linkNoFollow.hashCode()));
        result = ((result * 31) + ((this.linkNodeReference) == null ? 0 : this.linkNodeReference.hashCode()));
        result = ((result * 31) + ((this.qname) == null ? 0 : this.qname.hashCode()));
        result = ((result * 31) + ((this.doc) == null ? 0 : this.doc.hashCode()));
        result = ((result * 31) + ((this.linkText) == null ? 0 : this.linkText.hashCode()));
        result = ((result * 31) + ((this.title) == null ? 0 : this.title.hashCode()));
        // The fields are folded in declaration order, so reordering these lines changes every hash
        // value but not equality. Because the fields are public and mutable, setting any of them
        // changes the hash, so an instance must not be changed while it is a key in a hash-based
        // collection.
        result = ((result * 31) + ((this.type) == null ? 0 : this.type.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once and skips the field checks.
        if ((other == (this))) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // passes this check.
        if ((other instanceof RelatedCategory__1) == false) {
            return false;
        }
        RelatedCategory__1 rhs = ((RelatedCategory__1) (other));
        // Each clause reads as "same reference, or this field non-null and equal", because &&
        // binds tighter than ||. Two nulls match through ==, but null on one side and a value on
        // the other does not: title null on both sides passes, while null here and "x" there
        // fails.
        return (rhs.linkAriaLabel == this.linkAriaLabel || this.linkAriaLabel != null && this.linkAriaLabel.equals(rhs.linkAriaLabel))
                && (rhs.linkNoFollow == this.linkNoFollow || this.linkNoFollow != null && this.linkNoFollow.equals(rhs.linkNoFollow))
                && (rhs.linkNodeReference == this.linkNodeReference || this.linkNodeReference != null && this.linkNodeReference.equals(rhs.linkNodeReference))
                && (rhs.qname == this.qname || this.qname != null && this.qname.equals(rhs.qname))
                && (rhs.doc == this.doc || this.doc != null && this.doc.equals(rhs.doc))
                && (rhs.linkText == this.linkText || this.linkText != null && this.linkText.equals(rhs.linkText))
                && (rhs.title == this.title || this.title != null && this.title.equals(rhs.title))
                && (rhs.type == this.type || this.type != null && this.type.equals(rhs.type));
    }

}
