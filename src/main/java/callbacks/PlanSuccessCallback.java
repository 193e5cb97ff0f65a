package callbacks;

import com.cyvivik.acctmgt.data.model.response.Shop.PlanResponse;

import plans.PlanListPresenter;
import rx.functions.Action1;

/** The shop's plans arrived: kept and listed. */
public final class PlanSuccessCallback implements Action1<Object> {
    public final PlanListPresenter presenter;
    public final int index;

    public PlanSuccessCallback(PlanListPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void call(Object result) {
        presenter.plansLoaded((PlanResponse) result);
    }
}
