/*
 * Builds a vertical list of legal text lines, one HTML text view per content item, with 18dp
 * margins on every side. When an item's first modal has an id, its first text string is wrapped in
 * a modalAction link that ModalLinkMovementMethod hands to the supplied LinkActionListener;
 * otherwise the text is shown as plain HTML.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view;

import viewutil.ViewHelper;

import linkaction.LinkActionListener;

import linkmovement.ModalLinkMovementMethod;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentModal;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsLegalView extends LinearLayoutCompat {
    public final Context context;
    public final LinkActionListener linkActionListener;
    public List<ContentDetailsItem> contentItems;

    /**
     * Constructor for programmatically creating PlanDetailsLegalView.
     */
    public PlanDetailsLegalView(final Context context, final LinkActionListener linkActionListener,
                                ArrayList<ContentDetailsItem> contentItems) {
        super(context);
        this.context = context;
        this.linkActionListener = linkActionListener;

        this.setOrientation(LinearLayoutCompat.VERTICAL);
        LayoutParams texViewParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        texViewParam.setMargins(ViewHelper.dimenPixels(this.context, R.dimen.dimen_18dp),
                ViewHelper.dimenPixels(this.context, R.dimen.dimen_18dp),
                ViewHelper.dimenPixels(this.context, R.dimen.dimen_18dp),
                ViewHelper.dimenPixels(this.context, R.dimen.dimen_18dp));
        this.setLayoutParams(texViewParam);

        // Only getText()[0] of each item is shown; an item with an empty text array throws
        // ArrayIndexOutOfBoundsException.
        for (ContentDetailsItem item : contentItems) {
            TextView title = new CricketHtmlTextView(this.context);
            title.setTextColor(this.context.getColor(R.color.neutral_medium));
            // Each text view gets its own movement method bound to the same listener, so a tapped
            // link on any line reaches linkActionListener.
            title.setMovementMethod(new ModalLinkMovementMethod(this.linkActionListener));
            String text = "";
            if (item.getModals().isEmpty()) {
                text = item.getText()[0];

            } else {
                // Only the first modal counts; for an item with modal id 42 and text "Terms", the
                // markup becomes <a href="modalAction/42">Terms</a>.
                if (((ContentModal) item.getModals().get(0)).getModalId() != null) {
                    text = "<a href=\"modalAction/" + ((ContentModal) item.getModals().get(0)).getModalId() + "\">" +
                            item.getText()[0] + "</a>";
                } else {
                    text = item.getText()[0];
                }
            }
            // FROM_HTML_MODE_COMPACT parses the markup built above, turning the anchor into a
            // clickable span.
            title.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            this.addView(title);
        }

    }
}
