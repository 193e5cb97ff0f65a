/*
 * Holds one text record of eight string fields, title through paragraphLimitedHTML, as public
 * fields with matching getters and setters, so callers and mappers can reach the values either
 * way. No field is checked or defaulted: each starts null and any setter accepts null. toString,
 * equals and hashCode all treat null as a value in its own right, so two records with the same
 * nulls compare equal and hash alike. Field order differs between toString and the other two
 * methods, but each reads all eight fields.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

public class Summary__1 {

    public String title;
    public String header;
    /**
     * Kept as text rather than a boolean; nothing here parses or restricts its value.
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
        // The prefix is the class name plus the identity hash in hex, so two equal records still
        // print different prefixes.
        builder.append(Summary__1.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("title");
        builder.append('=');
        // A null field prints as the marker <null>, which keeps a null apart from an empty string
        // in logs.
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
        // The comma appended after the last field is overwritten with the closing bracket, giving
        // output such as ...[title=A,header=<null>,...,paragraphLimitedHTML=<null>].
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
        // instanceof also rejects null, and it lets a subclass instance compare equal when its
        // eight fields match.
        if (!(other instanceof Summary__1)) {
            return false;
        }
        com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Summary__1 rhs = ((com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Summary__1) other);
        // Each field matches when both sides are the same reference, both null included, or when
        // the left one is non-null and equals the right; the && chain stops at the first mismatch.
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
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0, in the same field order as equals; int overflow wraps, so a record with
        // all fields null hashes to 31^8 wrapped, which is -1807454463.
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
