package com.cyvivik.acctmgt.data.repository;

/**
 * Resource ids passed to Context.getString. An id with no matching string resource makes
 * getStringById throw Resources.NotFoundException.
 */
public interface StringsRepository {
    public static final int SELTEVIA_APP_KEY = 2131951744;
    public static final int BASE_URL = 2131951735;
    public static final int CLIENT_ID = 2131952175;
    public static final int CMS_URL = 2131952185;
    public static final int CMS_URL_SPANISH = 2131952186;
    public static final int CONFIRMATION_NUMBER_FORMAT = 2131952995;
    public static final int ENVIRONMENT = 2131952354;
    public static final int MODAL_HTML_WRAPPER_END = 2131952811;
    public static final int MODAL_HTML_WRAPPER_START = 2131952812;
    public static final int OAUTH_URL = 2131952562;
    public static final int REFER_A_FRIEND_URL = 2131953147;
    public static final int REFILL_CARD_NUMBER_DISPLAY_FORMAT = 2131953167;
    public static final int UNLOCK_URL = 2131953399;
    public static final int WEB_CLIENT_ID = 2131953457;
    public static final int WEB_REDIRECT_URL = 2131952563;
    public static final int YEXT_URL = 2131953479;
    
    String getStringById(int id);
}
