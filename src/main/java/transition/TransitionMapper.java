package transition;

/**
 * The base screens pass their transition as an unboxed enum: 1 + the ordinal (0 would be null).
 * These give back the ordinal that their switches take.
 */
public final class TransitionMapper {

    public static int ordinal(int transition) {
        if (transition == 0) {
            throw null;
        }
        return transition - 1;
    }

    public static int getTransitionType(int transition) {
        return ordinal(transition);
    }
}
