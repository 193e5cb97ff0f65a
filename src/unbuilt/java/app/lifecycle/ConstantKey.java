/*
 * Gives ConstantKey equality and hashing that read no instance state.
 */
package app.lifecycle;

import app.util.Preconditions2;

import java.util.Arrays;

public final class ConstantKey {

    // No fields are stored; only the fixed default values are compared.
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConstantKey)) {
            return false;
        }

        // Neither argument depends on o or this, so the result is the same for any two ConstantKey
        // instances.
        return Preconditions2.equal(null, null) &&
                Preconditions2.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Built only from fixed values, so every instance has the same hash code.
        return Arrays.hashCode(
                new Object[]{
                        0,
                        false,
                        null,
                        null
                }
        );
    }
}
