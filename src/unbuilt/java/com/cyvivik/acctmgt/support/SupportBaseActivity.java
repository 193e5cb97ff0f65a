/*
 * Builds the customer-support action bar and routes every call or chat entry point, whether a
 * header icon or an in-page contact row, to launchCallToCare or launchChatBot, logging a Firebase
 * event for each click. onCreate wires the views and listeners, then reads the Optimizely client
 * and the user's unique id. Only after that does it run configureOptimizelyTest, which uses both
 * values to decide whether call and chat appear in the header or in the contact card.
 * launchChatBot records a start time that onResume turns into a chat-duration event when the user
 * comes back.
 */
package com.cyvivik.acctmgt.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.Group;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.chatbot.ChatBotActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SupportBaseActivity extends BaseActivity implements SupportActionBarContract.View {

    View phone;
    Group contactUsCall;
    Group contactUsChat;
    View chat;
    View back;
    View divider;
    View contactUsCard;
    /**
     * Stays empty until onCreate reads the unique id; it is the user key for every Optimizely flag
     * check and tracked event.
     */
    String userId = "";
    OptimizelyClient optimizelyClient;
    /**
     * Zero means no chat is awaiting a duration report; launchChatBot sets it and onResume clears
     * it once a duration has been logged.
     */
    private long startTime;

    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sharedPreferencesRepository is read at the end of this method, so it must be set by this
        // point.
        CricketApplication.inject(this);
        //Setup Action bar
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.action_bar_supportsection);
        // phone and chat come from the custom action-bar view just inflated, while the groups,
        // divider and card below come from the activity's content layout, so either lookup may
        // find nothing in a layout that lacks the id.
        phone = ab.getCustomView().findViewById(R.id.actionbar_phone);
        chat = ab.getCustomView().findViewById(R.id.actionbar_chat);
        backButton = (ImageView) findViewById(R.id.actionbar_back);
        contactUsCall = findViewById(R.id.contact_us_call_group);
        contactUsChat = findViewById(R.id.contact_us_chat_group);
        divider = findViewById(R.id.item_divider1);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        contactUsCard = findViewById(R.id.card_contact_us);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finishing so the calling activity receives RESULT_OK
                // from a back press in the header.
                setResult(RESULT_OK);
                // finishAfterTransition exists only from API 21, where it reverses any
                // shared-element transition; older devices fall back to the base class's finish
                // with a back transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish(TransitionType.BACK);
                }
            }
        });

        // Each listener is attached only if its view exists, since the custom action-bar layout
        // may not contain every icon.
        if (phone != null) {
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackClickEventType("customer_support_header_call");
                    launchCallToCare();
                }
            });
        }

        if (chat != null) {
            chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackClickEventType("customer_support_header_chat");
                    launchChatBot();
                }
            });
        }

        // A ConstraintLayout Group only controls the visibility of the views it references, so the
        // click listener goes on each referenced view rather than on the Group itself.
        if(contactUsCall != null){
            int[] ids = contactUsCall.getReferencedIds();
            for (int id : ids) {
                findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackClickEventType("customer_support_page_call");
                        launchCallToCare();
                    }
                });
            }
        }

        if(contactUsChat != null){
            int[] ids = contactUsChat.getReferencedIds();
            for (int id : ids) {
                findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackClickEventType("customer_support_page_chat");
                        launchChatBot();
                    }
                });
            }
        }

        // If the manager is missing, optimizelyClient stays null, both flags later read as false,
        // and tracking calls are skipped.
        if (((CricketApplication) getApplication()).getOptimizelyManager() != null) {
            optimizelyClient = ((CricketApplication) getApplication()).getOptimizelyManager().getOptimizely();
        }

        // The id must be loaded before configureOptimizelyTest, because feature flags are
        // evaluated per user id.
        userId = sharedPreferencesRepository.getUniqueId();
        configureOptimizelyTest();
    }

    /**
     * Each flag moves its action from the contact card into the header. Example: call on and chat
     * off shows the phone icon and hides the call rows, hides the chat icon and shows the chat
     * rows, keeps the card visible because chat still lives in it, and hides the divider.
     */
    private void configureOptimizelyTest() {
        Boolean carecallEnabled = false;
        Boolean chatEnabled = false;
        if (optimizelyClient != null) {
            carecallEnabled = optimizelyClient.isFeatureEnabled("dalvizo_support_carecall", userId);
            chatEnabled = optimizelyClient.isFeatureEnabled("dalvizo_support_chat", userId);
        }
        // The header icon and the in-page group are always set to opposite visibility, so each
        // action is offered in exactly one place.
        if (carecallEnabled) {
            if (phone != null) {
                phone.setVisibility(View.VISIBLE);
            }
            if (contactUsCall != null) {
                contactUsCall.setVisibility(View.GONE);
            }
        } else {
            if (phone != null) {
                phone.setVisibility(View.GONE);
            }
            if (contactUsCall != null) {
                contactUsCall.setVisibility(View.VISIBLE);
            }
        }
        if (chatEnabled) {
            if (chat != null) {
                chat.setVisibility(View.VISIBLE);
            }
            if (contactUsChat != null) {
                contactUsChat.setVisibility(View.GONE);
            }
        } else {
            if (chat != null) {
                chat.setVisibility(View.GONE);
            }
            if (contactUsChat != null) {
                contactUsChat.setVisibility(View.VISIBLE);
            }
        }

        // The card is hidden only when both actions have moved to the header, since it would
        // otherwise be empty.
        if (carecallEnabled && chatEnabled) {
            if(contactUsCard != null){
                contactUsCard.setVisibility(View.GONE);
            }
        } else {
            if(contactUsCard != null){
                contactUsCard.setVisibility(View.VISIBLE);
            }
        }

        // The divider shows only when neither flag is on.
        if (carecallEnabled || chatEnabled) {
            if(divider != null){
                divider.setVisibility(View.GONE);
            }
        } else {
            if(divider != null){
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void launchCallToCare() {
        // The Optimizely conversion event is logged before the dialer opens, and only when a
        // client exists.
        if(optimizelyClient != null){
            optimizelyClient.track("support_care_call_event", userId);
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:18005550100"));
        startActivity(i, BaseActivity.TransitionType.NO_CODE);
    }

    @Override
    public void launchChatBot() {
        // A success value of 0 is logged as soon as the chat is requested, before any chat screen
        // opens.
        trackChatInitiation(0);
        // Stored so onResume can measure how long the user stayed away in the chat flow.
        startTime = System.currentTimeMillis();

        if(optimizelyClient != null){
            optimizelyClient.track("support_chatbot_event", userId);
        }

        // Uses the same rule as SupportPresenter.startChatBotFlow: more than one subscriber on the
        // cached account details means the user must first pick a line, while missing details or
        // one subscriber go straight to chat.
        boolean multipleSubscribers = false;
        if(tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().getSubscribers().size() > 1) {
            multipleSubscribers = true;
        }

        if(multipleSubscribers) {
            Intent intent = new Intent(this, SelectCtnActivity.class);
            // The target class and the chat flag are passed as extras so the selection screen
            // knows where to go after a line is picked.
            intent.putExtra("nextClass", ChatBotActivity.class);
            intent.putExtra("forChat", true);
            startActivity(intent, TransitionType.START);
        } else {
            startActivity(new Intent(this, ChatBotActivity.class));
        }
    }

    /**
     * Logs a customer_support event whose content_type is the given value.
     */
    public void trackClickEvent(String type) {
        Bundle bundle = new Bundle();

        bundle.putString("content_type", type);

        trackBundleParameters("customer_support", bundle);
    }

    /**
     * Logs a chat-initiation event under customer_support with the given success value.
     */
    public void trackChatInitiation(long success) {
        Bundle bundle = new Bundle();

        bundle.putString("content_type", "Cricket Chat Initiation");

        bundle.putLong("success",success);

        trackBundleParameters("customer_support", bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only report a duration once a chat was actually started
        if (startTime <= 0) {
            return;
        }

        // Example: returning after 95,400 ms gives 95 seconds, because toSeconds truncates.
        long mills = System.currentTimeMillis() - startTime;
        long secs = TimeUnit.MILLISECONDS.toSeconds(mills);

        // A return within the first second yields 0, so nothing is logged and startTime is kept,
        // and the next resume measures from the original start.
        if (secs > 0) {
            Bundle durationBundle = new Bundle();
            durationBundle.putLong(FirebaseAnalytics.Param.VALUE, secs);
            durationBundle.putString("content_type", "Chat Duration");
            firebaseAnalytics.logEvent("customer_support", durationBundle);
            // Reset so later resumes, such as after rotation or returning from another screen, do
            // not log the same chat again.
            startTime = 0;
        }
    }

    /**
     * Passes the event name to trackBundleParameters with a null bundle, so the event carries no
     * extra parameters.
     */
    public void trackClickEventType(String eventName) {
        trackBundleParameters(eventName, null);
    }
}
