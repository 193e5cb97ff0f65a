/*
 * Builds a notice banner by inflating a layout into itself, filling its text from the notice's
 * HTML and styling the container and icon by the notice's type. The expand control is always
 * hidden. Text is set only for a non-null notice whose display flag is true. Styling is a separate
 * check, so a notice marked not to display can still get a typed background and icon while its
 * text stays as the layout left it.
 */
package com.cyvivik.acctmgt.feature.servicechange.notice.view;

import app.auth.ActivityCallbacks;

import text.links.ClickableLinkMovement;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.Notice;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

public class NoticeView extends LinearLayoutCompat {
    public final LinearLayoutCompat container;
    public final ImageView iconView;
    public final CricketHtmlTextView contentText;

    public NoticeView(Context context, ActivityCallbacks activityCallbacks, LayoutInflater inflater, Notice notice) {
        super(context);
        // Attaching to this view makes the layout's children its own, which is why the
        // findViewById calls below work on this.
        inflater.inflate(R.layout.view_notice, this, true);
        this.container = (LinearLayoutCompat) findViewById(R.id.notice_container);
        this.iconView = (ImageView) findViewById(R.id.notice_icon);
        this.contentText = (CricketHtmlTextView) findViewById(R.id.notice_content);
        View expandNotice = findViewById(R.id.notice_expand);
        expandNotice.setVisibility(View.GONE);

        // Reads as notice != null && notice.isDisplay(). The movement method makes links inside
        // the HTML tappable and hands those taps to ClickableLinkMovement with the activity
        // callbacks.
        if (!(notice == null || !notice.isDisplay())) {
            this.contentText.setMovementMethod(new ClickableLinkMovement(activityCallbacks));

            this.contentText.setText(Html.fromHtml(notice.getContent(), Html.FROM_HTML_MODE_COMPACT));
        }

        if (notice != null && notice.getType() != null) {
            String type = notice.getType();
            // The type is matched by exact, case-sensitive string, and any other value keeps the
            // layout's default background and icon.
            if (type.equals("warning-notice")) {
                this.container.setBackground(FS.Resources_getDrawable(context, R.drawable.notice_warning_background));
                this.iconView.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.notice_icon_line));
            } else if (type.equals("tip-notice")) {
                this.container.setBackground(FS.Resources_getDrawable(context, R.drawable.notice_tip_background));
                this.iconView.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.notice_tip_icon));
            }
        }
    }
}
