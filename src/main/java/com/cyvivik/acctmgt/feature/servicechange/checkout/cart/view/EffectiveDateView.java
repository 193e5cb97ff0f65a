/*
 * Groups the card views and labels for choosing an effective date, either today or the next bill
 * cycle date, plus a container for an alert notice.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.cart.view;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.notice.view.NoticeView;

public class EffectiveDateView extends LinearLayoutCompat {
    public CricketGroupCheckableCardView todayDateCardView;
    public CricketGroupCheckableCardView nextBillCycleDateCardView;
    public TextView todayLabel;
    public TextView nextBillCycleLabel;
    public TextView todayDateLabel;
    public TextView nextBillCycleDateLabel;
    public TextView effectiveDateLabel;
    public TextView descriptionLabel;
    public LinearLayoutCompat alertNoticeContainer;

    public CricketGroupCheckableCardView getNextBillCycleDateCardView() {
        return nextBillCycleDateCardView;
    }

    public CricketGroupCheckableCardView getTodayDateCardView() {
        return  todayDateCardView;
    }

    /**
     * Shows the container and replaces whatever it held with the given notice, so repeated calls
     * leave only the latest notice visible.
     */
    public void setAlertNotice(NoticeView noticeView) {
        this.alertNoticeContainer.setVisibility(VISIBLE);
        this.alertNoticeContainer.removeAllViews();
        this.alertNoticeContainer.addView(noticeView);
    }

    /**
     * The constructor only calls the superclass; it inflates nothing and assigns no fields, so
     * they stay null until set from outside.
     */
    public EffectiveDateView(Context context) {
        super(context);
    }
}
