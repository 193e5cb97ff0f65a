package presentation;

import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;

import rx.functions.Action1;

/** The services that go with the plan have come: the line's features it removes are shown. A failed answer shows the general error. */
public final class AvailableServicesSuccess implements Action1<ServiceDetailsResponse> {
    public final PlanDetailsPresenter presenter;

    public AvailableServicesSuccess(PlanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ServiceDetailsResponse response) {
        if (!"success".equals(response.getStatus()) || response.getServiceDetailsInfo() == null || response.getServiceDetailsInfo().isEmpty()) {
            presenter.view.showDefaultError();
            return;
        }
        presenter.onRemovedServices(response.getServiceDetailsInfo().get(0).getRemovedSocList());
    }
}
