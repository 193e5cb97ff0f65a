package presentation;

import rx.functions.Action1;

/** Without the CMS feature catalog, removed features show by their line's names or codes. */
public final class FeatureDetailsError implements Action1<Throwable> {
    public final PlanDetailsPresenter presenter;

    public FeatureDetailsError(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
    }
}
