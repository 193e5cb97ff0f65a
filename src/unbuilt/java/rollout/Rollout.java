package rollout;

import encoding.EncoderRegistry;

public abstract class Rollout {
    /**
     * This is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant and is not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Register the same encoder for the base type and its implementation
        EncoderRegistry registry = new EncoderRegistry();
        Class<Rollout> type = Rollout.class;
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        registry.registerEncoder(type, encoder);
        registry.registerEncoder(RolloutAssignment.class, encoder);
    }
}
