/*
 * Wraps a single nullable Integer with value-based equals and hashCode and a bracketed toString.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

import java.util.Objects;

public class Edited {
    private Integer on;

    public Integer getOn() {
        return on;
    }

    public void setOn(Integer on) {
        this.on = on;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Edited.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[on=");
        builder.append(on == null ? "<null>" : on);
        builder.append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Starts from the same seed of 1 as the other beans, so the result is 1*31 plus the
        // Integer's value: on = 5 gives 36 and on = null gives 31.
        return 31 + (on == null ? 0 : on.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Edited)) {
            return false;
        }
        Edited rhs = ((Edited) other);
        // Objects.equals treats two nulls as equal, so two instances with no value compare equal.
        return Objects.equals(this.on, rhs.on);
    }

}
