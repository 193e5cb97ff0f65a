package aa;

import rx.functions.Action1;

/** The plans' CMS texts could not be had: the screen shows the general error. */
public final class CmsPlansErrorHandler implements Action1<Throwable> {
    public final MastReviewPresenter presenter;

    public CmsPlansErrorHandler(MastReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.reviewView.hideProgress();
        presenter.reviewView.showDefaultError();
    }
}
