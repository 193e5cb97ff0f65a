/*
 * Lays out CatalogAddOn entries as group headers and selectable feature cards in a staggered grid.
 * getItemViewType picks the row kind for each entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. Each card gets a mode-0 CatalogItemClickListener that
 * opens feature details through hostActivity, while activity serves only as the image loader's
 * context.
 */
package app.servicechange2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;

import java.util.ArrayList;

import android.view.LayoutInflater;

public final class FeatureAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final ChildFeaturesActivity activity;
    public final ChildFeaturesActivity hostActivity;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Only 0 means header; any other view type gets a card.
        if (viewType == 0) {
            int groupLayout = R.layout.list_item_feature_group;
            itemView = LayoutInflater.from(parent.getContext()).inflate(groupLayout, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            int itemLayout = R.layout.list_item_catalog_item;
            itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        if (holder.getItemViewType() == 0) {
            HeaderViewHolder header = (HeaderViewHolder)holder;
            ((StaggeredGridLayoutManager.LayoutParams)header.itemView.getLayoutParams()).setFullSpan(true);
            header.groupTitle.setText(((CatalogAddOn)item).getGroup());
        } else {
            ItemViewHolder concreteHolder = (ItemViewHolder)holder;
            Glide.with(this.activity).load(((CatalogAddOn)item).getIconPath()).into(concreteHolder.icon);
            // Heading index 1 becomes the title and index 0 the subtitle, so each card entry needs
            // at least two headings.
            CharSequence heading1 = (CharSequence) ((CatalogAddOn)item).getHeading().get(1);
            concreteHolder.titleText.setText(heading1);
            CharSequence heading0 = (CharSequence) ((CatalogAddOn)item).getHeading().get(0);
            concreteHolder.subtitleText.setText(heading0);
            // Selected items are shown as not current.
            if (((CatalogAddOn)item).isSelected()) {
                concreteHolder.card.setCurrent(false);
                concreteHolder.card.setSelected(true);
            } else {
                concreteHolder.card.setSelected(false);
                concreteHolder.card.setCurrent(((CatalogAddOn)item).isCurrent());
            }
            // A new listener is attached on each bind and carries this adapter so that it can
            // reach hostActivity.
            concreteHolder.itemView.setOnClickListener(new CatalogItemClickListener(this, item, position, 0));
        }
    }

    // group headers have no options and a non-empty group name
    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        // The options check runs first, so getGroup is read only when options is null, and it must
        // then be non-null. For example, no options with group "Data" gives a header, while no
        // options with an empty group gives a card.
        return ((CatalogAddOn)item).getOptions() == null && !((CatalogAddOn)item).getGroup().isEmpty() ? 0 : 1;
    }

    public FeatureAdapter(ChildFeaturesActivity activity, ArrayList items, ChildFeaturesActivity hostActivity) {
        this.items = items;
        this.activity = activity;
        this.hostActivity = hostActivity;
    }
}
