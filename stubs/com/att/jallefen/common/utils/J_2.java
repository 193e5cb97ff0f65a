/* The app's rx callbacks that R8 merged under this name (no first-commit class holds them), written from the callers: the payment
 * screens' kinds below. */
package com.att.jallefen.common.utils;

import android.util.Log;
import android.view.View;

import app.billing.BillingHistoryPresenter;
import app.payment.PaymentAmountPresenter2;
import app.unlock.PhoneUnlockPresenter;

import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;

import rx.functions.Action1;

/**
 * The controller's callback handler; as an rx callback, kind picks the step: 16 the error of the
 * payments landing's hotline fee request (the hotline section is hidden), 19 the CMS transaction
 * details of the payment amount screen (its loading ends), 20 the error of the billing history's
 * bill dates (loading ends, the default error is shown).
 */
public class J_2 implements Action1<Object> {
    public final Object controller;
    public final int kind;

    public J_2(Object target, int kind) {
        this.controller = target;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            case 16: {
                Log.w("J_2", "hotline fee request failed", (Throwable) value);
                PhoneUnlockPresenter presenter = (PhoneUnlockPresenter) controller;
                ((PaymentsLandingFragment) presenter.view).hotlineContainer.setVisibility(View.GONE);
                return;
            }
            case 19:
                ((PaymentAmountPresenter2) controller).activity.hideProgress();
                return;
            case 20: {
                BillingHistoryActivity activity = (BillingHistoryActivity) ((BillingHistoryPresenter) controller).activity;
                activity.hideProgress();
                activity.showDefaultError();
                return;
            }
            default:
        }
    }
}
