/*
 * Holds one tag node: a tag name, an Attrs value and an ordered list of Child entries, each
 * readable and writable directly or through accessors. The children list starts empty rather than
 * null, while tagName and attrs start null; toString, equals and hashCode handle null in all three
 * fields.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import java.util.ArrayList;
import java.util.List;

public class Table {

    /**
     * Starts as an empty ArrayList so callers can add to getChildren() at once; setChildren can
     * still set it to null.
     */
    public List<Child> children = new ArrayList<>();
    public Attrs attrs;
    public String tagName;

    public Attrs getAttrs() {
        return attrs;
    }

    public void setAttrs(Attrs attrs) {
        this.attrs = attrs;
    }

    public List<Child> getChildren() {
        return children;
    }

    public void setChildren(List<Child> children) {
        // Stores the given list itself, not a copy, so later changes through the caller's
        // reference show up here and in equals and hashCode.
        this.children = children;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Table.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("tagName");
        builder.append('=');
        builder.append(((this.tagName == null) ? "<null>" : this.tagName));
        builder.append(',');
        builder.append("attrs");
        builder.append('=');
        builder.append(((this.attrs == null) ? "<null>" : this.attrs));
        builder.append(',');
        builder.append("children");
        builder.append('=');
        builder.append(((this.children == null) ? "<null>" : this.children));
        builder.append(',');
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
        if (!(other instanceof Table)) {
            return false;
        }
        com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Table rhs = ((com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Table) other);
        // Children compare through List.equals, which matches elements pairwise in order; attrs
        // compare through Attrs.equals.
        return (((tagName == rhs.tagName) || ((tagName != null) && tagName.equals(rhs.tagName)))
                && ((children == rhs.children) || ((children != null) && children.equals(rhs.children))))
                && ((attrs == rhs.attrs) || ((attrs != null) && attrs.equals(rhs.attrs)));
    }

    @Override
    public int hashCode() {

        // With every field null the result is 31*31*31 = 29791; a new Table has an empty children
        // list, whose hashCode is 1, giving (961+1)*31 = 29822.
        return ((((((tagName == null) ? 0 : tagName.hashCode()) + 31) * 31)
                + ((children == null) ? 0 : children.hashCode())) * 31)
                + ((attrs == null) ? 0 : attrs.hashCode());
    }

}
