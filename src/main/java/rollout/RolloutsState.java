/*
 * Wraps a set of rollout assignments as a value object: equality, hash and text form all derive
 * from the set alone.
 */
package rollout;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            return rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixing in the constant keeps hashes distinct from the bare set's hash. For example, an
        // empty set hashes to 0, so the state hashes to 1000003.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
