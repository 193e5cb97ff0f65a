/*
 * Represents one table cell as a tag name, a CellAttrs object and the cell's HTML content, which
 * is kept as an unparsed string. equals, hashCode and toString use these three fields and delegate
 * to CellAttrs for the attributes, so two cells match only when their attributes match field by
 * field.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class TableCell {
    private CellAttrs attrs;
    private String htmlContent;
    private String tagName;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TableCell)) {
            return false;
        } else {
            TableCell other = (TableCell)o;
            // Checks tagName first, then attrs through CellAttrs.equals, then htmlContent; a null
            // field equals only another null.
            return Objects.equals(this.tagName, other.tagName) && Objects.equals(this.attrs, other.attrs) && Objects.equals(this.htmlContent, other.htmlContent);
        }
    }

    public CellAttrs getAttrs() {
        return this.attrs;
    }

    public String getHtmlContent() {
        return this.htmlContent;
    }

    public String getTagName() {
        return this.tagName;
    }

    @Override
    public int hashCode() {
        // Three null fields give 31 cubed, 29791. A non-null attrs adds its CellAttrs hash, so
        // changing the attrs object after the cell goes into a hash set also changes the cell's
        // hash.
        return ((31 + (this.tagName == null ? 0 : this.tagName.hashCode())) * 31 + (this.attrs == null ? 0 : this.attrs.hashCode())) * 31 + (this.htmlContent == null ? 0 : this.htmlContent.hashCode());
    }

    public void setAttrs(final CellAttrs attrs) {
        this.attrs = attrs;
    }

    public void setHtmlContent(final String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setTagName(final String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TableCell.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[tagName=");
        sb.append((this.tagName == null) ? "<null>" : this.tagName);
        sb.append(",attrs=");
        // The mixed String/CellAttrs ternary resolves to append(Object), which
        // prints CellAttrs.toString nested inside this cell's text.
        sb.append((this.attrs == null) ? "<null>" : this.attrs);
        // htmlContent is printed raw, so any markup or line breaks it contains appear verbatim in
        // the output.
        sb.append(",htmlContent=");
        // Append the last value with a trailing separator, then turn that separator into the closing bracket
        if (ComposeNodeHelper.appendWithSeparator(sb, (this.htmlContent == null) ? "<null>" : this.htmlContent, ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }
}
