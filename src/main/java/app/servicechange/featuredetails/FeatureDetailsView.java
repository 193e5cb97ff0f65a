/*
 * Callbacks the fragment's activity must implement; the listeners and callbacks here cast that
 * activity to this type.
 */
package app.servicechange.featuredetails;

public interface FeatureDetailsView {
    void onFeatureSelected(String planSku);

    void onFeatureRemoved(int cartId, String planSku);

    void onCartUpdated(int cartId, String planSku);

    void addToCart(int cartId, int qty, String planSku);
}
