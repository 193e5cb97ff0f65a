/*
 * Adjusts the presenter's balanceState and usageState counters. Type 0 increments balanceState,
 * and type 1 decrements it and calls loadBalanceSummary. Type 2 increments usageState, and any
 * other type decrements usageState and calls loadUsageSummary.
 */
package app.account.callback;

import rx.functions.Action0;

public final class LoadingCounterAction implements Action0 {
    public final int actionType;
    public final OverviewPresenter owner;

    public LoadingCounterAction(OverviewPresenter overviewPresenter, int i) {
        actionType = i;
        owner = overviewPresenter;
    }

    @Override
    public final void call() {
        // A counter returns to its earlier value only when each increment action is matched by its
        // decrement action.
        switch (actionType) {
            case 0:
                owner.balanceState++;
                return;
            case 1: {
                OverviewPresenter overviewPresenter = owner;
                overviewPresenter.balanceState--;
                overviewPresenter.loadBalanceSummary();
                return;
            }
            case 2:
                owner.usageState++;
                return;
            default: {
                OverviewPresenter overviewPresenter = owner;
                overviewPresenter.usageState--;
                overviewPresenter.loadUsageSummary();
                return;
            }
        }
    }
}
