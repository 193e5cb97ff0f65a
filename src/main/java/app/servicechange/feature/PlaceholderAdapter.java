/*
 * Shows a fixed set of five placeholder rows that carry no data and bind nothing.
 */
package app.servicechange.feature;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.cyvivik.acctmgt.R;

public final class PlaceholderAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        // Always five rows, whatever data exists elsewhere.
        return 5;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_feature_placeholder, viewGroup, false);
        return new PlaceholderViewHolder(view);
    }
}
