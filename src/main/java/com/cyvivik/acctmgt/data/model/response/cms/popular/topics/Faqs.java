/*
 * A bean with no state: every Faqs instance equals every other, and they all share hash code 1.
 */
package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

import util.ComposeNodeHelper;

public class Faqs {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Faqs.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append('[');
        // Nothing is appended after '[', so the last character is '[' and the else branch adds
        // ']'. The result is the class name, @, the identity hash and [].
        if (builder.charAt(builder.length() - 1) == ',') {
            ComposeNodeHelper.setCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Faqs)) {
            return false;
        }
        return true;
    }

}
