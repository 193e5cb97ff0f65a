package promotions;

/**
 * Marks a host that the promotional notifications fragment may be attached to.
 */
public interface FragmentInteractionListener {
}
