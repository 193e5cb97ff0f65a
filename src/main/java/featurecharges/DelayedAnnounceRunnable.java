package featurecharges;

import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;

/** Says the new total again once the one-time row's own announcement is over. */
public final class DelayedAnnounceRunnable implements Runnable {
    public final AddOnFeatureChargesActivity activity;

    public DelayedAnnounceRunnable(AddOnFeatureChargesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.totalPriceText.announceForAccessibility(activity.totalPriceText.getText());
    }
}
