package app.support.search;

import app.screens.handlers.ScreenInitializer;

import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import rx.functions.Action1;

/**
 * Error side of the popular topics request of the support search screen: the error is logged and the
 * screen stops waiting for the topics.
 */
public final class SubscriptionErrorHandler implements Action1<Throwable> {
    public final ScreenInitializer presenter;

    public SubscriptionErrorHandler(ScreenInitializer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable error) {
        error.printStackTrace();
        SupportSearchActivity activity = (SupportSearchActivity) presenter.target;
        activity.isResumed = true;
        activity.updateLoadingState();
    }
}
