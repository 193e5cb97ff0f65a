/*
 * Holds four string values with a getter and setter each, plus toString, hashCode and equals
 * computed from all four. No value is checked or transformed; setters store the reference given
 * and getters return it.
 */
package com.cyvivik.acctmgt.data.models.response.cms.popular.topics;

public class LinkNodeReference__7 {

    /**
     * All four fields start as null and, being public, can be set directly as well as through the
     * setters.
     */
    public String doc;
    public String qname;
    public String title;
    public String type;

    /**
     * 
     * @return
     *     The doc
     */
    public String getDoc() {
        return doc;
    }

    /**
     * 
     * @param doc
     *     The doc
     */
    public void setDoc(String doc) {
        this.doc = doc;
    }

    /**
     * 
     * @return
     *     The qname
     */
    public String getQname() {
        return qname;
    }

    /**
     * 
     * @param qname
     *     The qname
     */
    public void setQname(String qname) {
        this.qname = qname;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the class name, '@', the identity hash in hex, then title, doc, qname and type in
     * that order, for example ...[title=<null>,doc=d,qname=q,type=t]; the last field always ends
     * in a comma, which becomes the closing bracket.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(LinkNodeReference__7.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("title").append('=').append(title == null ? "<null>" : title).append(',');
        sb.append("doc").append('=').append(doc == null ? "<null>" : doc).append(',');
        sb.append("qname").append('=').append(qname == null ? "<null>" : qname).append(',');
        sb.append("type").append('=').append(type == null ? "<null>" : type).append(',');
        // Replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * With every field null the result is 1 multiplied by 31 four times, 923521; each non-null
     * field adds its String hash at its step, doc first and qname last, and overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 31 + (doc == null ? 0 : doc.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (qname == null ? 0 : qname.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; an instance of LinkNodeReference__5
        // or __6 also fails here even with the same four values.
        if ((other instanceof LinkNodeReference__7) == false) {
            return false;
        }
        LinkNodeReference__7 rhs = ((LinkNodeReference__7) other);
        // A field matches when both sides are null or both are equal strings; one null and one
        // non-null makes the instances unequal.
        return (doc == rhs.doc || (doc != null && doc.equals(rhs.doc)))
                && (title == rhs.title || (title != null && title.equals(rhs.title)))
                && (type == rhs.type || (type != null && type.equals(rhs.type)))
                && (qname == rhs.qname || (qname != null && qname.equals(rhs.qname)));
    }

}
