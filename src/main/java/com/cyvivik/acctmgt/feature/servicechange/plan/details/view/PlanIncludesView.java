/*
 * Lists a plan's included features, one inflated row per content item, each with an optional image
 * loaded through Glide and HTML body text. An empty list gets a single placeholder row reading "No
 * details available.". A row's text gets at most one kind of link. The label of the first modal
 * becomes a modalAction link. Only if that does not apply is the label of the first link wrapped
 * in an anchor to its URL.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view;

import text.links.ClickableLinkMovement;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentLink;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentModal;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

import java.util.ArrayList;

public class PlanIncludesView extends LinearLayoutCompat {

    public final BaseBottomFragment fragment;
    public final LayoutInflater inflater;
    public final LinearLayoutCompat itemsContainer;
    public final Context context;

    public PlanIncludesView(Context context, BaseBottomFragment fragment, LayoutInflater inflater, ArrayList<ContentDetailsItem> detailsItems) {
        super(context);

        this.context = context;
        this.fragment = fragment;
        this.inflater = inflater;

        inflater.inflate(R.layout.view_plan_includes, this, true);

        itemsContainer = findViewById(R.id.planIncludesItemsContainer);

        if (!detailsItems.isEmpty()) {

            for (ContentDetailsItem item : detailsItems) {
                itemsContainer.addView(createItemView(item));
            }
        } else {
            // The placeholder's modals and links are null, which makeTextLinkable and
            // getValidAction treat as having none. Its row therefore shows the text alone.
            ContentDetailsItem detailsItem = new ContentDetailsItem(
                    "PLAN_CONTENT_ATTRIBUTES",
                    "",
                    "",
                    new String[]{"No details available."},
                    "",
                    null,
                    null);
            itemsContainer.addView(createItemView(detailsItem));
        }

    }


    public final LinearLayoutCompat createItemView(ContentDetailsItem item) {
        LinearLayoutCompat container = (LinearLayoutCompat) this.inflater.inflate(
                R.layout.list_item_content_details,
                null);

        ImageView imageView = container.findViewById(R.id.contentItemImage);

        if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {

            // The image path is prefixed with the CMS_URL string resource, and every ".svg"
            // becomes ".png". For example, "/icons/data.svg" loads CMS_URL + "/icons/data.png".
            Glide.with(context).load(context.getResources().getString(R.string.CMS_URL) +
                    item.getImageUrl().replace(".svg", ".png")).into(imageView);


        } else {
            imageView.setVisibility(GONE);
        }

        // The cast assumes the layout's body view is a CricketHtmlTextView.
        TextView bodyText = (CricketHtmlTextView) container.findViewById(R.id.contentItemBodyText);

        bodyText.setMovementMethod(new ClickableLinkMovement(fragment));
        // Stays empty when the text array is null or empty, or when its first entry is null or
        // empty, so the row shows no body.
        String text = "";
        if (item.getText() != null && item.getText().length != 0) {
            String originalText = item.getText()[0] != null ? item.getText()[0] : "";

            if (!TextUtils.isEmpty(originalText)) {
                text = makeTextLinkable(item,originalText);
                // A null result means no modal link applied, so the plain-link fallback is tried
                // instead.
                if (text==null){
                    text = getValidAction(item,originalText);
                }
            }
        }
        bodyText.setText(  Html.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        return container;
    }

    /**
     * Needs a first modal with a non-empty id and a non-empty label found in the text. Every
     * occurrence of the label is replaced, and "#" is removed from the id. For example, id
     * "#terms" and label "Terms" turn "See Terms" into "See <a
     * href="modalAction/terms"><b>Terms</b></a>". Returns null when nothing applies.
     */
    private String makeTextLinkable(ContentDetailsItem item, String originalText) {
        String linkableText = null;
        if (item.getModals() != null && !item.getModals().isEmpty()) {
            ContentModal contentModal = item.getModals().get(0);
            if (contentModal != null && !TextUtils.isEmpty(contentModal.getModalId())) {
                String modalLabel = contentModal.getModalLabel();
                if (!TextUtils.isEmpty(modalLabel) && originalText.contains(modalLabel)) {
                    linkableText = originalText.replace(modalLabel,"<a href=\"modalAction/" + contentModal.getModalId().replace("#","") + "\">" + "<b>" + modalLabel + "</b>" + "</a>");
                }
            }
        }
        return linkableText;
    }

    /**
     * Same pattern as makeTextLinkable, using the first link's URL as the href. When no link
     * applies, it returns the text unchanged instead of null.
     */
    private String getValidAction(ContentDetailsItem item, String text) {
        String linkableText = text;
        if (item.getLinks() != null && !item.getLinks().isEmpty()) {
            ContentLink linkData = item.getLinks().get(0);
            if (linkData != null && !TextUtils.isEmpty(linkData.getLinkUrl())) {

                String linkLabel = linkData.getLinkLabel();

                if (!TextUtils.isEmpty(linkLabel) && text.contains(linkLabel)) {
                    linkableText = text.replace(linkLabel, "<a href=\"" + linkData.getLinkUrl() + "\">" + "<b>" + linkLabel + "</b>" + "</a>");
                }
            }
        }
        return linkableText;
    }

}
