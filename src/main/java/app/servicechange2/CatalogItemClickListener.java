/*
 * Opens a details fragment when a catalog row is tapped, serving two lists chosen by mode. Mode 0
 * belongs to FeatureAdapter rows that hold a CatalogAddOn; any other mode belongs to
 * PlanSelectionAdapter rows that hold a PlanServiceOffer. Both paths log a selection event with
 * the item's name and price, read the toolbar's cart count, and show a fragment built from the
 * item, its position and that count.
 */
package app.servicechange2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

import planlist.PlanSelectionAdapter;

public final class CatalogItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                // The casts of adapter and item must match the mode; mode 0 with a plan adapter,
                // or the reverse, throws ClassCastException.
                ChildFeaturesActivity featureHost = ((FeatureAdapter)this.adapter).hostActivity;
                featureHost.getClass();
                CatalogAddOn addOn = (CatalogAddOn)this.item;
                // The first heading is the name that gets logged, so an add-on with no headings
                // throws here.
                String heading = addOn.getHeading().get(0);
                Bundle featureBundle = new Bundle();
                featureBundle.putString("item_name", heading);
                featureBundle.putDouble("price", addOn.getPrice());
                featureHost.logScreenEvent(featureBundle, "edit_feature_feature_selected", "Feature Picker");
                int featureCartCount = featureHost.toolbar.getCartItemsCount();
                (new FeatureDetailsFragment(addOn, this.position, featureCartCount, featureHost)).show(featureHost.getSupportFragmentManager(), "FeatureDetailsFragment");
                return;
            default:
                PlansActivity plansHost = ((PlanSelectionAdapter)this.adapter).activity;
                plansHost.getClass();
                Bundle planBundle = new Bundle();
                PlanServiceOffer offer = (PlanServiceOffer)this.item;
                String displayName = offer.getServicesOfferDetails().getServiceOffer().getDisplayName();
                planBundle.putString("item_name", displayName);
                // The logged price is the first rate's amount, so an offer with an empty rate list
                // throws before any event is logged.
                double price = offer.getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount();
                planBundle.putDouble("price", price);
                plansHost.logScreenEvent(planBundle, "edit_plan_planselected", "Plan Picker");
                plansHost.presenter.getClass();
                int planCartCount = plansHost.toolbar.getCartItemsCount();
                int selectedPosition = this.position;
                (new PlanDetailsFragment(offer, selectedPosition, planCartCount, plansHost, null)).show(plansHost.getSupportFragmentManager(), "PlanDetailsFragment");
        }
    }

    /**
     * position is the adapter position captured at bind time and is passed on unchanged to the
     * details fragment.
     */
    public CatalogItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
