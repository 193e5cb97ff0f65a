/*
 * A quantity stepper for a counted add-on such as minutes or data, whose increment and decrement
 * buttons use QuantityClickListener codes 0 and 1. addQuantity tracks quantity and lastChange,
 * toggles the decrement button and recomputes the totals. Totals multiply quantity, or the
 * separate mrcQuantity, by the add-on's price and per-unit amount, and write the US-dollar total
 * into the linked FeatureDetailsHowOftenView. reportOtcAction compares quantity with
 * accountOtcQuantity to choose the button state it sends to that view's fragment.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import quantity.QuantityClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public class FeatureDetailsHowMuchView extends LinearLayoutCompat {

    public final Activity activity;
    public final ImageView decrementButton;

    public final LinearLayoutCompat quantityContainer;

    /**
     * Units chosen on this screen, including any the account already has.
     */
    public int quantity = 0;

    public final FeatureDetailsHowOftenView howOftenView;
    public final TextView quotaLabel;
    public final TextView unitLabel;
    /**
     * The signed amount of the last addQuantity call, read by reportOtcAction.
     */
    public int lastChange = 0;

    /**
     * Units the account already has; getOtcQuantity and reportOtcAction measure against it.
     */
    public int accountOtcQuantity = 0;
    public int mrcQuantity;
    public final CatalogAddOn addOn;
    public int price = 0;
    /**
     * Units per step, taken from the add-on's amount; it defaults to 1.
     */
    public int perUnitAmount = 1;
    public int totalQuota = 0;
    public String formattedTotal = "";

    public static final int initialValue = 0;

    public FeatureDetailsHowMuchView(Activity activity, FeatureDetailsHowOftenView howOftenView, LayoutInflater inflater, CatalogAddOn addOn) {
        super(activity);
        mrcQuantity = initialValue;
        this.activity = activity;
        this.howOftenView = howOftenView;
        this.addOn = addOn;
        inflater.inflate(R.layout.feature_details_how_much_view, this, true);
        quantityContainer = findViewById(R.id.quantity_container);
        quotaLabel = findViewById(R.id.total_quota_label);
        unitLabel = findViewById(R.id.data_label);
        ImageView incrementButton = findViewById(R.id.increment_button_special_status);

        incrementButton.setOnClickListener(new QuantityClickListener(this, 0));

        decrementButton = findViewById(R.id.decrement_button_special_status);
        decrementButton.setOnClickListener(new QuantityClickListener(this, 1));
        // Quantity starts at 0, so the decrement button starts disabled.
        disableDecrement();
        getOptionDetails();
    }

    /**
     * Reads the price, unit label and per-unit amount from the add-on. price is cast to int and so
     * truncated, while updateTotals reads addOn.getPrice() directly. A null type, or a type other
     * than minutes, gb or mb, keeps the layout's own unit label.
     */
    private void getOptionDetails(){
        CatalogAddOn selectedAddOn = addOn;

        CatalogAddOn featureSelected = null;
        if(selectedAddOn.isSelected()){
            featureSelected = selectedAddOn;
        }
        price = (int) (selectedAddOn.getPrice());

        if(selectedAddOn.getType() != null){
            if(selectedAddOn.getType().equalsIgnoreCase("minutes")){
                unitLabel.setText(R.string.text_minutes);
                unitLabel.setContentDescription("Minutes");
            }
            else if(selectedAddOn.getType().equalsIgnoreCase("gb")){
                unitLabel.setText(R.string.text_gb);
                unitLabel.setContentDescription("Gigabytes");
            }
            else if(selectedAddOn.getType().equalsIgnoreCase("mb")){
                unitLabel.setText(R.string.text_mb);
                unitLabel.setContentDescription("Megabytes");
            }
        }
        perUnitAmount = selectedAddOn.getAmount();

        for(CatalogAddOnOption opt : selectedAddOn.getOptions()){
            if(Objects.equals(opt.getLabel(), "One Time")){
                if(opt.isCurrent()){

                }
            }
        }
    }

    /**
     * toAdd may be negative. Example: quantity 1 with toAdd -1 gives 0, which disables decrement
     * and shows a quota of 0.
     */
    public void addQuantity(int toAdd) {
        quantity += toAdd;
        lastChange = toAdd;

        if (quantity > 0) {
            enableDecrement();
        } else {
            disableDecrement();
        }

        updateTotals();
    }

    /**
     * Besides disabling the button, this greys its icon and shortens its spoken label.
     */
    public void disableDecrement() {
        decrementButton.setEnabled(false);
        decrementButton.setClickable(false);
        decrementButton.setColorFilter(ContextCompat.getColor(activity, R.color.grayscale_500));
        decrementButton.setContentDescription("Decrement button");
    }

    public void enableDecrement() {
        decrementButton.setEnabled(true);
        decrementButton.setClickable(true);
        decrementButton.setColorFilter(ContextCompat.getColor(activity, R.color.grayscale_700));
        decrementButton.setContentDescription("Decrement button, to decrement or reduce");
    }

    /**
     * Units beyond the account's own. Example: quantity 3 with account 1 gives 2.
     */
    public int getOtcQuantity() {
        return quantity - accountOtcQuantity;
    }

    public int getTotalQuota() {
        return totalQuota;
    }

    /**
     * After an increase, a net new count equal to lastChange means the cart held none before, so
     * the state is actionOtcSelectedInCart; for example, account 0 with quantity going from 0 to
     * 1. Going from 1 to 2 gives actionOtcUpdatedInCart instead. After a decrease or no change, a
     * state is sent only when the account has units: actionOtcSelectedInAccount when quantity is
     * back to the account's count, and actionOtcSelected otherwise.
     */
    public void reportOtcAction() {

        // Increasing net quantity
        if (lastChange > 0) {
            if ((quantity - accountOtcQuantity) == lastChange) {
                howOftenView.fragment.updateButtonState("actionOtcSelectedInCart");
            }
            else {
                howOftenView.fragment.updateButtonState("actionOtcUpdatedInCart");
            }
        }
        else {
            // Has an account otc quantity
            if(accountOtcQuantity > 0){

                if(quantity == accountOtcQuantity){
                    howOftenView.fragment.updateButtonState("actionOtcSelectedInAccount");
                }
                else {
                    howOftenView.fragment.updateButtonState("actionOtcSelected");
                }

            }

        }

    }

    /**
     * Example: quantity 3, amount 2 and price 5.0 give a quota of 6 and a total of "$15.00". The
     * quota is announced, with the unit label's content description, only when quantity is
     * non-zero.
     */
    public void updateTotals() {
        double totalOTCPrice = quantity * addOn.getPrice();

        totalQuota = quantity * perUnitAmount;

        formattedTotal = NumberFormat.getCurrencyInstance(Locale.US).format(totalOTCPrice);

        String quota = "" + totalQuota;
        quotaLabel.setText(quota);
        if (quantity != 0) {
            quantityContainer.announceForAccessibility(quota + " " + unitLabel.getContentDescription());
        }

        howOftenView.totalText.setText(formattedTotal);
    }

    /**
     * The same sum for mrcQuantity, but the quota label is not updated and nothing is announced.
     * totalQuota and formattedTotal hold the result of whichever of the two methods ran last.
     */
    public void updateMrcTotal() {
        double totalMrcPrice = addOn.getPrice() * mrcQuantity;

        totalQuota = perUnitAmount * mrcQuantity;

        formattedTotal = NumberFormat.getCurrencyInstance(Locale.US).format(totalMrcPrice);

        howOftenView.totalText.setText(formattedTotal);
    }

    /**
     * Only stores the value; updateMrcTotal must run before the new total is shown.
     */
    public void setMrcQuantity(int quantity) {
        mrcQuantity = quantity;
    }
}
