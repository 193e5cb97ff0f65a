/*
 * Carries eight String values for a summary as public mutable fields, each with a getter and
 * setter, and gives the type value equality over all eight. hashCode and equals cover the same
 * eight fields, so equal instances hash alike. toString lists them too, after the class name and
 * an identity hash. No method checks, trims or converts a value, and a field that is never set
 * stays null.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

public class Summary {

    public String paragraph;
    public String qname;
    /**
     * Stored as plain text; nothing in this class parses, escapes or checks any markup it may
     * hold.
     */
    public String paragraphLimitedHTML;
    public String header;
    /**
     * Kept as a String, not a boolean, so equality compares its exact text: "true" and "TRUE" are
     * different values here.
     */
    public String active;
    public String doc;
    public String title;
    public String type;

    public String getParagraph() {
        return paragraph;
    }

    /**
     * This setter and every other one store the argument unchanged, null included.
     */
    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getQname() {
        return qname;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public String getParagraphLimitedHTML() {
        return paragraphLimitedHTML;
    }

    public void setParagraphLimitedHTML(String paragraphLimitedHTML) {
        this.paragraphLimitedHTML = paragraphLimitedHTML;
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
        // The hex part is the identity hash, so equal instances still print differently. Fields
        // print in this order, not in declaration order, and a null field prints as <null>.
        return Summary.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '['
                + "title" + '=' + (this.title == null ? "<null>" : this.title) + ','
                + "header" + '=' + (this.header == null ? "<null>" : this.header) + ','
                + "active" + '=' + (this.active == null ? "<null>" : this.active) + ','
                + "doc" + '=' + (this.doc == null ? "<null>" : this.doc) + ','
                + "qname" + '=' + (this.qname == null ? "<null>" : this.qname) + ','
                + "type" + '=' + (this.type == null ? "<null>" : this.type) + ','
                + "paragraph" + '=' + (this.paragraph == null ? "<null>" : this.paragraph) + ','
                + "paragraphLimitedHTML" + '=' + (this.paragraphLimitedHTML == null ? "<null>" : this.paragraphLimitedHTML) + ']';
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the field's hash, or 0 for null, with int overflow
        // wrapping. If only type is set, to "a", the seven nulls give 31^7 and the last step gives
        // 31^8 + 97, which wraps to -1807454366.
        int result = 1;
        result = ((result * 31) + ((this.paragraph) == null ? 0 : this.paragraph.hashCode()));
        result = ((result * 31) + ((this.qname) == null ? 0 : this.qname.hashCode()));
        result = ((result * 31) + ((this.paragraphLimitedHTML) == null ? 0 : this.paragraphLimitedHTML.hashCode()));
        result = ((result * 31) + ((this.header) == null ? 0 : this.header.hashCode()));
        result = ((result * 31) + ((this.active) == null ? 0 : this.active.hashCode()));
        result = ((result * 31) + ((this.doc) == null ? 0 : this.doc.hashCode()));
        // Changing any field after an instance is stored in a hash-based collection changes this
        // value, so the instance is no longer found there.
        result = ((result * 31) + ((this.title) == null ? 0 : this.title.hashCode()));
        result = ((result * 31) + ((this.type) == null ? 0 : this.type.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true.
        if ((other == (this))) {
            return true;
        }
        // This also rejects null, so equals(null) is false.
        if ((other instanceof Summary) == false) {
            return false;
        }
        Summary rhs = ((Summary) (other));
        // A field matches when both sides hold the same reference, which covers both being null,
        // or when this side is non-null and equals the other side. A null here against a non-null
        // value there is a mismatch.
        return (rhs.paragraph == this.paragraph || this.paragraph != null && this.paragraph.equals(rhs.paragraph))
                && (rhs.qname == this.qname || this.qname != null && this.qname.equals(rhs.qname))
                && (rhs.paragraphLimitedHTML == this.paragraphLimitedHTML || this.paragraphLimitedHTML != null && this.paragraphLimitedHTML.equals(rhs.paragraphLimitedHTML))
                && (rhs.header == this.header || this.header != null && this.header.equals(rhs.header))
                && (rhs.active == this.active || this.active != null && this.active.equals(rhs.active))
                && (rhs.doc == this.doc || this.doc != null && this.doc.equals(rhs.doc))
                && (rhs.title == this.title || this.title != null && this.title.equals(rhs.title))
                && (rhs.type == this.type || this.type != null && this.type.equals(rhs.type));
    }

}
