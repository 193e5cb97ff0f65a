package s9;

import rx.functions.Action1;

/** The plans could not be had: the screen shows the general error. */
public final class PlanErrorAction implements Action1<Throwable> {
    public final ManagePlanPresenter presenter;

    public PlanErrorAction(ManagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showError();
    }
}
