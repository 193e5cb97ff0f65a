package com.att.jallefen.common.utils;

import android.util.Log;

import app.payment.PaymentAmountPresenter2;
import app.unlock.PhoneUnlockPresenter;

import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsHome;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPaymentsHomeProperty;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;

import java.util.Map;

import rx.functions.Action1;

/**
 * R8-merged rx callbacks of the payment screens; kind picks the step: 18 the CMS "PaymentsHome"
 * answer of the payments landing (its one-time and AutoPay message texts are stored and the
 * message matching the account's AutoPay state is shown), 22 the error of the payment amount
 * screen's CMS transaction details (logged; its loading ends).
 */
public final class PaymentCmsCallbacks implements Action1<Object> {
    public final Object target;
    public final int kind;

    public PaymentCmsCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            case 18: {
                PhoneUnlockPresenter presenter = (PhoneUnlockPresenter) target;
                PaymentsLandingFragment fragment = (PaymentsLandingFragment) presenter.view;
                CloudCmsPaymentsHome home = ((Map<String, CloudCmsPaymentsHome>) value).get("PaymentsHome");
                if (home != null && home.getPaymentsHome() != null) {
                    CloudCmsPaymentsHomeProperty property = home.getPaymentsHome();
                    fragment.defaultMessage = property.getDescriptionOneTimePayments();
                    fragment.autoPayMessage = property.getDescriptionAutoPayOnNotCoveredByCredit();
                }
                fragment.showPaymentMessage(presenter.tempDataRepository.getAutoPayExists());
                return;
            }
            case 22:
                Log.w("M_2", "payment transaction details request failed", (Throwable) value);
                ((PaymentAmountPresenter2) target).activity.hideProgress();
                return;
            default:
        }
    }
}
