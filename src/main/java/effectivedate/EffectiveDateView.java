package effectivedate;

import app.auth.ActivityCallbacks;

/** The effective-date step of a service change as its presenter knows it. */
public interface EffectiveDateView extends ActivityCallbacks {
    void setNextBillCycleDate(String nextBillCycleDate);

    void enableNextBillCycleOption(boolean isAutoRenew);

    void enableImmediateOption();

    void showUpgradeTitle();

    void showServiceActivationTitle();

    void showAddFeesTitle();

    void showAddPlanTitle();

    void showRemoveTitle();

    void navigateToAutopayOn();

    void navigateToCheckoutPayment();

    void navigateToServiceTerms();
}
