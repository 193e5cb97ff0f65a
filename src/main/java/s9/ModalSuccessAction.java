package s9;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty;

import java.util.HashMap;

import rx.functions.Action1;

/** The one-time fees modal: kept for the next time, then shown. */
public final class ModalSuccessAction implements Action1<HashMap<String, CloudCmsModalContentProperty>> {
    public final ManagePlanPresenter presenter;

    public ModalSuccessAction(ManagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(HashMap<String, CloudCmsModalContentProperty> content) {
        CloudCmsModalContentProperty modal = content.get("oneTimeChargesAndFees");
        if (modal == null) {
            presenter.view.showError();
            return;
        }
        presenter.tempDataRepository.addModalContent("oneTimeChargesAndFees", modal);
        presenter.view.showModal(modal.getModalTitle(), modal.getModalBody());
    }
}
