/*
 * Holds six string fields for a footer content block, with equals and hashCode over all six and a
 * bracketed toString for logs. No field is derived from another, and each setter stores exactly
 * what it is given, null included.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class Footer {

    private String title;
    private String paragraph;
    /**
     * Stored and compared apart from paragraph, so two footers with the same paragraph but a
     * different paragraphLimitedHTML are not equal.
     */
    private String paragraphLimitedHTML;
    private String doc;
    private String qname;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Footer.class.getName());
        builder.append('@');
        // The identity hash goes in the prefix, so equal footers still print differently.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[title=");
        builder.append(title == null ? "<null>" : title);
        builder.append(",paragraph=");
        builder.append(paragraph == null ? "<null>" : paragraph);
        builder.append(",paragraphLimitedHTML=");
        builder.append(paragraphLimitedHTML == null ? "<null>" : paragraphLimitedHTML);
        builder.append(",doc=");
        builder.append(doc == null ? "<null>" : doc);
        builder.append(",qname=");
        builder.append(qname == null ? "<null>" : qname);
        // type is written last and goes through the helper instead of a plain append. The
        // character the helper returns decides between the two bracket branches below.
        builder.append(",type=");
        // Append the last value and separator, then replace the trailing separator with the closing bracket
        if (ComposeNodeHelper.appendAndCharFromEnd(builder, type != null ? type : "<null>", ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Seeds with 1 and multiplies by 31 before adding each field, with null adding 0. An
        // all-null footer gives 31 to the sixth power, 887503681, which still fits in an int.
        int result = 1;
        result = result * 31 + (paragraph == null ? 0 : paragraph.hashCode());
        result = result * 31 + (paragraphLimitedHTML == null ? 0 : paragraphLimitedHTML.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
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
        // Also false for null, since instanceof is false for null.
        if (!(other instanceof Footer)) {
            return false;
        }
        Footer rhs = ((Footer) other);
        // Uses the same six fields as hashCode, which keeps equal footers at equal hash codes.
        return Objects.equals(this.paragraph, rhs.paragraph)
                && Objects.equals(this.paragraphLimitedHTML, rhs.paragraphLimitedHTML)
                && Objects.equals(this.qname, rhs.qname) && Objects.equals(this.doc, rhs.doc)
                && Objects.equals(this.title, rhs.title) && Objects.equals(this.type, rhs.type);
    }

}
