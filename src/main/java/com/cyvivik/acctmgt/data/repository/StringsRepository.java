/*
 * Maps app-level names to string resource ids and declares the lookup that turns an id into text.
 */
package com.cyvivik.acctmgt.data.repository;

import com.cyvivik.acctmgt.R;

public interface StringsRepository {
    public static final int SELTEVIA_APP_KEY = R.string.mast_view_full_plans;
    public static final int BASE_URL = R.string.web_base_url;
    public static final int CLIENT_ID = R.string.halo_x_version;
    public static final int CMS_URL = R.string.cms_base_url;
    public static final int CMS_URL_SPANISH = R.string.cms_base_url_spanish;
    public static final int CONFIRMATION_NUMBER_FORMAT = R.string.refill_confirmation_number_label;
    public static final int ENVIRONMENT = R.string.halo_x_env;
    /**
     * This and the other literal values below are passed to getStringById like the R.string
     * references. They resolve only while they equal the ids of existing string resources.
     */
    public static final int MODAL_HTML_WRAPPER_END = 2131952811;
    public static final int MODAL_HTML_WRAPPER_START = 2131952812;
    public static final int OAUTH_URL = R.string.eblogin_link;
    public static final int REFER_A_FRIEND_URL = R.string.url_referral_link_base;
    public static final int REFILL_CARD_NUMBER_DISPLAY_FORMAT = 2131953167;
    public static final int UNLOCK_URL = R.string.rsu_unlock_server_url;
    public static final int WEB_CLIENT_ID = R.string.eb_scope;
    public static final int WEB_REDIRECT_URL = R.string.eb_client_id;
    public static final int YEXT_URL = 2131953479;
    
    /**
     * Takes one of the ids above and returns its text.
     */
    String getStringById(int id);
}
