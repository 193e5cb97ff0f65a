package support.articles2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the four views of one overview article card, looked up once per holder rather than on each
 * bind.
 */
public final class SupportArticleViewHolder extends RecyclerView.ViewHolder {

    public final TextView categoryView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView iconView;

    public SupportArticleViewHolder(View itemView) {
        super(itemView);
        this.categoryView = itemView.findViewById(2131363119);
        this.titleView = itemView.findViewById(2131363122);
        this.descriptionView = itemView.findViewById(2131363121);
        this.iconView = itemView.findViewById(2131363120);
    }

}
