/*
 * A CardView that shows an alert banner: an icon whose image and background follow an alert type,
 * an optional title, HTML alert text, an action view and an optional close icon. The constructor
 * reads the XML attributes when present and inflates the banner layout into itself. It then sets
 * its own layout params, elevation and square corners, and applies the text, the close-icon
 * visibility and the type. After construction, setAlertText, setAlertTitle and setAlertType change
 * the content directly. setLinkClickMethod attaches a movement method to the alert text.
 */
package com.cyvivik.acctmgt.design.viewgroup;

import app.auth.ActivityCallbacks;

import text.links.ClickableLinkMovement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

public class TopAlertMessageLayout extends CardView {

    public static final int defaultValue = 0;
    public final ImageView alertIcon;
    public final TextView alertTitle;
    public final LinearLayoutCompat alertContainer;
    public final CricketHtmlTextView alertTextView;
    public final TextView alertAction;
    public final ImageView closeIcon;
    public boolean showCloseIcon = false;
    public String alertText;
    public int alertType = 0;
    /**
     * Kept for the drawable and color lookups in setAlertType.
     */
    public final Context context;

    public TopAlertMessageLayout(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);

        this.context = context;

        // Without attrs, as when the view is created from code, the defaults stay: no text, close
        // icon hidden, type 0.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CricketErrorMessageTop, 0, 0);
            showCloseIcon = arr.getBoolean(R.styleable.CricketErrorMessageTop_showCloseIcon, false);
            alertText = arr.getString(R.styleable.CricketErrorMessageTop_alertText);
            alertType = arr.getInt(R.styleable.CricketErrorMessageTop_alertType, 0);
            arr.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ph_error_message_top, this, true);

        this.alertIcon = view.findViewById(R.id.alert_icon);
        this.alertTitle = view.findViewById(R.id.alert_title);
        this.alertTextView = view.findViewById(R.id.alert_text);
        this.alertContainer = view.findViewById(R.id.alert_container);
        this.alertAction = view.findViewById(R.id.alert_action);
        this.closeIcon = view.findViewById(R.id.close_icon);

        // The dimension is rounded to whole pixels, so 16.4px becomes 16. It is used only as a
        // bottom margin below the full-width, content-high banner.
        int marginBottom = Math.round(context.getResources().getDimension(R.dimen.default_margin));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,marginBottom);

        setLayoutParams(params);
        setCardElevation(Math.round(context.getResources().getDimension(R.dimen.small_margin)));
        // Elevation comes from the small_margin dimension, and a zero radius gives square corners.
        setRadius(0f);

        // Compact mode separates block elements with single line breaks. A null or empty attribute
        // leaves the layout's own text untouched.
        if (alertText != null && !alertText.isEmpty()) {
            alertTextView.setText(Html.fromHtml( alertText, Html.FROM_HTML_MODE_COMPACT));
        }

        if (showCloseIcon) {
            closeIcon.setVisibility(VISIBLE);
        } else {
            closeIcon.setVisibility(GONE);
        }

        setAlertType(alertType);

    }

    /**
     * Parses the string as HTML on each call and replaces the previous text.
     */
    public void setAlertText(String alertText) {
        alertTextView.setText(Html.fromHtml(alertText, Html.FROM_HTML_MODE_COMPACT));
    }

    public void setAlertTitle(String alertTitle){
        this.alertTitle.setText(alertTitle);
        this.alertTitle.setVisibility(VISIBLE);
    }

    /**
     * Types 0 to 3 set the icon image and its background color. Any other value leaves the icon as
     * it was. Only type 2 also tints the image with the surface color.
     */
    public void setAlertType(int type) {

        switch (type) {
            case 0:
                alertIcon.setImageDrawable(FS.Resources_getDrawable(context,R.drawable.ph_icon_cell));
                alertIcon.setBackgroundColor(context.getColor(R.color.secondaryColor));
                break;
            case 1:
                alertIcon.setImageDrawable(FS.Resources_getDrawable(context,R.drawable.ph_icon_cell));
                alertIcon.setBackgroundColor(context.getColor(R.color.alertWarningColor));
                break;
            case 2:
                alertIcon.setImageDrawable(FS.Resources_getDrawable(context,R.drawable.ph_icon_offline));
                alertIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.surface)));
                alertIcon.setBackgroundColor(context.getColor(R.color.error));
                break;
            case 3:
                alertIcon.setImageDrawable(FS.Resources_getDrawable(context,R.drawable.ph_icon_check_circle));
                alertIcon.setBackgroundColor(context.getColor(R.color.primaryColor));
                break;
            default:
                break;
        }
    }

    /**
     * A TextView needs a movement method for links in its text to respond to taps. This one is
     * built from the given delegate and replaces any earlier movement method.
     */
    public void setLinkClickMethod(ActivityCallbacks delegate){
        alertTextView.setMovementMethod(new ClickableLinkMovement(delegate));
    }

}
