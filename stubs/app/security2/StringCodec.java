// A stand-in for the security SDK's string helper (not served by any registry), written from the
// callers. The stand-in transforms nothing: it hands back the text it is given.
package app.security2;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
