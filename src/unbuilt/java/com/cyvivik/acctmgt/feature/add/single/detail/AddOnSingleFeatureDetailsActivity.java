/*
 * Shows one add-on feature's title and description, and turns each link in the description into
 * its own button. onCreate injects the presenter, registers the activity as its view and forwards
 * the service id from the launching intent. The presenter's populateView then calls populateTitle
 * and populateDescription. populateDescription removes each clickable span's text from the plain
 * description and adds a button for it to the container. Cancel and back both finish with
 * RESULT_OK and the END transition.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import javax.inject.Inject;

public class AddOnSingleFeatureDetailsActivity extends BaseActivity implements AddOnSingleFeatureDetailsContract.View {
    /**
     * Field initializer captures the activity itself, used as the Context for assets and intents.
     */
    Context context = this;
    Typeface book;
    /**
     * Class taken from the "onCancel" extra; it stays null when the intent has no extras.
     */
    Class onCancel;
    private String formattedDate;
    private String ctn;
    private TextView featureTitle;
    private TextView featureDescription;
    private LinearLayout featureDescriptionContainer;
    private String serviceId;

    @Inject
    AddOnSingleFeatureDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_on_single_feature_details);

        // Injection must come before setPresenter and setView, because presenter is null until it
        // has run.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // Loaded once here and reused by every link button built in populateDescription.
        book = Typeface.createFromAsset(context.getAssets(), "fonts/CricketBook.ttf");

        Bundle extras = getIntent().getExtras();
        // Without extras, setServiceId is never called, so the presenter has no key to look the
        // feature up with.
        if (extras != null) {
            serviceId = extras.getString("serviceId");
            presenter.setServiceId(serviceId);
            onCancel = (Class) extras.get("onCancel");
            ctn = extras.getString("phoneNumber");
            formattedDate = extras.getString("formattedDate");
        }

        // ab and cancel are inherited fields. The custom action bar layout must be set before
        // actionbar_cancel can be found.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_feature_details);
        cancel = (TextView) findViewById(R.id.actionbar_cancel);

        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish(TransitionType.END);
            }
        });

        featureTitle = (TextView) findViewById(R.id.feature_details_title);
        featureDescription = (TextView) findViewById(R.id.feature_details_description);
        featureDescriptionContainer = (LinearLayout) findViewById(R.id.details_content_container);

    }

    @Override
    public void populateDescription(Spanned description) {
        // Collects every clickable span across the whole text. Each one becomes one button,
        // appended to the container in the order getSpans returns them.
        ClickableSpan[] spans = description.getSpans(0, description.length(), ClickableSpan.class);
        String descriptionText = description.toString();
        // One flag per character marks link text. For "See details here" with a span over 4..11,
        // flags 4 to 10 are set and the plain text becomes "See  here". Flags keep each span's
        // offsets valid where deleting substrings in place would shift them.
        boolean[] removed = new boolean[descriptionText.length()];

        for (final ClickableSpan span : spans) {
            int start = description.getSpanStart(span);
            int end = description.getSpanEnd(span);
            String linkName = description.subSequence(start, end).toString();
            // The span's own range is removed from the plain text, because the link now appears
            // only as a button.
            for (int k = start; k < end; k++) {
                removed[k] = true;
            }
            Button linkButton = new Button(this);

            // Shows the link's own text underlined and bold, so it still reads as a link on a
            // transparent background.
            linkButton.setText(Html.fromHtml("<u><b>" + linkName + "</b></u>"));
            linkButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            linkButton.setAllCaps(false);
            linkButton.setTypeface(book);
            linkButton.setTextColor(getResources().getColor(R.color.darkBlue));
            linkButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            linkButton.setTextSize(20);
            linkButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

            linkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Only a URLSpan opens an ACTION_VIEW intent, after backslashes and double
                        // quotes are stripped from its URL. Any other span type fails the cast and
                        // goes to the catch, as does an intent no activity can handle.
                        String url = ((URLSpan) span).getURL().replace("\\", "");
                        url = url.replace("\"", "");
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        // Fallback: lets the span handle the click itself.
                        span.onClick(view);
                    }
                }
            });

            featureDescriptionContainer.addView(linkButton);
        }

        // Rebuilds the plain description from the unflagged characters only. The result is a plain
        // String, so all styling is lost along with the link text.
        StringBuilder remaining = new StringBuilder();
        for (int k = 0; k < descriptionText.length(); k++) {
            if (!removed[k]) {
                remaining.append(descriptionText.charAt(k));
            }
        }
        featureDescription.setText(remaining.toString());
    }

    @Override
    public void populateTitle(String serviceName) {
        featureTitle.setText(serviceName);
    }

    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        // Sends the number under the same "phoneNumber" key that onCreate reads.
        Intent intent = new Intent (context, ManageFeaturesPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the cancel button.
        setResult(RESULT_OK);
        finish(TransitionType.END);
    }
}
