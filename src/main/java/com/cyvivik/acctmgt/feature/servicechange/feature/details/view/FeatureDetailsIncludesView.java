/*
 * Fills the "includes" list of a feature's details screen from catalog include items and picks a
 * rendering by each item's label. Plain include entries become icon-and-text rows built by
 * createItemView, disclaimer entries become grey HTML text, and checkbox entries are skipped. Any
 * other label becomes a placeholder row. An empty list yields a single "No Details Available" row
 * instead. Links in every rendered HTML text are handled by a movement method tied to the
 * fragment.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import text.links.ClickableLinkMovement;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.FeatureIncludesItem;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FeatureDetailsIncludesView extends LinearLayoutCompat {
    public final Context context;
    public final FeatureDetailsFragment fragment;
    public final LayoutInflater inflater;
    public final LinearLayoutCompat includesContainer;

    public FeatureDetailsIncludesView(Context context, FeatureDetailsFragment fragment, LayoutInflater inflater,
                                      ArrayList<FeatureIncludesItem> includes) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.inflater = inflater;

        inflater.inflate(R.layout.feature_details_includes_view, this, true);
        includesContainer = findViewById(R.id.feature_details_inculdes_container);

        // Only a truly empty list takes the else branch; a list whose items all lack a label or
        // are checkbox entries leaves the container empty instead.
        if (includes.size() > 0) {

            for (final FeatureIncludesItem item : includes) {
                // A switch on a null String throws NullPointerException, so items without a label
                // are dropped here.
                if (item.getLabel() != null) {
                    switch (item.getLabel()) {
                        case "featureIncludes": {
                            includesContainer.addView(createItemView(item));
                            break;
                        }
                        case "featureIncludesDisclaimer": {
                            // A disclaimer with null or empty content adds nothing.
                            if (item.getFeatureContent() != null && !item.getFeatureContent().isEmpty()) {
                                TextView title = new CricketHtmlTextView(context, 1);

                                title.setTextColor(context.getColor(R.color.grey_5));
                                title.setMovementMethod(new ClickableLinkMovement(fragment));
                                title.setText(Html.fromHtml(item.getFeatureContent(), Html.FROM_HTML_MODE_COMPACT));

                                includesContainer.addView(title);
                            }
                            break;
                        }
                        case "featureIncludesCheckbox": {
                            break;
                        }
                        // Unknown labels still produce a visible row, so an unexpected catalog
                        // label shows as a placeholder rather than vanishing.
                        default: {
                            includesContainer.addView(createItemView(new FeatureIncludesItem(
                                    "featureIncludes", "", "Item Missing Label")));
                            break;
                        }
                    }
                }
            }
        } else {
            includesContainer.addView(createItemView(new FeatureIncludesItem(
                    "featureDetails", "", "No Details Available")));
        }
    }

    /**
     * Inflates one row without attaching it; the caller adds it to the container. The icon is
     * loaded asynchronously by Picasso from the item's path. When the path is null or empty, the
     * icon is set to GONE so it takes no space.
     */
    public final LinearLayoutCompat createItemView(FeatureIncludesItem item) {
        LinearLayoutCompat linearIncludesItemView = (LinearLayoutCompat) inflater.inflate(R.layout
                .feature_details_includes_item, null);
        ImageView includesIcon = linearIncludesItemView.findViewById(R.id.includes_item_image);

        if (item.getIconPath() != null && !item.getIconPath().isEmpty()) {
            Picasso.get().load(item.getIconPath()).into(includesIcon);
        } else {
            includesIcon.setVisibility(GONE);
        }

        CricketHtmlTextView includesText = linearIncludesItemView.findViewById(R.id.includes_item_text);
        includesText.setMovementMethod(new ClickableLinkMovement(fragment));
        // Compact mode separates block elements with single line breaks.
        includesText.setText(Html.fromHtml(item.getFeatureContent(), Html.FROM_HTML_MODE_COMPACT));

        return linearIncludesItemView;
    }
}
