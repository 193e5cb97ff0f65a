package featurelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list whose rows are picked by a tap; the screen hears of the picked item. */
public abstract class SelectableAdapter<H extends SelectableAdapter.ItemHolder> extends RecyclerView.Adapter<H> {
    public final ItemHolder.OnItemSelectedListener listener;

    public SelectableAdapter(ItemHolder.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public interface OnItemSelectedListener {
            void onFeatureSelected(Object feature);
        }

        public ItemHolder(View view) {
            super(view);
        }

        /** A tap on the row hands its item to the listener. */
        public final void bindSelection(final Object item, final OnItemSelectedListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeatureSelected(item);
                }
            });
        }
    }
}
