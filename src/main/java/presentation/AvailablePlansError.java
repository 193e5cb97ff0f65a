package presentation;

import rx.functions.Action1;

/** The available-services call failed: the screen shows the general error. */
public final class AvailablePlansError implements Action1<Throwable> {
    public final PlanDetailsPresenter presenter;

    public AvailablePlansError(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showDefaultError();
    }
}
