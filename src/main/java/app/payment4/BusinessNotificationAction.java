/*
 * Rx callback for loading business notifications on the payment review screen. Kind 0 receives the
 * loaded map, and any other kind receives the error.
 */
package app.payment4;


import java.util.HashMap;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

import app.auth.BasePaymentPresenter;

public final class BusinessNotificationAction implements Action1 {
	public final int kind;
	public final PaymentReviewPresenter presenter;

	public BusinessNotificationAction(PaymentReviewPresenter presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final void call(Object value) {
		switch (kind) {
		case 0:
			HashMap map = (HashMap) value;
			// The map goes into temporary data first, and only then is the presenter asked to show
			// the notifications.
			this.presenter.tempDataRepository.setBusinessNotifications(map);
			this.presenter.showBusinessNotifications();
			break;
		default:
			Throwable throwable = (Throwable) value;
			throwable.printStackTrace();
			// A forbidden HTTP error shows a fixed access message and never reaches
			// handleServerError.
			if (throwable instanceof HttpException && BasePaymentPresenter.isForbidden((HttpException) throwable)) {
				this.presenter.activity.showError("Access to SampleApp is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
			} else {
				// An HttpException carries the HTTP status code; otherwise the error message is parsed.
				try {
					this.presenter.handleServerError(throwable instanceof HttpException
							? ((HttpException) throwable).code() : Integer.parseInt(throwable.getMessage()),
							"/cloudassets/cms/SampleApp/businessNotifications/paymentReview");
				} catch (Exception e) {
					// Reached when the message is not an integer. For example, the message
					// "timeout" or a null message makes parseInt throw NumberFormatException, so
					// the generic error is shown.
					this.presenter.activity.showDefaultError();
				}
			}
			break;
		}
	}
}
