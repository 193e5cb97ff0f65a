/*
 * Caches the single title text view of a popular topic row, so that PopularTopicsAdapter can set
 * its text on each bind without a new lookup.
 */
package categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public TitleViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.title_text_view);
    }
}
