package support.articles2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One article row: date, category, edited date, title, description, a select target, and an icon
 * shown only when both category and edited date are visible.
 */
public final class ArticleRowViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;
    public final TextView categoryView;
    public final TextView editedView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final View selectView;
    public final ImageView iconView;

    public ArticleRowViewHolder(View view) {
        super(view);
        dateView = view.findViewById(2131362012);
        categoryView = view.findViewById(2131363003);
        editedView = view.findViewById(2131362014);
        titleView = view.findViewById(2131363007);
        descriptionView = view.findViewById(2131363006);
        ImageView articleImage = view.findViewById(2131363005);
        selectView = view.findViewById(2131362016);
        iconView = view.findViewById(2131362484);
    }

}
