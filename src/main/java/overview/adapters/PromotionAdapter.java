/*
 * Renders promotion slides from CMS PromotionExperiment entries. Each fixed-width card gets a
 * title, subtitle, Glide-loaded image, an icon chosen by call-to-action type, a spoken summary for
 * accessibility, and optional legal HTML in a web view. Taps go to a PromotionClickListener that
 * keeps this adapter and reads its fragment to navigate. context, experiments, fragment and
 * itemWidth must be set before binding; showing legal text also needs context to be a
 * BaseActivity.
 */
package overview.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

import app.screens.handlers.WebWrapperViewClient;

import java.util.ArrayList;

public final class PromotionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList experiments;
    public OverviewFragment fragment;
    /**
     * Set as the layout width of every inflated slide; LayoutParams widths are in pixels.
     */
    public int itemWidth;

    @Override
    public int getItemCount() {
        return experiments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;
        CloudCmsPromotionsResponse.PromotionExperiment experiment = (CloudCmsPromotionsResponse.PromotionExperiment) experiments.get(position);
        promotionViewHolder.mTitleView.setText(experiment.getTitle());
        promotionViewHolder.mSubtitleView.setText(experiment.getSubtitle());
        Glide.with(context).load(experiment.getImage()).into(promotionViewHolder.mImageView);
        String imageDescription = experiment.getImageDescription() == null ? "" : experiment.getImageDescription();
        String legal = experiment.getLegal() == null ? "" : experiment.getLegal();
        // The spoken summary, e.g. at position 1 of 3: "Slide number 2 out of 3.  desc. title.
        // subtitle. legal". Legal HTML tags are stripped non-greedily, so "<b>Offer</b> ends" is
        // read as "Offer ends". A null image description or legal text becomes "" first.
        String format = String.format("Slide number %d out of %d.  %s. %s. %s. %s", Integer.valueOf(position + 1), Integer.valueOf(experiments.size()), imageDescription, experiment.getTitle(), experiment.getSubtitle(), legal.replaceAll("\\<.*?\\>", ""));
        // getCallToAction() may be null here, as the click listener also tolerates null.
        if ("EXTERNAL_URL".equals(experiment.getCallToAction()))
            promotionViewHolder.iconView.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.ic_promotion_default));
        else
            promotionViewHolder.iconView.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.feature_link_icon));

        // The summary is set on the clickable container, so the whole card is announced as one
        // item.
        promotionViewHolder.mContainer.setContentDescription(format);
        promotionViewHolder.mContainer.setOnClickListener(new PromotionClickListener(this, experiment));
        // Legal HTML is shown only when it is non-null and non-empty, wrapped in a paragraph with
        // class slide-legal.
        if (experiment.getLegal() != null && !experiment.getLegal().isEmpty()) {
            WebViewClient webViewClient = new WebWrapperViewClient((BaseActivity) context);
            FS.setWebViewClient(promotionViewHolder.mCricketCmsWebView, webViewClient);
            promotionViewHolder.mCricketCmsWebView.setVisibility(View.VISIBLE);
            promotionViewHolder.mCricketCmsWebView.loadStyledHtml("<p class=\"slide-legal\">" + experiment.getLegal() + "</p>");
        } else {
            // INVISIBLE keeps the web view's layout space, and also hides legal text left over on
            // a recycled holder.
            promotionViewHolder.mCricketCmsWebView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_promotion_slide, viewGroup, false);
        // The width is set before the holder is built, so every slide has the same fixed width
        // whatever its content.
        view.getLayoutParams().width = itemWidth;
        return new PromotionViewHolder(view);
    }
}
