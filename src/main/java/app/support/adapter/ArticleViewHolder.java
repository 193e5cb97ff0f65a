/*
 * Holds a featured-article row's title and divider views, looked up once when the holder is
 * created so binding does not repeat the lookups.
 */
package app.support.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View dividerView;

    public ArticleViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.textView_supportArticle_cell_title);
        this.dividerView = view.findViewById(R.id.view_supportArticle_cell_divider);
    }
}
