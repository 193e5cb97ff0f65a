package callbacks;

import plans.PlanListPresenter;
import rx.functions.Action1;

/** The shop's plans could not be had: the list says so. */
public final class PlanErrorCallback implements Action1<Throwable> {
    public final PlanListPresenter presenter;
    public final int index;

    public PlanErrorCallback(PlanListPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void call(Throwable error) {
        presenter.plansFailed();
    }
}
