/*
 * Carries five optional string attributes of a table-like element, each stored and returned
 * exactly as given. Equality, hashing and the text form all cover the same five fields, so a new
 * field must be wired into all three. No field is validated, so any string, an empty one or null
 * is kept unchanged.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class Attrs {
    private String border;
    private String cellspacing;
    private String style;
    /**
     * Kept as _class because class is a reserved word; the accessors are getClass_ and setClass_
     * because Object.getClass is final and cannot be replaced.
     */
    private String _class;
    private String cellpadding;

    /**
     * Equal only when all five fields match by Objects.equals, with null matching only null;
     * instanceof lets subclass instances compare equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Attrs)) {
            return false;
        } else {
            Attrs other = (Attrs)o;
            return Objects.equals(this.border, other.border) && Objects.equals(this.cellspacing, other.cellspacing) && Objects.equals(this.style, other.style) && Objects.equals(this._class, other._class) && Objects.equals(this.cellpadding, other.cellpadding);
        }
    }

    public String getBorder() {
        return this.border;
    }

    public String getCellpadding() {
        return this.cellpadding;
    }

    public String getCellspacing() {
        return this.cellspacing;
    }

    public String getClass_() {
        return this._class;
    }

    public String getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with 31 as seed and multiplier and 0 for null; five
        // null fields give 31 to the fifth power, 28629151.
        return ((((31 + (this.border == null ? 0 : this.border.hashCode())) * 31 + (this.cellspacing == null ? 0 : this.cellspacing.hashCode())) * 31 + (this.style == null ? 0 : this.style.hashCode())) * 31 + (this._class == null ? 0 : this._class.hashCode())) * 31 + (this.cellpadding == null ? 0 : this.cellpadding.hashCode());
    }

    public void setBorder(final String border) {
        this.border = border;
    }

    public void setCellpadding(final String cellpadding) {
        this.cellpadding = cellpadding;
    }

    public void setCellspacing(final String cellspacing) {
        this.cellspacing = cellspacing;
    }

    public void setClass_(final String _class) {
        this._class = _class;
    }

    public void setStyle(final String style) {
        this.style = style;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Attrs.class.getName());
        sb.append('@');
        // The identity hash differs between equal instances, so two equal objects never print the
        // same text.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[border=");
        // Fields print in a different order than equals checks them, which affects only
        // readability.
        sb.append((this.border == null) ? "<null>" : this.border);
        sb.append(",cellpadding=");
        sb.append((this.cellpadding == null) ? "<null>" : this.cellpadding);
        sb.append(",cellspacing=");
        sb.append((this.cellspacing == null) ? "<null>" : this.cellspacing);
        sb.append(",_class=");
        sb.append((this._class == null) ? "<null>" : this._class);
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
