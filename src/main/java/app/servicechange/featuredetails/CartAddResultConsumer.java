/*
 * RxJava consumer that passes a cart-add result to FeatureDetailsFragment.addToCart, together with
 * the feature SKU, plan SKU, count and limit captured at construction.
 */
package app.servicechange.featuredetails;

import io.reactivex.functions.Consumer;

import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;


public final class CartAddResultConsumer implements Consumer {
    public final String featureSku;
    public final FeatureDetailsFragment fragment;
    public final int count;
    public final int limit;
    public final String planSku;
    /**
     * 0 means result is an Integer quantity; any other value takes the default branch, which
     * ignores result.
     */
    public final int type;

    public CartAddResultConsumer(FeatureDetailsFragment fragment, String featureSku, String planSku, int count, int limit, int type) {
        this.type = type;
        this.fragment = fragment;
        this.featureSku = featureSku;
        this.planSku = planSku;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final void accept(Object result) {
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if result is not an Integer, and unboxing
                // throws on a null result.
                Integer quantity = (Integer) result;
                this.fragment.addToCart(this.featureSku, quantity.intValue(), this.planSku, this.count, this.limit);
                return;
            }
            default: {
                // On error the item is added with a quantity of zero
                this.fragment.addToCart(this.featureSku, 0, this.planSku, this.count, this.limit);
            }
        }
    }
}
