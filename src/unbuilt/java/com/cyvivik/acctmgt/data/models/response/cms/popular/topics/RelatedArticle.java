/*
 * Holds seven values for a related article as public mutable fields, each with a getter and
 * setter, and compares instances by all seven. equals and hashCode read the same seven fields,
 * which keeps equal instances at equal hashes. toString prints them after the class name and an
 * identity hash. Values are stored as given, with no validation, and unset fields stay null.
 */
package com.cyvivik.acctmgt.data.models.response.cms.popular.topics;

public class RelatedArticle {

    public String linkAriaLabel;
    /**
     * Typed as LinkNodeReference__1, so comparing, hashing and printing this class calls that
     * type's equals, hashCode and toString.
     */
    public LinkNodeReference__1 linkNodeReference;
    public String qname;
    /**
     * A String, so equality depends on its exact text, case included.
     */
    public String active;
    public String doc;
    public String title;
    public String type;

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public void setLinkAriaLabel(String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public LinkNodeReference__1 getLinkNodeReference() {
        return linkNodeReference;
    }

    /**
     * Stores the reference itself; a later change made through that object is also seen through
     * this one.
     */
    public void setLinkNodeReference(LinkNodeReference__1 linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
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
        // The hex value comes from System.identityHashCode, so it differs between instances whose
        // fields are all equal. Null fields print as <null>.
        return RelatedArticle.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '['
                + "title" + '=' + (this.title == null ? "<null>" : this.title) + ','
                + "linkAriaLabel" + '=' + (this.linkAriaLabel == null ? "<null>" : this.linkAriaLabel) + ','
                + "linkNodeReference" + '=' + (this.linkNodeReference == null ? "<null>" : this.linkNodeReference) + ','
                + "active" + '=' + (this.active == null ? "<null>" : this.active) + ','
                + "doc" + '=' + (this.doc == null ? "<null>" : this.doc) + ','
                + "qname" + '=' + (this.qname == null ? "<null>" : this.qname) + ','
                + "type" + '=' + (this.type == null ? "<null>" : this.type) + ']';
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the seven fields, multiplies by 31 and adds the field's
        // hash, or 0 for null. With every field null, 31^7 wraps in int arithmetic to 1742810335.
        int result = 1;
        result = ((result * 31) + ((this.linkAriaLabel) == null ? 0 : this.linkAriaLabel.hashCode()));
        result = ((result * 31) + ((this.linkNodeReference) == null ? 0 : this.linkNodeReference.hashCode()));
        result = ((result * 31) + ((this.qname) == null ? 0 : this.qname.hashCode()));
        result = ((result * 31) + ((this.active) == null ? 0 : this.active.hashCode()));
        result = ((result * 31) + ((this.doc) == null ? 0 : this.doc.hashCode()));
        result = ((result * 31) + ((this.title) == null ? 0 : this.title.hashCode()));
        result = ((result * 31) + ((this.type) == null ? 0 : this.type.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if ((other == (this))) {
            return true;
        }
        // The check is false for null, and for any class that is not RelatedArticle or a subclass
        // of it.
        if ((other instanceof RelatedArticle) == false) {
            return false;
        }
        RelatedArticle rhs = ((RelatedArticle) (other));
        // Because && binds tighter than ||, each clause means "same reference, or this field
        // non-null and equal". Both null passes; a null on only one side fails.
        return (rhs.linkAriaLabel == this.linkAriaLabel || this.linkAriaLabel != null && this.linkAriaLabel.equals(rhs.linkAriaLabel))
                && (rhs.linkNodeReference == this.linkNodeReference || this.linkNodeReference != null && this.linkNodeReference.equals(rhs.linkNodeReference))
                && (rhs.qname == this.qname || this.qname != null && this.qname.equals(rhs.qname))
                && (rhs.active == this.active || this.active != null && this.active.equals(rhs.active))
                && (rhs.doc == this.doc || this.doc != null && this.doc.equals(rhs.doc))
                && (rhs.title == this.title || this.title != null && this.title.equals(rhs.title))
                && (rhs.type == this.type || this.type != null && this.type.equals(rhs.type));
    }

}
