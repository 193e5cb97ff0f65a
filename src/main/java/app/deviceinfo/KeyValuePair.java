/*
 * Pairs a string key with a value of any type, using final references.
 */
package app.deviceinfo;

public final class KeyValuePair {

    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key   = key;
        this.value = value;
    }
}
