package presentation;

import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;

import rx.functions.Action1;

/** The services that go with the plan have come: the line's features it removes are shown. A failed answer shows the general error. */
public final class AvailableServicesSuccess implements Action1<ServiceDetailsResponse> {
    public final PlanDetailsPresenter presenter;

    public AvailableServicesSuccess(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ServiceDetailsResponse response) {
        if (!response.succeeded() || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            presenter.view.showDefaultError();
            return;
        }
        presenter.onRemovedServices(response.getServiceDetailsInfo().get(0).getRemovedSocList());
    }
}
