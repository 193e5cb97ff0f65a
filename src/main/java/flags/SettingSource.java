package flags;

/**
 * Where a consent setting came from; encode gives the one-character code used in the encoded
 * consent status string.
 */
public enum SettingSource {
    UNSET('-'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    API('4'),
    TCF('6');

    public final char code;

    SettingSource(char code) {
        this.code = code;
    }

    public static char encode(SettingSource source) {
        return source == null ? UNSET.code : source.code;
    }
}
