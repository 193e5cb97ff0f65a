// A stand-in for the security SDK's session settings (not served by any registry), written from the
// callers: what the SDK worker fetched (protection state, page URL and URL list, enabled flag).
package app.security2;

public final class Listener {
    public int state;
    public String url;
    public String[] urls;
    public boolean enabled = true;
}
