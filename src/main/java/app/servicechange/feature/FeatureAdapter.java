/*
 * Binds a list of catalog features to feature rows and wires each row's clicks to listener objects
 * that call back into the features activity. On every bind the adapter recomputes the feature's
 * selected flag from its child add-ons, which changes the shared feature object. The heading list
 * supplies title, description and subtitle by index. One feature, chosen by its first heading,
 * also gets a card for each current child add-on. Rows are recycled, so every bind first resets
 * the child cards, the action-icon listener and the background.
 */
package app.servicechange.feature;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.view.ChildFeatureCardView;

import java.util.ArrayList;
import java.util.Iterator;


public final class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * Backing list held by reference; item count and row positions index straight into it, so
     * later changes to it show only after a RecyclerView notify call.
     */
    public final ArrayList<CatalogFeature> features;
    /**
     * Receives row and child-card clicks through the listener classes, which read this field.
     */
    public final FeaturesActivity activity;
    /**
     * Used for Glide loads, drawables, dimensions and inflating child cards; the popup menu
     * listener also reads it for its theme context.
     */
    public final FeaturesActivity hostActivity;

    public FeatureAdapter(ArrayList<CatalogFeature> catalogServices, FeaturesActivity activity, FeaturesActivity hostActivity, int type) {
        this.features = catalogServices;
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    /**
     * Hides the view when the text is null or the literal "none", and otherwise shows it with the
     * text.
     */
    public static void bindText(String text, TextView view) {
        if (text == null || text.equals("none")) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FeatureViewHolder.
        var viewHolder = (FeatureViewHolder) holder;
        CatalogFeature feature = this.features.get(position);
        // Selected is derived, not kept: it is reset, then set true if any child add-on is
        // selected. For children [unselected, selected] it becomes true and the loop stops at the
        // second; with no children it stays false.
        feature.setSelected(false);
        Iterator iterator = feature.getChildFeatures().iterator();
        while (iterator.hasNext()) {
            CatalogAddOn childFeature = (CatalogAddOn) iterator.next();
            if (childFeature.isSelected()) {
                feature.setSelected(true);
                break;
            }
        }
        // Hidden with GONE when there is no icon path, so no stale image from a recycled row is
        // left showing.
        if (feature.getIconPath() != null) {
            viewHolder.icon.setVisibility(View.VISIBLE);
            Glide.with(this.hostActivity).load(feature.getIconPath()).into(viewHolder.icon);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        // A well-formed heading has three entries: title at 0, description at 1, subtitle at 2.
        // Any other size hides the title by passing "none" and shows a fixed error message as the
        // subtitle.
        if (feature.getHeading().size() == 3) {
            bindText(feature.getHeading().get(0), viewHolder.title);
            bindText(feature.getHeading().get(2), viewHolder.subtitle);
        } else {
            bindText("none", viewHolder.title);
            bindText("Plan Information Not Configure Correctly", viewHolder.subtitle);
        }
        // The description is checked apart from the size test, so a two-entry heading still shows
        // entry 1 as HTML. INVISIBLE keeps its space in the layout, unlike GONE.
        if (feature.getHeading().size() > 1 && !feature.getHeading().get(1).isEmpty()) {
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.description.setText(Html.fromHtml(feature.getHeading().get(1), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.description.setVisibility(View.INVISIBLE);
        }
        viewHolder.container.setBackground(FS.Resources_getDrawable(this.hostActivity, R.drawable.feature_row_background));
        // When a feature is both current and selected, the selected drawable wins because it is
        // set second.
        if (feature.isCurrent() || feature.isSelected()) {
            viewHolder.selectionIcon.setVisibility(View.VISIBLE);
            if (feature.isCurrent()) {
                viewHolder.selectionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity, R.drawable.group_card_icon_current));
            }
            if (feature.isSelected()) {
                viewHolder.selectionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity, R.drawable.group_card_icon_selected));
            }
        } else {
            viewHolder.selectionIcon.setVisibility(View.INVISIBLE);
        }
        // Cleared on every bind because a recycled row may still hold child cards from the feature
        // it showed before.
        viewHolder.childContainer.setVisibility(View.GONE);
        viewHolder.childContainer.removeAllViews();
        // Only a feature whose first heading is exactly "International Calling" gets child cards,
        // one for each child add-on marked current.
        if (!feature.getHeading().isEmpty() && feature.getHeading().get(0).equals("International Calling")) {
            int count = 0;
            for (var childFeature : feature.getChildFeatures()) {
                if (childFeature.isCurrent()) {
                    count += 1;
                    // Each card is built in code, and the header layout is inflated into it with
                    // attachToRoot true. Its click opens that add-on's details (mode 1) with this
                    // row's position.
                    ChildFeatureCardView view = new ChildFeatureCardView(this.hostActivity, null);
                    String iconPath = childFeature.getIconPath();
                    // Assumes each current child has at least one heading entry.
                    String heading = childFeature.getHeading().get(0);
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.setCardElevation((float)Math.round(this.hostActivity.getResources().getDimension(R.dimen.card_elevation)));
                    Object object = this.hostActivity.getSystemService("layout_inflater");
                    ((LayoutInflater)object).inflate(R.layout.feature_group_header_content, (ViewGroup) view, true);
                    ImageView imageView = view.findViewById(R.id.feature_group_image);
                    TextView textView = view.findViewById(R.id.feature_group_heading);
                    view.setOnClickListener(new FeatureCardClickListener(position, childFeature, this.activity));
                    if (iconPath != null) {
                        Glide.with(this.hostActivity).load(iconPath).into(imageView);
                    }
                    textView.setText((CharSequence)heading);
                    if (iconPath != null) {
                        Glide.with(this.hostActivity).load(iconPath).into(imageView);
                    }
                    textView.setText((CharSequence)heading);
                    viewHolder.childContainer.addView((View) view);
                }
            }
            // If any card was added, the container is shown and the selection icon is hidden
            // unless the feature is selected. For example, a current, unselected feature with two
            // current children shows two cards and no current marker.
            if (count > 0) {
                viewHolder.childContainer.setVisibility(View.VISIBLE);
                if (!feature.isSelected()) {
                    viewHolder.selectionIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Reset so a recycled row does not keep the popup listener of an earlier hotspot row.
        viewHolder.actionIcon.setOnClickListener(null);
        // For "Mobile Hotspot" (any case), a current feature gets a menu icon that opens a popup,
        // and its row itself is not clickable. Otherwise it shows an add icon, and a row click
        // goes to the activity.
        if (feature.getTitle().equalsIgnoreCase("Mobile Hotspot")) {
            if (feature.isCurrent()) {
                viewHolder.container.setOnClickListener(null);
                viewHolder.actionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity.getResources(), R.drawable.feature_menu_icon));
                viewHolder.actionIcon.setOnClickListener(new FeatureCardClickListener(this, feature, position));
            } else {
                viewHolder.actionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity.getResources(), R.drawable.feature_add_icon));
                viewHolder.container.setOnClickListener(new FeatureToggleListener(this, feature, position, 0));
            }
        } else {
            // Other features show a link icon when the deeplink is null or empty, and an add icon
            // when one is present. A row click is forwarded in both cases.
            if (feature.getDeeplinkMtrx() == null || feature.getDeeplinkMtrx().isEmpty()) {
                viewHolder.actionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity.getResources(), R.drawable.feature_link_icon));
            } else {
                viewHolder.actionIcon.setImageDrawable(FS.Resources_getDrawable(this.hostActivity.getResources(), R.drawable.feature_add_icon));
            }
            viewHolder.container.setOnClickListener(new FeatureToggleListener(this, feature, position, 1));
        }
        // Built from the text the views now hold, so it follows whatever the steps above set.
        viewHolder.container.setContentDescription(viewHolder.title.getText().toString() + "\n" + viewHolder.description.getText().toString() + "\n" + viewHolder.subtitle.getText().toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feature, parent, false);
        return new FeatureViewHolder(view);
    }

}
