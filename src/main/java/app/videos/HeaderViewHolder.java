package app.videos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the header row at adapter position 0, and it keeps no view references.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View view) {
        super(view);
    }
}
