package flags;

/**
 * The consent settings of the analytics SDK, in the order their sources are encoded.
 */
public enum SettingType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    SettingType(String key) {
        this.key = key;
    }
}
