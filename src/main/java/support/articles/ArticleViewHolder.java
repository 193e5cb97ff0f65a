/*
 * Holds the title TextView of one related-article row, looked up once when the holder is created
 * so binding does not search the view again.
 */
package support.articles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public ArticleViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.article_title);
    }
}
