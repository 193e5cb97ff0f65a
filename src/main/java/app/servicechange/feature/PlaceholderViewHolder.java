/*
 * Holds a placeholder row; no child views are looked up or bound.
 */
package app.servicechange.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
