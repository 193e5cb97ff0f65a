/*
 * Holds a link-style entry: five strings (title, doc, qname, type, linkAriaLabel) and a
 * LinkNodeReference__3 object, each readable and writable both directly and through accessors.
 * toString prints the nested object with its own toString, and equals and hashCode pass through to
 * that object's equals and hashCode, so behaviour on that field depends on that class. Nulls are
 * allowed in every field and handled by all three methods. It lives in the models package, not the
 * model package of the other classes here, so its LinkNodeReference__3 is resolved from that
 * package.
 */
package com.cyvivik.acctmgt.data.models.response.cms.popular.topics;

public class ViewParent {

    public String title;
    public String doc;
    public String qname;
    public String type;
    public String linkAriaLabel;
    /**
     * Written with its full package name; equality and hashing of the whole entry depend on this
     * type's own equals and hashCode.
     */
    public com.cyvivik.acctmgt.data.models.response.cms.popular.topics.LinkNodeReference__3 linkNodeReference;

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public void setLinkAriaLabel(String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public com.cyvivik.acctmgt.data.models.response.cms.popular.topics.LinkNodeReference__3 getLinkNodeReference() {
        return linkNodeReference;
    }

    public void setLinkNodeReference(com.cyvivik.acctmgt.data.models.response.cms.popular.topics.LinkNodeReference__3 linkNodeReference) {
        // Keeps the given reference, not a copy, so later changes to that object alter this
        // entry's equals and hashCode results.
        this.linkNodeReference = linkNodeReference;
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix joins the class name and the hex identity hash, so it differs between equal
        // instances.
        builder.append(ViewParent.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        builder.append("title");
        builder.append('=');
        builder.append(((this.title == null) ? "<null>" : this.title));
        builder.append(',');
        builder.append("doc");
        builder.append('=');
        builder.append(((this.doc == null) ? "<null>" : this.doc));
        builder.append(',');
        builder.append("qname");
        builder.append('=');
        builder.append(((this.qname == null) ? "<null>" : this.qname));
        builder.append(',');
        builder.append("type");
        builder.append('=');
        builder.append(((this.type == null) ? "<null>" : this.type));
        builder.append(',');
        builder.append("linkAriaLabel");
        builder.append('=');
        builder.append(((this.linkAriaLabel == null) ? "<null>" : this.linkAriaLabel));
        builder.append(',');
        builder.append("linkNodeReference");
        builder.append('=');
        // StringBuilder.append(Object) calls the nested object's toString, so its text is embedded
        // inside these brackets.
        builder.append(((this.linkNodeReference == null) ? "<null>" : this.linkNodeReference));
        builder.append(',');
        // The trailing comma left by the last field becomes the closing bracket.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ViewParent)) {
            return false;
        }
        ViewParent rhs = ((ViewParent) other);
        // Fields are compared in the order linkAriaLabel, qname, linkNodeReference, doc, title,
        // type, stopping at the first mismatch; a null field matches only a null field.
        return (((((((linkAriaLabel == rhs.linkAriaLabel)
                || ((linkAriaLabel != null) && linkAriaLabel.equals(rhs.linkAriaLabel)))
                && ((qname == rhs.qname) || ((qname != null) && qname.equals(rhs.qname))))
                && ((linkNodeReference == rhs.linkNodeReference)
                || ((linkNodeReference != null) && linkNodeReference.equals(rhs.linkNodeReference))))
                && ((doc == rhs.doc) || ((doc != null) && doc.equals(rhs.doc))))
                && ((title == rhs.title) || ((title != null) && title.equals(rhs.title))))
                && ((type == rhs.type) || ((type != null) && type.equals(rhs.type))));
    }

    @Override
    public int hashCode() {
        // Uses the same order as equals, multiplying by 31 between fields and counting null as 0;
        // with all six fields null the value is 31^6 = 887503681, which still fits in an int.
        return ((((((((((((linkAriaLabel == null) ? 0 : linkAriaLabel.hashCode()) + 31) * 31)
                + ((qname == null) ? 0 : qname.hashCode())) * 31)
                + ((linkNodeReference == null) ? 0 : linkNodeReference.hashCode())) * 31)
                + ((doc == null) ? 0 : doc.hashCode())) * 31)
                + ((title == null) ? 0 : title.hashCode())) * 31)
                + ((type == null) ? 0 : type.hashCode());
    }

}
