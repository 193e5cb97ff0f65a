/*
 * Holds one FAQ row's question text, arrow icon, answer container and answer web view, looked up
 * once when the row is inflated so that binding does not search the view tree each time.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final TextView question;
    public final ImageView arrow;
    public final LinearLayout answerContainer;
    public final CricketCmsWebView answerView;

    public FaqViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null for an id missing from the inflated layout, and such a gap
        // only shows up when the field is first used.
        this.question = (TextView) itemView.findViewById(R.id.faq_question);
        this.arrow = (ImageView) itemView.findViewById(R.id.arrow);
        this.answerContainer = (LinearLayout) itemView.findViewById(R.id.answer_container);
        this.answerView = (CricketCmsWebView) itemView.findViewById(R.id.answer);
    }
}
