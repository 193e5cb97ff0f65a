/*
 * Looks up the views of an inflated support article row once, by id, so that ArticleListAdapter
 * can fill them on each bind without searching again.
 */
package support.articles2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.cyvivik.acctmgt.R;

public final class ArticleRowViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;
    public final TextView categoryView;
    public final TextView editedView;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * Carries the Select accessibility action. It is separate from the item view, which takes the
     * clicks.
     */
    public final View selectView;
    public final ImageView iconView;

    public ArticleRowViewHolder(View view) {
        super(view);
        dateView = view.findViewById(R.id.article_row_date);
        categoryView = view.findViewById(R.id.article_row_category);
        editedView = view.findViewById(R.id.article_row_edited);
        titleView = view.findViewById(R.id.article_row_title);
        descriptionView = view.findViewById(R.id.article_row_description);
        ImageView articleImage = view.findViewById(R.id.article_row_image);
        selectView = view.findViewById(R.id.article_row_select);
        iconView = view.findViewById(R.id.article_row_icon);
    }

}
