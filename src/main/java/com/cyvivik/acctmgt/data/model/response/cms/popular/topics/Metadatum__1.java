/*
 * Holds a type and a value as strings, null until set, and derives equality, hashing and a debug
 * string from exactly those two fields.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class Metadatum__1 {
    private String type;
    private String value;

    /**
     * Both type and value must satisfy Objects.equals, so null matches only null and two fresh
     * objects compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and other types fail here; subclasses pass.
        if (!(obj instanceof Metadatum__1)) {
            return false;
        }
        Metadatum__1 metadatum = (Metadatum__1) obj;
        if (!Objects.equals(this.type, metadatum.type) || !Objects.equals(this.value, metadatum.value)) {
            return false;
        }
        return true;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The result is (typeHash + 31) * 31 + valueHash, null counting as 0. With type null and value
     * "a" (hash 97): (0 + 31) * 31 = 961, plus 97 gives 1058; swapping the two strings gives 3968,
     * so order matters.
     */
    @Override
    public int hashCode() {
        int typeHash;
        String type = this.type;
        int valueHash = 0;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        int hashAfterType = (typeHash + 31) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashAfterType + valueHash;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Shows value, then type, after the class name and identity hash in hex, with <null> for unset
     * fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Metadatum__1.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        sb.append("value");
        sb.append('=');
        Object valueValue = this.value;
        if (valueValue == null) {
            valueValue = "<null>";
        }
        sb.append(valueValue);
        sb.append(",");
        sb.append("type");
        sb.append('=');
        String typeValue = this.type;
        if (typeValue == null) {
            typeValue = "<null>";
        }
        // appends the value and a trailing comma, then turns that comma into the closing bracket
        if (ComposeNodeHelper.appendThenCharFromEnd(sb, typeValue, ',', 1) == ',') {
            // If the helper gave back ',', the char one from the end becomes ']'; otherwise ']' is
            // appended.
            ComposeNodeHelper.setCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }
}
