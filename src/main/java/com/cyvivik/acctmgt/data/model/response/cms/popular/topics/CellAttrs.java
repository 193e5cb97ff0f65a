/*
 * Holds five optional string attributes of one table cell, stored exactly as given with no
 * parsing, so span and width values stay text and are never checked as numbers. equals, hashCode
 * and toString all use the same five fields. TableCell depends on this class's equals and hashCode
 * for its own.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class CellAttrs {
    private String colspan;
    private String rowspan;
    private String scope;
    private String style;
    private String width;

    /**
     * Equal only when all five fields match by Objects.equals. Strings compare exactly, so "2" and
     * " 2" differ, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CellAttrs)) {
            return false;
        } else {
            CellAttrs other = (CellAttrs)o;
            return Objects.equals(this.colspan, other.colspan) && Objects.equals(this.width, other.width) && Objects.equals(this.style, other.style) && Objects.equals(this.rowspan, other.rowspan) && Objects.equals(this.scope, other.scope);
        }
    }

    public String getColspan() {
        return this.colspan;
    }

    public String getRowspan() {
        return this.rowspan;
    }

    public String getScope() {
        return this.scope;
    }

    public String getStyle() {
        return this.style;
    }

    public String getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with 31 as seed and multiplier and 0 for null; five
        // null fields give 31 to the fifth power, 28629151.
        return ((((31 + (this.colspan == null ? 0 : this.colspan.hashCode())) * 31 + (this.width == null ? 0 : this.width.hashCode())) * 31 + (this.style == null ? 0 : this.style.hashCode())) * 31 + (this.rowspan == null ? 0 : this.rowspan.hashCode())) * 31 + (this.scope == null ? 0 : this.scope.hashCode());
    }

    public void setColspan(final String colspan) {
        this.colspan = colspan;
    }

    public void setRowspan(final String rowspan) {
        this.rowspan = rowspan;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setStyle(final String style) {
        this.style = style;
    }

    public void setWidth(final String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CellAttrs.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // Fields print in a different order than they are declared or compared, which affects only
        // readability.
        sb.append("[colspan=");
        sb.append((this.colspan == null) ? "<null>" : this.colspan);
        sb.append(",width=");
        sb.append((this.width == null) ? "<null>" : this.width);
        sb.append(",rowspan=");
        sb.append((this.rowspan == null) ? "<null>" : this.rowspan);
        sb.append(",scope=");
        sb.append((this.scope == null) ? "<null>" : this.scope);
        sb.append(",style=");
        // Append the last value with a trailing separator, then turn that separator into the closing bracket
        if (ComposeNodeHelper.appendWithSeparator(sb, (this.style == null) ? "<null>" : this.style, ',', 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }
}
