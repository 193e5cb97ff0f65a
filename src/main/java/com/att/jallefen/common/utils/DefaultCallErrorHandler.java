package com.att.jallefen.common.utils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.auth.BasePaymentPresenter;
import retrofit2.HttpException;
import rx.functions.Action1;

/**
 * The base presenter's error handler for calls made through its default transformer (apiCall
 * names the call, "No api call" when there is none). As the older presenter's handler did: the
 * progress indicator is hidden, a failed or unreachable connection shows the default error, and
 * an expired session (code 7000) signs out unless keep-me-signed-in is on, else resumes.
 */
public final class DefaultCallErrorHandler implements Action1<Throwable> {
    public final BasePaymentPresenter presenter;
    public final String apiCall;

    public DefaultCallErrorHandler(BasePaymentPresenter presenter, String apiCall) {
        this.presenter = presenter;
        this.apiCall = apiCall;
    }

    @Override
    public void call(Throwable t) {
        t.printStackTrace();
        if (presenter.view != null) {
            presenter.view.hideProgress();
        }
        if (t instanceof HttpException && presenter.view != null) {
            presenter.view.showDefaultError();
        }
        try {
            boolean keepMeSignedIn = Boolean.TRUE.equals(presenter.sharedPreferencesRepository.getKeepMeSignedIn());
            int responseCode = Integer.parseInt(t.getMessage());
            if (responseCode == 7000) {
                if (!keepMeSignedIn) {
                    presenter.logout();
                } else {
                    presenter.onResume();
                }
            }
        } catch (Exception e) {
            if ((t instanceof UnknownHostException || t instanceof SSLHandshakeException || t instanceof SSLPeerUnverifiedException || t instanceof SocketTimeoutException) && presenter.view != null) {
                presenter.view.showDefaultError();
            }
        }
    }
}
