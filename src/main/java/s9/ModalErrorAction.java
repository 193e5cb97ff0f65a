package s9;

import rx.functions.Action1;

/** The one-time fees modal could not be had: the screen shows the general error. */
public final class ModalErrorAction implements Action1<Throwable> {
    public final ManagePlanPresenter presenter;

    public ModalErrorAction(ManagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.view.showError();
    }
}
