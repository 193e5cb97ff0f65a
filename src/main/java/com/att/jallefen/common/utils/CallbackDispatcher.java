package com.att.jallefen.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.utils.MultiModeTaskHandler;

import app.service.util.MultiTaskHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.net.URLConnection;

import network.ErrorListener;
import network.ResponseHandler;

/**
 * One object for several sign-in SDK callbacks; kind picks the role and target is what it works
 * on. Kind 0: error side of the Halo E change-password request (target: its MultiModeTaskHandler,
 * whose state is the MKeChangePasswordListener). Kind 9: error side of the user registration
 * request (target: its MultiTaskHandler, whose second is the UserRegistrationListener). Kind 10: response-code side of the FirstNet
 * forgot-password request, which only logs the code (the answer body reaches the listener through
 * ApiResponseHandler). Kind 11: error side of the consented-apps request (state: the
 * ConsentedAppResponseListener).
 * As rx.functions.Action1: kind 7: CMS reply of the login privacy-and-terms screen (target: its
 * app.listener.ContentLoader, whose screen is the LoginPrivacyTermsActivity): hides the progress and
 * shows the 'loginPrivacyAndTerms' entry's title in the action bar and one row per link. Kind 27: error side of the
 * support articles load (target: an app.screens.handlers.ScreenInitializer whose target is the
 * SupportMoreArticlesActivity).
 */
public final class CallbackDispatcher implements ErrorListener, ResponseHandler, rx.functions.Action1<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            case 7: {
                com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity activity =
                        (com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity) ((app.listener.ContentLoader) target).screen;
                activity.hideProgress();
                java.util.HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginPrivacyTermsProperty> map =
                        (java.util.HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginPrivacyTermsProperty>) value;
                com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginPrivacyTermsProperty entry = map == null ? null : map.get("loginPrivacyAndTerms");
                if (entry != null && entry.getLoginPrivacyAndTerms() != null && activity.actionBar != null
                        && activity.actionBar.getCustomView() != null) {
                    ((android.widget.TextView) activity.actionBar.getCustomView().findViewById(com.cyvivik.acctmgt.R.id.actionbar_title_text))
                            .setText(entry.getLoginPrivacyAndTerms().getTitle());
                }
                java.util.List<com.cyvivik.acctmgt.data.model.response.util.PrivacyAndTermsLinks> links =
                        entry == null || entry.getLoginPrivacyAndTerms() == null ? null
                                : entry.getLoginPrivacyAndTerms().getPrivacyAndTermsLinks();
                activity.findViewById(com.cyvivik.acctmgt.R.id.link_button_layout).setVisibility(
                        links != null && !links.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                android.widget.TableLayout table = activity.findViewById(com.cyvivik.acctmgt.R.id.link_button_table);
                table.removeAllViews();
                if (links != null) {
                    // one row per link; a tap opens its page (app.billing.ViewClickListener kind 3)
                    for (com.cyvivik.acctmgt.data.model.response.util.PrivacyAndTermsLinks link : links) {
                        android.view.View row = activity.getLayoutInflater().inflate(
                                com.cyvivik.acctmgt.R.layout.item_privacy_and_terms_link_button, table, false);
                        ((android.widget.TextView) row.findViewById(com.cyvivik.acctmgt.R.id.button_text)).setText(link.getLabel());
                        row.findViewById(com.cyvivik.acctmgt.R.id.content).setOnClickListener(
                                new app.billing.ViewClickListener(3, activity, link.getUrl() != null ? link.getUrl() : ""));
                        table.addView(row);
                    }
                }
                return;
            }
            case 27: {
                Throwable error = (Throwable) value;
                error.printStackTrace();
                com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity activity =
                        (com.cyvivik.acctmgt.feature.support.overview.SupportMoreArticlesActivity) ((app.screens.handlers.ScreenInitializer) target).target;
                activity.hideProgress();
                if (error instanceof retrofit2.adapter.rxjava.HttpException
                        && app.auth.BasePaymentPresenter.isForbidden((retrofit2.adapter.rxjava.HttpException) error)) {
                    activity.showErrorMessage("Access to the account portal is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                }
                return;
            }
            default:
                throw new IllegalStateException("not an rx callback kind: " + kind);
        }
    }

    @Override
    public void onErrorResponse(YesHttpError error) {
        switch (kind) {
            case 0: {
                JalleFenCommonCore.yeslog.e(">>> error in ChangePasswordMKHaloE: " + error.getMessage());
                Object listener = ((MultiModeTaskHandler) target).state;
                if (listener != null) {
                    ((MKeChangePasswordListener) listener).onFailure(
                            new MKeChangePasswordResponseBean("failure", null, error.getMessage()));
                }
                return;
            }
            case 9: {
                JalleFenCommonCore.yeslog.e(">>> error in userRegistration: " + error.getMessage());
                Object listener = ((MultiTaskHandler) target).second;
                if (listener != null) {
                    ((UserRegistrationListener) listener).onFailed(
                            new RegisterationPolicyException(null, error.getMessage(), null, null));
                }
                return;
            }
            case 11: {
                JalleFenCommonCore.yeslog.e(">>> error in consentedAppPermissionList: " + error.getMessage());
                Object listener = ((MultiModeTaskHandler) target).target;
                if (listener != null) {
                    ((ConsentedAppResponseListener) listener).onFailed(error.getMessage());
                }
                return;
            }
            default:
                JalleFenCommonCore.yeslog.e(">>> request failed: " + error.getMessage());
        }
    }

    @Override
    public void onResponseCode(URLConnection connection, int responseCode) {
        JalleFenCommonCore.yeslog.d("the response code in ForgetPwdFNApplyChange:" + responseCode);
    }
}
