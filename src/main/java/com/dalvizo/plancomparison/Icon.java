/*
 * Immutable value holding one flag, isIncluded; two Icons are equal exactly when their flags
 * match, and hashCode and toString come from that flag alone.
 */
package com.dalvizo.plancomparison;

public final class Icon extends IconBase {
    public final boolean isIncluded;

    public Icon(boolean isIncluded) {
        this.isIncluded = isIncluded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Icon)) {
            return false;
        }
        // The instanceof check above makes this cast safe; a null argument fails that check and
        // returns false.
        return this.isIncluded == ((Icon) object).isIncluded;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isIncluded);
    }

    @Override
    public final String toString() {
        return "Icon(isIncluded=" + this.isIncluded + ')';
    }
}
