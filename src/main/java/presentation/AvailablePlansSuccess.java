package presentation;

import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;

import rx.functions.Action1;

/** The plans the line may switch to have come: the one shown fills the header. A failed answer shows the general error. */
public final class AvailablePlansSuccess implements Action1<ServiceDetailsResponse> {
    public final PlanDetailsPresenter presenter;

    public AvailablePlansSuccess(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ServiceDetailsResponse response) {
        if (!"success".equals(response.getStatus()) || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            presenter.view.showDefaultError();
            return;
        }
        presenter.onAvailablePlans(response.getServiceDetailsInfo().get(0).getPricePlanSocInfo());
    }
}
