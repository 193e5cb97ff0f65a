package builders;

/**
 * String-building helper of the sign-in requests.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** A builder that starts with the given URL, for the caller to append the path to. */
    public static StringBuilder startUrlBuilder(String url) {
        return new StringBuilder(url);
    }
}
