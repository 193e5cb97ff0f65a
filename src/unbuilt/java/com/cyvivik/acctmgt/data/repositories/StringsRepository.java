/*
 * Names the string resource IDs the app looks up at runtime and declares the single lookup method
 * that turns an ID into text. Callers pass one of these constants, or any other string resource
 * ID, to getStringById.
 */
package com.cyvivik.acctmgt.data.repositories;

import com.cyvivik.acctmgt.R;

public interface StringsRepository {

    /**
     * These are compile-time R.string resource IDs, not the text itself. Their numeric values can
     * change between builds, so they should be passed to getStringById rather than stored.
     */
    int CHAT_DEFAULT_MESSAGE_TEXT = R.string.chat_default_message_text;
    int CHAT_DEFAULT_MESSAGE_SENDER = R.string.chat_default_message_sender;
    int CHAT_ENDED_DIALOG_TEXT = R.string.chat_ended_dialog_text;
    int SUPPORT_CHAT_AVAILABLE_HEADING = R.string.support_chat_available_heading;
    int SUPPORT_CHAT_AVAILABLE_TEXT = R.string.support_chat_available_text;
    int SUPPORT_CHAT_UNAVAILABLE_HEADING = R.string.support_chat_unavailable_heading;
    int SUPPORT_CHAT_UNAVAILABLE_TEXT = R.string.support_chat_unavailable_text;
    int CHAT_NUMBER_IN_LINE_TEXT = R.string.chat_number_in_line_text;
    int HOW_AUTO_PAY_WORKS_TEXT = R.string.how_auto_pay_works_text;
    int HOW_AUTO_PAY_WORKS_TITLE = R.string.how_auto_pay_works_title;
    int BUILD_TYPE_LEANPLUM = R.string.build_type_leanplum;
    int APP_ID_LEANPLUM = R.string.app_id_leanplum;
    int KEY_LEANPLUM = R.string.key_leanplum;
    int REFILL_CARD_NUMBER_DISPLAY_FORMAT = R.string.refill_card_number_display_format;
    int CMS_URL = R.string.cms_url;
    int CONFIRMATION_NUMBER_FORMAT = R.string.confirmation_number_format;
    int REFER_A_FRIEND_URL = R.string.refer_a_friend_url;
    int ACCESSIBILITY_NEW_CHAT_ANNOUNCEMENT_INTRO = R.string.accessibility_new_chat_announcement_intro;
    int UNLOCK_URL = R.string.unlock_url;
    int SECURE_KEY = R.string.secure_key;
    int BASE_URL = R.string.base_url;
    int APP_ID = R.string.app_id;
    int MODAL_HTML_WRAPPER_START = R.string.modal_html_wrapper_start;
    int MODAL_HTML_WRAPPER_END = R.string.modal_html_wrapper_end;

    /**
     * The text returned depends on the resources for the current device configuration, since the
     * implementation resolves it through Context.
     */
    String getStringById(int id);
}
