/*
 * Builds a notice card from a title, an optional subtitle, an HTML body and an optional call to
 * action, then styles the icon, icon background and title color from the notice type string. All
 * wiring happens in the constructor. The close button goes to a ViewClickListener with code 2,
 * links in the body go through a ClickableLinkMovement built with the CardPresenter, and the
 * action text goes to a ClickDispatcher with code 9. applyStyle is the only other method, and it
 * sets three views.
 */
package com.cyvivik.acctmgt.design.cardview;

import cards.CardPresenter;

import text.links.ClickableLinkMovement;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.billing.ViewClickListener;
import app.listener.ClickDispatcher;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;

public class NoticeCardView extends CardView {

    public final Activity activity;
    public final String noticeType;
    public final int priority;
    public final Intent actionIntent;
    public final SharedPreferencesRepository preferences;
    public final Object callback;

    public final ImageView closeButton;
    public final ImageView iconView;
    public final RelativeLayout backgroundLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView actionView;

    /**
     * Instantiates a NoticeCardView and inflates its layout.
     *
     * @param activity      The activity that will display the card
     * @param callback      The CardPresenter controlling the card
     * @param noticeType    The type of notice to display
     * @param title         The title of the card
     * @param subTitle      The sub title of the card
     * @param body          The body text of the card
     * @param dismissible   Indicates whether a close button should be shown
     * @param priority      The priority of the card
     * @param action        The text used for the call to action
     * @param actionIntent  The intent for the call to action
     * @param preferences   The shared preferences repository
     */
    public NoticeCardView(final Activity activity, final CardPresenter callback,
            final String noticeType, final String title,
            final String subTitle, final String body,
            final boolean dismissible, final int priority, final String action,
            final Intent actionIntent, final SharedPreferencesRepository preferences) {
        super(activity);

        this.activity = activity;
        this.callback = callback;
        this.noticeType = noticeType;
        this.priority = priority;
        this.actionIntent = actionIntent;
        this.preferences = preferences;

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );

        // The standard margin applies on three sides; the bottom uses its own notice dimension.
        final int margin = Math.round(activity.getResources().getDimension(R.dimen.standard_margin));
        final int bottom = Math.round(activity.getResources().getDimension(R.dimen.notice_card_bottom_margin));

        layoutParams.setMargins(margin, margin, margin, bottom);

        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.notice_card_background);

        final LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.notice_card_view, this, true);

        final LinearLayoutCompat layout =
                (LinearLayoutCompat) findViewById(R.id.notice_card_view_container);

        closeButton =
                (ImageView) findViewById(R.id.notice_card_close_button);
        // The listener is attached even when the button is hidden next; a GONE view receives no
        // clicks, so a non-dismissible card cannot be closed from here. The listener receives both
        // this card and the inner container.
        closeButton.setOnClickListener(new ViewClickListener(2, NoticeCardView.this, layout));

        if (!dismissible) {
            closeButton.setVisibility(View.GONE);
        }

        iconView = (ImageView) findViewById(R.id.notice_card_icon);
        backgroundLayout =
                (RelativeLayout) findViewById(R.id.notice_card_icon_background_container);

        titleView = (TextView) findViewById(R.id.notice_card_title);
        titleView.setText(title);

        subtitleView = (TextView) findViewById(R.id.notice_card_sub_title);
        // subTitle must be non-null: an empty string hides the view, while null throws
        // NullPointerException at isEmpty.
        if (!subTitle.isEmpty()) {
            subtitleView.setText(subTitle);

        } else {
            subtitleView.setVisibility(View.GONE);
        }

        bodyView =
                (TextView) findViewById(R.id.notice_card_body);
        // The movement method is set before the text and is built with the presenter; a TextView
        // needs a movement method for ClickableSpan links in the HTML to receive taps.
        bodyView.setMovementMethod(new ClickableLinkMovement(callback));
        // The body is inserted unescaped inside a wrapper div, so any markup it contains is
        // parsed; compact mode separates block elements with single line breaks.
        bodyView.setText(Html.fromHtml(
                "<div class=\"notice-content\" style=\"background-color: #FFFFFF;\">" + body + "</div>",
                Html.FROM_HTML_MODE_COMPACT)
        );

        actionView =
                (TextView) findViewById(R.id.notice_card_action_text_view);
        // The action view shows only when both the text and the intent are present: action "Pay"
        // with a null intent is still hidden by the next check, and a null action with an intent
        // is hidden here.
        if (action != null) {
            actionView.setText(action);
        } else {
            actionView.setVisibility(View.GONE);
        }

        if (actionIntent != null) {
            actionView.setOnClickListener(new ClickDispatcher(
                    NoticeCardView.this, 9));
        } else {
            actionView.setVisibility(View.GONE);
        }

        // A null noticeType throws NullPointerException at this switch, and an unknown type keeps
        // the icon, background and title color from the inflated layout. Error and account notices
        // use the error background and error title color; every other listed type gets a black
        // title.
        switch (noticeType) {
            case "business-notice":
                applyStyle(
                        R.drawable.notice_icon_business,
                        R.drawable.notice_icon_background_neutral,
                        R.color.black
                );
                break;

            case "error-notice":
                applyStyle(
                        R.drawable.notice_icon_error,
                        R.drawable.notice_icon_background_error,
                        R.color.error
                );
                break;

            case "line-notice":
            case "biller-notice":
            case "payment-notice":
                applyStyle(
                        R.drawable.notice_icon_line,
                        R.drawable.notice_icon_background_neutral,
                        R.color.black
                );
                break;

            case "account-notice":
                applyStyle(
                        R.drawable.notice_icon_account,
                        R.drawable.notice_icon_background_error,
                        R.color.error
                );
                break;

            case "general-notice":
            case "info-notice":
                applyStyle(
                        R.drawable.notice_icon_info,
                        R.drawable.notice_icon_background_info,
                        R.color.black
                );
                break;

            case "security-notice":
                applyStyle(
                        R.drawable.notice_icon_security,
                        R.drawable.notice_icon_background_neutral,
                        R.color.black
                );
                break;

            default:
                break;
        }
    }

    /**
     * Applies the given style to the instance of the view.
     *
     * @param iconId       The icon drawable id
     * @param backgroundId The background drawable id
     * @param textColorId  The color id of the title text
     */
    public final void applyStyle(final int iconId, final int backgroundId, final int textColorId) {
        // Changes only the icon, its container background and the title color; the subtitle, body
        // and action keep their layout colors.
        iconView.setImageDrawable(FS.Resources_getDrawable(activity, iconId));
        backgroundLayout.setBackground(FS.Resources_getDrawable(activity, backgroundId));
        titleView.setTextColor(activity.getColor(textColorId));
    }
}
