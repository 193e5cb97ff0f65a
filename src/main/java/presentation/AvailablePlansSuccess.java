package presentation;

import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;

import rx.functions.Action1;

/** The plans the line may switch to have come: the one shown fills the header. A failed answer shows the general error. */
public final class AvailablePlansSuccess implements Action1<ServiceDetailsResponse> {
    public final PlanDetailsPresenter presenter;

    public AvailablePlansSuccess(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ServiceDetailsResponse response) {
        if (!response.succeeded() || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            presenter.view.showDefaultError();
            return;
        }
        presenter.onAvailablePlans(response.getServiceDetailsInfo().get(0).getPricePlanSocInfo());
    }
}
