package managefeature;

import rx.functions.Action1;

/** A call of the manage-features screen failed: the screen shows the general error. */
public final class FeatureDetailsErrorHandler implements Action1<Throwable> {
    public final MastManageFeaturePresenter presenter;

    public FeatureDetailsErrorHandler(MastManageFeaturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showError();
    }
}
