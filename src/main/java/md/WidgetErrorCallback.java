package md;

import rx.functions.Action1;

/**
 * The usage could not be had (no or an expired sign-in, no network): the widget asks to sign in.
 */
public final class WidgetErrorCallback implements Action1<Throwable> {
    public final WidgetPresenter presenter;

    public WidgetErrorCallback(WidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.widgetView.showLoginPrompt();
    }
}
