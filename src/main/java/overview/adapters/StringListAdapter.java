/*
 * Shows a list of strings in legal-text rows, one LegalTextViewHolder per item, with extra padding
 * on the first and last rows. Padding from the first inflated row is saved as the default and
 * restored on every bind, so edge padding does not stick to recycled holders. Each row's tap goes
 * to a NavigationClickListener built with the row position.
 */
package overview.adapters;

import android.view.LayoutInflater;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

import app.navigation.NavigationClickListener;

import java.util.ArrayList;

public final class StringListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public OverviewFragment fragment;
    public final Activity activity;
    /**
     * The row's padding in the order left, top, right, bottom, as inflated from the layout.
     */
    private int[] defaultPadding;


    public StringListAdapter(ArrayList items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal_text, parent, false);
        LegalTextViewHolder viewHolder = new LegalTextViewHolder(view);
        // Captured once, because every row uses item_legal_text. A holder is always created before
        // it is bound, so this is set before onBindViewHolder reads it.
        if (this.defaultPadding == null) {
            this.defaultPadding = new int[] {viewHolder.textView.getPaddingLeft(), viewHolder.textView.getPaddingTop(), viewHolder.textView.getPaddingRight(), viewHolder.textView.getPaddingBottom()};
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = (String) this.items.get(position);
        ((LegalTextViewHolder) holder).textView.setPadding(this.defaultPadding[0], this.defaultPadding[1], this.defaultPadding[2], this.defaultPadding[3]);
        // First row: left dimen_14, top dimen_32, right dimen_2, bottom 0. getDimension returns
        // float pixels, which are rounded to ints.
        if (position == 0)
            ((LegalTextViewHolder) holder).textView.setPadding(Math.round(this.activity.getResources().getDimension(R.dimen.dimen_14)), Math.round(this.activity.getResources().getDimension(R.dimen.dimen_32)), Math.round(this.activity.getResources().getDimension(R.dimen.dimen_2)), 0);

        // The last row mirrors the first, with left dimen_2 and right dimen_14. With a single item
        // both branches run, and the last-row padding wins.
        if (this.items.size() == position + 1) {
            ((LegalTextViewHolder) holder).textView.setPadding(Math.round(this.activity.getResources().getDimension(R.dimen.dimen_2)), Math.round(this.activity.getResources().getDimension(R.dimen.dimen_32)), Math.round(this.activity.getResources().getDimension(R.dimen.dimen_14)), 0);
        }

        ((LegalTextViewHolder) holder).textView.setText(item);
        ((LegalTextViewHolder) holder).textView.setContentDescription(item);
        ((LegalTextViewHolder) holder).itemView.setOnClickListener(new NavigationClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, not as an error.
        return this.items != null ? this.items.size() : 0;
    }
}
