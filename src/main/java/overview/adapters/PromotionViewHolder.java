/*
 * Caches the views of one promotion slide (title, subtitle, image, clickable container, icon and
 * the CMS web view for legal HTML), so PromotionAdapter can write to them on each bind without
 * repeated lookups.
 */
package overview.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;

public final class PromotionViewHolder extends RecyclerView.ViewHolder {
    public final TextView mSubtitleView;
    public final TextView mTitleView;
    public final ImageView mImageView;
    /**
     * Receives the slide's click listener and accessibility description.
     */
    public final LinearLayout mContainer;
    public final CricketCmsWebView mCricketCmsWebView;
    /**
     * Shows an icon chosen by the slide's call-to-action type.
     */
    public final ImageView iconView;

    public PromotionViewHolder(View view) {
        super(view);
        mSubtitleView = view.findViewById(R.id.slide_subtitle);
        mTitleView = view.findViewById(R.id.slide_title);
        mImageView = view.findViewById(R.id.slide_image);
        mContainer = view.findViewById(R.id.promotion_container);
        mCricketCmsWebView = view.findViewById(R.id.legal_webview);
        CardView mCardView = view.findViewById(R.id.cv_top_card);
        iconView = view.findViewById(R.id.ic_exit);

    }
}
