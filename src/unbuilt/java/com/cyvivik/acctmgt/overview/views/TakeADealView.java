/*
 * Builds a deal card with a title, an HTML disclaimer shown in a web view and a call-to-action
 * button. The host implements the nested Contract, which the button uses to record a click event
 * and then launch the promotion flow. The same host object is also cast to BaseContract.View so
 * that links in the web view can be routed through it.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

public class TakeADealView extends CardView {
    private Context context;
    private Contract parentView;
    String promoTitle;
    String promoButtonText;
    String promoDisclaimer;

    /**
     * All fields are assigned before the two setup calls, which read them.
     */
    public TakeADealView(Context context, Contract parentView, String promoTitle, String promoButtonText, String promoDisclaimer) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.promoTitle = promoTitle;
        this.promoButtonText = promoButtonText;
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
        inflater.inflate(R.layout.overview_take_a_deal_card, this, true);

        TextView title = findViewById(R.id.deal_title);
        // The parentView is cast when the card is built, so a Contract implementation that is not
        // also a BaseContract.View throws ClassCastException here.
        CricketWebViewClient cricketWebviewFRc = new CricketWebViewClient((BaseContract.View) parentView);
        CricketCmsWebView summaryText = findViewById(R.id.deal_sub_text);
        summaryText.setWebViewClient(cricketWebviewFRc);
        CricketButton button = findViewById(R.id.promo_button);
        button.setAccessibilityDelegate(new CricketAccessibilityDelegate());

        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is tracked before the launch, so the event is recorded even if the
                // launch changes screens.
                parentView.trackClickEventType("takeADeal");
                parentView.launchMastReviewWithPromoActivity();
            }
        });

        button.setText(promoButtonText);
        // The button is enabled explicitly regardless of its state in the layout XML.
        button.setEnabled(true);
        title.setText(promoTitle);
        // A null disclaimer would be concatenated into the div as the text "null".
        summaryText.loadHtmlFromCms("<div class=\"plan-legal\">" + promoDisclaimer + "</div>");
    }

    /**
     * Callbacks the host must provide; the only caller is the button's click listener.
     */
    public interface Contract {

        void trackClickEventType(String s);

        void launchMastReviewWithPromoActivity();
    }
}
