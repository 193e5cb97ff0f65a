/*
 * Builds a promotion card showing a title and an HTML disclaimer rendered in a web view. The
 * card's links are routed through a web view client bound to the overview's parent view. For
 * accessibility, the disclaimer's HTML is flattened to plain text and combined with the title into
 * a single spoken description. The margins are set first, then the layout is inflated and filled
 * from the stored title and disclaimer.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.OverviewContract;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

public class PromoDealView extends LinearLayout {
    private Context context;
    String promoTitle;
    private OverviewContract.View parentView;
    String promoDisclaimer;

    /**
     * Fields are assigned before configureLayout and inflateLayout because both read them.
     */
    public PromoDealView(Context context, OverviewContract.View parentView, String promoTitle, String promoDisclaimer) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.promoTitle = promoTitle;
        this.promoDisclaimer = promoDisclaimer;
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        // Card
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int cardMarginAll = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        cardParams.setMargins(cardMarginAll, cardMarginAll, cardMarginAll, 0);
        setLayoutParams(cardParams);
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so cardLayout is this PromoDealView
        // itself and the delegate and listener below are set on the whole card.
        LinearLayout cardLayout = (LinearLayout) inflater.inflate(R.layout.overview_promo_deal_card, this, true);

        TextView title = findViewById(R.id.deal_title);
        CricketWebViewClient cricketWebviewFRc = new CricketWebViewClient(parentView);
        CricketCmsWebView summaryText = findViewById(R.id.deal_sub_text);
        // The client is attached before the HTML is loaded, so the content is handled through it
        // from the start.
        summaryText.setWebViewClient(cricketWebviewFRc);
        LinearLayout ctaArrowButton = findViewById(R.id.promo_arrow_button);
        title.setText(promoTitle);
        // The disclaimer is wrapped in a div with a styling class; a null disclaimer would be
        // concatenated as the text "null".
        summaryText.loadHtmlFromCms("<div class=\"plan-legal\">" + promoDisclaimer + "</div>");
        cardLayout.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(v, info);
                // The description is rebuilt each time the node info is initialized, from the
                // stored title and disclaimer.
                info.setContentDescription(setCatoCardMsg(promoTitle, promoDisclaimer));
            }
        });
        cardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     * Strips tags by parsing the disclaimer as HTML and trimming; for example, title "Save" with
     * disclaimer "<b>Terms</b> apply" yields "Save. \nTerms apply." and a null disclaimer becomes
     * the text "null".
     */
    private String setCatoCardMsg(String promoTitle, String promoDisclaimer) {
        String removeHtmlTags = Html.fromHtml(String.valueOf(promoDisclaimer)).toString().trim();
        String AccessibilityText = promoTitle + ". \n" + removeHtmlTags + ".";
        Log.d("TAG", "msg:" + AccessibilityText);
        return AccessibilityText;
    }
}
