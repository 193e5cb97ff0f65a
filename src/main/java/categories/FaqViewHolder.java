/*
 * Holds the views of one FAQ row: the question title, the arrow icon, the collapsible answer
 * container and the web view that renders the answer. FaqAdapter resizes answerLayout to expand or
 * collapse the row and rotates icon to match.
 */
package categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView icon;
    public final CricketCmsWebView webView;
    public final LinearLayout answerLayout;

    public FaqViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_title);
        icon = itemView.findViewById(R.id.iv_arrow);
        LinearLayout faq_title_layout = itemView.findViewById(R.id.faq_title_layout);
        answerLayout = itemView.findViewById(R.id.faq_answer_layout);
        webView = itemView.findViewById(R.id.wv_faq);
    }
}
