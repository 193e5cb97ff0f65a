/*
 * Shows a saved payment card: an inflated layout with a brand icon, the card number, an optional
 * expiry line and an info icon that opens a web page. The constructor wires the views and reads
 * the showExpiry attribute. setCard then fills in the number and icon and switches the layout to
 * its number-only state.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.modal.WebWrapperActivity;

public class PaymentCardLayout extends ConstraintLayout {
    public ImageView brandIcon;
    public TextView numberText;
    public TextView expiryText;
    public ImageView infoIcon;
    public TextView titleText;
    public TextView subtitleText;

    public boolean showExpiry = false;

    public PaymentCardLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewGroup.inflate(getContext(), 2131558617, this);
        titleText = (TextView)findViewById(R.id.titleText);
        numberText = (TextView)findViewById(R.id.numberText);
        expiryText = (TextView)findViewById(R.id.expiryText);
        subtitleText = (TextView)findViewById(R.id.subtitleText);
        brandIcon = (ImageView)findViewById(R.id.brandIcon);
        infoIcon = (ImageView)findViewById(R.id.infoIcon);

        // Opens WebWrapperActivity on a fixed page passed in the webWrapperUrl extra. The context
        // captured from the constructor must be a BaseActivity, or the cast throws when the icon
        // is tapped.
        infoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebWrapperActivity.class);
                intent.putExtra("webWrapperUrl", "https://privacy.truste.com/privacy-seal/Example-Co/validation?rid=00000000-0000-0000-0000-000000000000");
                ((BaseActivity) context).launchActivity(intent, BaseActivity.ResultCode.NO_CODE);
            }
        });

        TypedArray styledAttributes = context.getTheme()
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.PaymentCardLayout,
                        0, 0);


        // The finally block sets the expiry visibility and recycles the TypedArray even if reading
        // the attribute throws; in that case showExpiry keeps its default false, so the expiry
        // line is hidden.
        try{
            showExpiry = styledAttributes.getBoolean(0, false);
        } finally {
            if(showExpiry){
                expiryText.setVisibility(VISIBLE);
            } else {
                expiryText.setVisibility(GONE);
            }
            styledAttributes.recycle();
            invalidate();
            requestLayout();
        }
    }

    /**
     * brand must not be null, because it is lowercased before matching. Matching therefore ignores
     * case: "VISA" becomes "visa" and gets the visa icon, while an unlisted value such as "amex"
     * keeps the default icon, the same one used for "mc".
     */
    public void setCard(String number, String brand) {
        this.numberText.setText(number);

        int brandIconID = 2131231232;
        String lowerBrand = brand.toLowerCase();
        switch (lowerBrand) {
            case "visa":
                brandIconID = 2131231384;
                break;
            case "ae":
                brandIconID = 2131230942;
                break;
            case "mc":
                brandIconID = 2131231232;
                break;
            case "disc":
                brandIconID = 2131231067;
                break;
            case "dine":
                brandIconID = 2131231063;
                break;
            case "jcb":
                brandIconID = 2131231198;
                break;
        }

        InstrumentInjector.Resources_setImageResource(brandIcon, brandIconID);
        // Whatever the brand, the title and subtitle are hidden and the number is shown, so this
        // call always leaves the layout in number-only form.
        subtitleText.setVisibility(GONE);
        numberText.setVisibility(VISIBLE);
        titleText.setVisibility(GONE);

        invalidate();
        requestLayout();
    }
}
