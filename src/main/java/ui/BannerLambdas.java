package ui;

import login.LoginSupportPresenter;

import rx.functions.Action1;

/**
 * Error handler of the tour's CMS request: the failure is printed and the progress dialog of the
 * tour screen is hidden.
 */
public final class BannerLambdas implements Action1<Throwable> {
    public final LoginSupportPresenter presenter;

    public BannerLambdas(LoginSupportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.hideProgress();
    }
}
