/*
 * Holds one rollout assignment as an immutable value: rollout and variant ids, a parameter key and
 * value, and a template version. Equality, hashing and text form cover all five fields.
 */
package rollout;

public final class RolloutAssignment extends Rollout {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Rollout) {
            RolloutAssignment other = (RolloutAssignment) o;
            // Two assignments match only when all four strings are equal by equals and the
            // template versions are the same number.
            return rolloutId.equals(other.rolloutId)
                    && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is XORed into the accumulator, which is then multiplied by 1000003, so
        // field order affects the result.
        int h = 1000003;
        h ^= rolloutId.hashCode();
        h *= 1000003;
        h ^= variantId.hashCode();
        h *= 1000003;
        h ^= parameterKey.hashCode();
        h *= 1000003;
        h ^= parameterValue.hashCode();
        h *= 1000003;
        // The long is folded into an int by XOR of its high and low halves. For example, a version
        // of 1L << 32 folds to 1.
        return h ^ (int) ((templateVersion >>> 32) ^ templateVersion);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
                .append(", variantId=").append(variantId)
                .append(", parameterKey=").append(parameterKey)
                .append(", parameterValue=").append(parameterValue)
                .append(", templateVersion=");
        return android.support.v4.media.session.d.f(templateVersion, "}", builder);
    }
}
