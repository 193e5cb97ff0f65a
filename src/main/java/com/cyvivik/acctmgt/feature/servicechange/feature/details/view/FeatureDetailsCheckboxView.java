/*
 * Builds a vertical row holding one styled checkbox labelled with a zip code as compact HTML. When
 * the given zip code is null or empty, the default zip code string is used instead. The row fills
 * its parent's width, with large side margins, no top margin and an extra-large bottom margin.
 * Check changes go to CheckedChangeListener code 1 with this view, and listener is kept public for
 * that side.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import inappmessaging.ActivityConsumer;

import app.ui.CheckedChangeListener;

import android.app.Activity;
import android.text.Html;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyvivik.acctmgt.R;

public class FeatureDetailsCheckboxView extends LinearLayoutCompat {

    public final ActivityConsumer listener;
    public final AppCompatCheckBox checkBox;

    public FeatureDetailsCheckboxView(Activity activity, String zipCode, ActivityConsumer listener) {
        super(activity);
        if (zipCode == null || zipCode.isEmpty()) {
            zipCode = activity.getString(R.string.default_zipcode);
        }
        this.listener = listener;

        setOrientation(LinearLayoutCompat.VERTICAL);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(Math.round(activity.getResources().getDimension(R.dimen.padding_large)),
                0,
                Math.round(activity.getResources().getDimension(R.dimen.padding_large)),
                Math.round(activity.getResources().getDimension(R.dimen.padding_extra_large)));
        setLayoutParams(params);


        checkBox = new AppCompatCheckBox(activity);
        checkBox.setButtonDrawable(R.drawable.checkbox_blue);
        checkBox.setText(Html.fromHtml(zipCode, Html.FROM_HTML_MODE_COMPACT));
        checkBox.setTextColor(activity.getColor(R.color.main_navy));
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_regular));
        checkBox.setPaddingRelative(Math.round(activity.getResources().getDimension(R.dimen.padding_extra_large)), 0, 0, 0);
        checkBox.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        addView(checkBox);

    }

    /**
     * Changing the state here also fires the checked-change listener set in the constructor, as
     * CompoundButton does on any state change.
     */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }
}
