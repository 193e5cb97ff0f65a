/*
 * Groups an ordered list of TableCell entries under a tag name, forming the level between Child
 * and TableCell, and bases equality, hashing and its text only on those two fields.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TableRow {
    /**
     * Empty by default; getChildren returns this same list, so cells added through it change
     * equality and hash.
     */
    private List<TableCell> children = new ArrayList<>();
    private String tagName;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TableRow)) {
            return false;
        } else {
            TableRow other = (TableRow)o;
            // List equality needs the same number of cells, pairwise equal and in the same order.
            return Objects.equals(this.tagName, other.tagName) && Objects.equals(this.children, other.children);
        }
    }

    public List<TableCell> getChildren() {
        return this.children;
    }

    public String getTagName() {
        return this.tagName;
    }

    @Override
    public int hashCode() {
        // For tagName null and no cells this is (31 + 0) * 31 + 1 = 962.
        return (31 + (this.tagName == null ? 0 : this.tagName.hashCode())) * 31 + (this.children == null ? 0 : this.children.hashCode());
    }

    public void setChildren(final List<TableCell> children) {
        this.children = children;
    }

    public void setTagName(final String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TableRow.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[tagName=");
        sb.append((this.tagName == null) ? "<null>" : this.tagName);
        sb.append(",children=");
        sb.append((this.children == null) ? "<null>" : this.children);
        sb.append(',');
        // The comma just appended is the last character, so this check selects the setCharFromEnd
        // branch with offset 1.
        if (sb.charAt(sb.length() - 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }
}
