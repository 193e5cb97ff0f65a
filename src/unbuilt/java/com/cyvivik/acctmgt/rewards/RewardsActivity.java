/*
 * Shows one rewards card per subscriber in a vertical container, filled by RewardsPresenter
 * through the RewardsContract.View methods. onCreate inflates the layout, injects the presenter
 * and stringsRepository, binds the presenter to this view, and hands it to BaseActivity. It then
 * wires the custom action bar's done button and the help button. The presenter calls
 * clearRewardsContainer before a load and addRewardsItem once per successful subscriber response,
 * and each card's button opens its own URL outside the app.
 */
package com.cyvivik.acctmgt.rewards;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class RewardsActivity extends BaseActivity implements RewardsContract.View {

    LinearLayout rewardsItemsContainer;
    Button howRewardsWorks;
    /**
     * Captured by the anonymous click listener below, where a plain this would refer to the
     * listener rather than the activity.
     */
    Context context = this;

    @Inject
    RewardsPresenter presenter;

    @Inject
    StringsRepository stringsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);

        // Must run before the presenter is used on the next line, because the presenter and
        // stringsRepository fields are null until injection.
        CricketApplication.inject(this);

        // The view is bound first; RewardsPresenter.setView casts it to RewardsContract.View and
        // also passes it on to its own base class.
        presenter.setView(this);
        super.setPresenter(presenter);

        rewardsItemsContainer = (LinearLayout) findViewById(R.id.rewards_items_container);

        getIntent().getBooleanExtra("more", false);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_rewards);

        // Looked up after setCustomView, so views from the custom action bar layout are already in
        // the window and can be found.
        TextView doneButton = (TextView) findViewById(R.id.actionbar_done);
        doneButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_CANCELED to the activity that started this one, then closes with
                // the END transition from BaseActivity.
                setResult(RESULT_CANCELED);
                finish(BaseActivity.TransitionType.END);
            }
        });

        howRewardsWorks = (Button) findViewById(R.id.how_rewards_works_text);
        howRewardsWorks.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        howRewardsWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ModalActivity with the help title and body text read from
                // stringsRepository, and passes displayCharacter as true.
                Intent intent = new Intent(context, ModalActivity.class);
                intent.putExtra("title", stringsRepository.getStringById(R.string.howCricketRewardsWork));
                intent.putExtra("content", stringsRepository.getStringById(R.string.howCricketRewardsWorksContent));
                intent.putExtra("displayCharacter", true);
                startActivity(intent, TransitionType.START);
            }
        });
    }

    @Override
    public void displayGetRewardsError() {
        displayPageError("There was an error loading rewards");
    }

    @Override
    public void addRewardsItem(String ctn, boolean isEnrolled, String points, String url) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with the container as root but attachToRoot false gives the card
        // LinearLayout.LayoutParams without adding it yet, so the cast below is valid and the
        // margin can be set before addView.
        CardView rewardsItem = (CardView) inflater.inflate(R.layout.view_rewards_item, rewardsItemsContainer, false);

        TextView phoneNumber = (TextView) rewardsItem.findViewById(R.id.rewards_item_phone_number);
        TextView enrollmentStatus = (TextView) rewardsItem.findViewById(R.id.rewards_item_enrollment_status);
        TextView pointsText = (TextView) rewardsItem.findViewById(R.id.rewards_item_points);
        TextView bodyText = (TextView) rewardsItem.findViewById(R.id.rewards_item_body_text);
        CricketButton actionButton = (CricketButton) rewardsItem.findViewById(R.id.rewards_item_action_button);

        phoneNumber.setText(ctn);

        // Enrolled cards show points and a manage button. Other cards hide the points line, ignore
        // points, and show a join button. Both buttons open url.
        if (isEnrolled) {

            // Set the enrollment
            enrollmentStatus.setText(getResources().getString(R.string.rewardsEnrolled));

            // Set the points
            String pointsString = points + " " + getResources().getString(R.string.rewardsPoints);
            // For example, points "250" gives "250 " followed by the rewardsPoints resource text.
            pointsText.setText(pointsString);

            // Set the body text
            bodyText.setText(getResources().getString(R.string.rewardsEnrolledBodyText));

            // Set the button text
            actionButton.setText(getResources().getString(R.string.rewardsManagePoints));

            // Set the button click
            actionButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_VIEW lets the system pick an app that handles the URI, and
                    // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });


        }
        else {

            // Set the enrollment
            enrollmentStatus.setText(getResources().getString(R.string.rewardsNotEnrolled));

            // Hide the points
            pointsText.setVisibility(View.GONE);

            // Set the body text
            bodyText.setText(getResources().getString(R.string.rewardsNotEnrolledBodyText));

            // Set the button text
            actionButton.setText(getResources().getString(R.string.rewardsJoinNow));

            // Set the button click
            actionButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rewardsItem.getLayoutParams();
        // Puts 40 pixels below each card to space the stacked cards, since setMargins takes pixel
        // values.
        params.setMargins(0, 0, 0, 40);

        rewardsItem.setLayoutParams(params);
        rewardsItemsContainer.addView(rewardsItem);
    }

    @Override
    public void clearRewardsContainer() {
        // Drops every card so that a repeated load starts from an empty container instead of
        // appending duplicates.
        rewardsItemsContainer.removeAllViews();
    }

}
