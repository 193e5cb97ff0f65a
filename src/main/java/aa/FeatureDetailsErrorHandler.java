package aa;

import rx.functions.Action1;

/** A call of the review failed: the screen shows the general error. */
public final class FeatureDetailsErrorHandler implements Action1<Throwable> {
    public final MastReviewPresenter presenter;

    public FeatureDetailsErrorHandler(MastReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.reviewView.hideProgress();
        presenter.reviewView.showDefaultError();
    }
}
