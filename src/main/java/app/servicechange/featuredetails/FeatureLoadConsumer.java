/*
 * RxJava consumer that ignores its result and calls handleFeatureSelection for the captured
 * feature SKU. type 0 sets the fragment's cartRefreshPending flag and passes true; any other value
 * clears the flag and passes false.
 */
package app.servicechange.featuredetails;

import io.reactivex.functions.Consumer;

import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;


public final class FeatureLoadConsumer implements Consumer {
    public final FeatureDetailsFragment fragment;
    public final String featureSku;
    public final int type;

    public FeatureLoadConsumer(FeatureDetailsFragment featureDetailsFragment, String featureSku, int type) {
        this.type = type;
        this.fragment = featureDetailsFragment;
        this.featureSku = featureSku;
    }

    @Override
    public final void accept(Object result) {
        switch (this.type) {
            case 0: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                // The flag is written before the call, so anything handleFeatureSelection reads
                // sees the new value.
                featureDetailsFragment.cartRefreshPending = true;
                featureDetailsFragment.handleFeatureSelection(this.featureSku, true);
                return;
            }
            default: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                featureDetailsFragment.cartRefreshPending = false;
                featureDetailsFragment.handleFeatureSelection(this.featureSku, false);
            }
        }
    }
}
