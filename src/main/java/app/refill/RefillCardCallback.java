/*
 * Serves as both halves of the Rx subscription made in RefillValidatePresenter.onStart. With
 * action 0 it receives the CMS refill-card content and fills the screen's title and two text
 * views, and with any other action it receives the error. In either case the progress indicator is
 * hidden.
 */
package app.refill;

import app.auth.BasePaymentPresenter;
import rx.functions.Action1;

import android.text.Html;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CMSPaymentsRefillCard;
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity;


import retrofit2.adapter.rxjava.HttpException;

/**
 * Constructed twice per load, once with action 0 for values and once with action 1 for errors.
 */
public final class RefillCardCallback implements Action1 {
    public final RefillValidatePresenter presenter;
    public final int action;

    public RefillCardCallback(RefillValidatePresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void call(Object response) {
        // Action 0 means the argument is the loaded content; every other value treats the argument
        // as a Throwable.
        switch(action){
            case 0: {
                // An argument of another type throws ClassCastException here.
                CMSPaymentsRefillCard cmsPaymentsRefillCard = (CMSPaymentsRefillCard) response;
                PaymentsRefillValidateActivity refillActivity = presenter.activity;
                refillActivity.getClass();
                refillActivity.setTitle(cmsPaymentsRefillCard.getPaymentsRefillCard().getTitle());
                // FROM_HTML_MODE_LEGACY turns the HTML markup in the CMS text into styled text
                // before it is shown.
                refillActivity.dueDateText.setText(Html.fromHtml(cmsPaymentsRefillCard.getPaymentsRefillCard().getDisclaimerPaymentsDueDate(), Html.FROM_HTML_MODE_LEGACY));
                refillActivity.dueAmountText.setText(Html.fromHtml(cmsPaymentsRefillCard.getPaymentsRefillCard().getDescriptionRefillCard(), Html.FROM_HTML_MODE_LEGACY));
                presenter.activity.hideProgress();
                return;
            }
            default:{
                Throwable throwable = (Throwable) response;

                PaymentsRefillValidateActivity refillActivity = presenter.activity;
                // Hidden before any message is shown, so the error never appears with the spinner
                // still visible.
                refillActivity.hideProgress();
                if ((throwable instanceof HttpException)) {
                    HttpException httpException =  (HttpException) throwable;
                    // A forbidden HTTP error shows the generic message here. Other HTTP errors and
                    // non-HTTP throwables show it below.
                    if (BasePaymentPresenter.isForbidden(httpException)) {
                        PaymentsRefillValidateActivity errorActivity = presenter.activity;
                        errorActivity.getClass();
                        errorActivity.showErrorMessage(errorActivity.getString(R.string.generic_error_message));
                        return;
                    }
                }
                refillActivity.showErrorMessage(refillActivity.getString(R.string.generic_error_message));
            }
        }
    }
}
