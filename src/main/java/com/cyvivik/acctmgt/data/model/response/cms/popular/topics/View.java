/*
 * Carries eight string fields (title, header, active, doc, qname, type, paragraph and
 * paragraphLimitedHTML), exposed both as public fields and through getters and setters. Values go
 * in and out unchecked; null is allowed everywhere and is the starting value. toString lists
 * fields in declaration order, while equals and hashCode read them in a different order that the
 * two share, which keeps equal objects at equal hashes.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

public class View {

    public String title;
    public String header;
    /**
     * Held as a plain string; no code here converts it to a flag or limits its values.
     */
    public String active;
    public String doc;
    public String qname;
    public String type;
    public String paragraph;
    public String paragraphLimitedHTML;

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

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getParagraphLimitedHTML() {
        return paragraphLimitedHTML;
    }

    public void setParagraphLimitedHTML(String paragraphLimitedHTML) {
        this.paragraphLimitedHTML = paragraphLimitedHTML;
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
        // The identity hash in the prefix differs per instance, so printed text cannot be used to
        // test equality.
        builder.append(View.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("title");
        builder.append('=');
        // The literal <null> stands in for a missing value, so an unset field and an empty one
        // print differently.
        builder.append(((this.title == null) ? "<null>" : this.title));
        builder.append(',');
        builder.append("header");
        builder.append('=');
        builder.append(((this.header == null) ? "<null>" : this.header));
        builder.append(',');
        builder.append("active");
        builder.append('=');
        builder.append(((this.active == null) ? "<null>" : this.active));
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
        builder.append("paragraph");
        builder.append('=');
        builder.append(((this.paragraph == null) ? "<null>" : this.paragraph));
        builder.append(',');
        builder.append("paragraphLimitedHTML");
        builder.append('=');
        builder.append(((this.paragraphLimitedHTML == null) ? "<null>" : this.paragraphLimitedHTML));
        builder.append(',');
        // The last field always leaves a trailing comma, which this step turns into the closing
        // bracket so the output ends ...,paragraphLimitedHTML=<null>].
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
        // A null argument fails instanceof and returns false here, before any field is read.
        if (!(other instanceof View)) {
            return false;
        }
        com.cyvivik.acctmgt.data.model.response.cms.popular.topics.View rhs = ((com.cyvivik.acctmgt.data.model.response.cms.popular.topics.View) other);
        // Compares paragraph, qname, paragraphLimitedHTML, header, active, doc, title and type in
        // that order; two nulls match, a null and a non-null do not, and evaluation stops at the
        // first mismatch.
        return (((((((((paragraph == rhs.paragraph) || ((paragraph != null) && paragraph.equals(rhs.paragraph)))
                && ((qname == rhs.qname) || ((qname != null) && qname.equals(rhs.qname))))
                && ((paragraphLimitedHTML == rhs.paragraphLimitedHTML)
                || ((paragraphLimitedHTML != null) && paragraphLimitedHTML.equals(rhs.paragraphLimitedHTML))))
                && ((header == rhs.header) || ((header != null) && header.equals(rhs.header))))
                && ((active == rhs.active) || ((active != null) && active.equals(rhs.active))))
                && ((doc == rhs.doc) || ((doc != null) && doc.equals(rhs.doc))))
                && ((title == rhs.title) || ((title != null) && title.equals(rhs.title))))
                && ((type == rhs.type) || ((type != null) && type.equals(rhs.type))));
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in the same order as equals, multiplying by 31 between fields and
        // using 0 for null; arithmetic wraps on overflow, so an all-null View hashes to
        // -1807454463, the int wrap of 31^8.
        return ((((((((((((((((paragraph == null) ? 0 : paragraph.hashCode()) + 31) * 31)
                + ((qname == null) ? 0 : qname.hashCode())) * 31)
                + ((paragraphLimitedHTML == null) ? 0 : paragraphLimitedHTML.hashCode())) * 31)
                + ((header == null) ? 0 : header.hashCode())) * 31)
                + ((active == null) ? 0 : active.hashCode())) * 31)
                + ((doc == null) ? 0 : doc.hashCode())) * 31)
                + ((title == null) ? 0 : title.hashCode())) * 31)
                + ((type == null) ? 0 : type.hashCode());
    }

}
