/*
 * Rx error action for the overview presenter's balance or usage request: the mode given at
 * construction picks which presenter counter is decremented and which summary is loaded again.
 */
package app.account.callback;

import rx.functions.Action1;

public final class PendingRequestSubscriber implements Action1 {
    public final OverviewPresenter presenter;
    public final int mode;

    public PendingRequestSubscriber(OverviewPresenter overviewPresenter, int mode) {
        this.mode = mode;
        this.presenter = overviewPresenter;
    }

    @Override
    public final void call(Object value) {
        // The delivered value is cast to Throwable, so only errors may be passed to this action.
        Throwable throwable = (Throwable) value;

        switch (mode) {
            case 0:
                handleError(throwable);
                break;
            default:
                handleError(throwable);
                break;
        }
    }

    // Mode 0 tracks balance requests, any other mode usage requests
    public final void handleError(Throwable throwable) {
        switch (mode) {
            case 0:
                // The counter is lowered before the reload, so loadBalanceSummary already sees the
                // new count.
                presenter.balanceState--;
                presenter.loadBalanceSummary();
                break;
            default:
                // Same order for usage: usageState is decremented before loadUsageSummary is
                // called.
                this.presenter.usageState--;
                presenter.loadUsageSummary();
                break;
        }

    }
}
