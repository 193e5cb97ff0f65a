/*
 * Builds one line-impact block for the order confirmation screen, all inside the constructor. It
 * inflates its layout into itself and shows the line's phone number. It then inflates one detail
 * row per cart item into the items container. Last, it shows or hides a note panel depending on
 * the note string.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LineImpactItemView extends LinearLayoutCompat {
    public final OrderConfirmationActivity activity;
    public final List items;

    public final String planChangeNote;

    public final TextView updatedLabel;
    public final TextView phoneText;
    public final LinearLayoutCompat itemsContainer;
    public final LinearLayoutCompat notePanel;
    public final TextView noteText;


    public LineImpactItemView(OrderConfirmationActivity context, LayoutInflater inflater, List entitlements, String showNote, String phoneNumber) {
        super(context);
        this.activity = context;
        this.items = entitlements;
        this.planChangeNote = showNote;

        inflater.inflate(R.layout.order_confirmation_order_line_impact_details_item, this, true);
        phoneText = findViewById(R.id.phoneNumberText);
        updatedLabel = findViewById(R.id.labelUpdatedText);
        itemsContainer = findViewById(R.id.planItemsContainer);
        notePanel = findViewById(R.id.planChangeNoteContainer);
        noteText = findViewById(R.id.planChangeNoteText);

        updatedLabel.setText("Updated");
        // Formats the number as (XXX) XXX-XXXX
        phoneText.setText("(" + phoneNumber.substring(0, 3) + ") " + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6));

        // The raw list is cast unchecked, so each element must be a CartItem or the loop throws
        // ClassCastException when it reaches it.
        for (CartItem entitlement : (List<CartItem>) this.items) {
            // Inflating with a null parent drops the row root's XML layout params, so addView
            // below gives the row the container's default params.
            LinearLayoutCompat row = (LinearLayoutCompat) LayoutInflater.from(this.activity).inflate(R.layout.plan_page_line_plan_details_item, null);
            TextView name = row.findViewById(R.id.planNameText);
            name.setText(entitlement.name);

            TextView cost = row.findViewById(R.id.costText);
            // An en-US currency instance gives a "$" sign and two decimals: price 10 shows
            // "$10.00", or "$10.00/mo" when the service type is "R".
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "US"));

            String costString = formatter.format(entitlement.price);

            // getServiceType() must be non-null here, since equals is called on it.
            if (entitlement.getServiceType().equals("R")) {
                costString = costString + "/mo";
            }
            cost.setText(costString);

            // Only "O" rows show a quantity, made visible here: quantity 2 and amount 5 with
            // feature code "gb" show "10 Gb". Any other feature code leaves the suffix empty,
            // giving "10 ".
            if (entitlement.getServiceType().equals("O")) {
                TextView quantityText = row.findViewById(R.id.quantityText);
                String suffix = "";
                if (entitlement.getFeatureCode().equals("gb")) {
                    suffix = "Gb";
                }
                if (entitlement.getFeatureCode().equals("minutes")) {
                    suffix = "minutes";
                }
                int amount = entitlement.getAmount();
                quantityText.setText((entitlement.getQuantity() * amount) + " " + suffix);
                quantityText.setVisibility(View.VISIBLE);
            }
            itemsContainer.addView(row);
        }

        // The panel is shown only for a non-null, non-empty note, which is appended after the
        // fixed sentence; otherwise it is removed from layout with GONE.
        if (null != planChangeNote && !planChangeNote.isEmpty()) {
            notePanel.setVisibility(View.VISIBLE);
            noteText.setText("Your plan changes will take place at the start of your next billing cycle, " + planChangeNote);
        } else {
            notePanel.setVisibility(View.GONE);
        }
    }
}
