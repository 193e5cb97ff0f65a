/*
 * Keeps the category, title, description and icon views of one overview article row. They are
 * found once by id so SupportArticlesAdapter can fill them on each bind.
 */
package support.articles2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.cyvivik.acctmgt.R;

public final class SupportArticleViewHolder extends RecyclerView.ViewHolder {

    public final TextView categoryView;
    public final TextView titleView;
    public final TextView descriptionView;
    /**
     * Loaded through Glide, and hidden when the article has no icon URL.
     */
    public final ImageView iconView;

    public SupportArticleViewHolder(View itemView) {
        super(itemView);
        this.categoryView = itemView.findViewById(R.id.support_article_cell_category);
        this.titleView = itemView.findViewById(R.id.support_article_cell_title);
        this.descriptionView = itemView.findViewById(R.id.support_article_cell_description);
        this.iconView = itemView.findViewById(R.id.support_article_cell_icon);
    }

}
