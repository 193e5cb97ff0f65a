/*
 * Runs the chat screen and acts as the View that the chat presenter calls back into. onCreate
 * injects dependencies and wires the action bar buttons, send button, ringer-mode receiver and two
 * footer text views. onResume puts an adapter over the presenter's message list, first asking the
 * presenter to load messages unless an engagement is already running or the chat is view-only. The
 * presenter then drives the screen through the contract methods: it refreshes the list, adds and
 * removes footers, enables or disables sending, and speaks text through accessibility
 * announcements. The presenter also holds the volume flag, which both the ringer receiver and the
 * volume button write.
 */
package com.cyvivik.acctmgt.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class ChatActivity extends BaseActivity implements ChatContract.View {
    private final static String TAG = "ChatActivity";

    /**
     * Set once the first message has been announced in notifyConversationOfUpdate, so that
     * announcement happens only once per chat; closeChat clears it.
     */
    Boolean hasReadInitialMessage = false;

    @Inject
    StringsRepository stringsRepository;

    @Inject
    ChatPresenter presenter;

    @Inject
    TempDataRepository tempDataRepository;

    View backButton;
    View closeButton;
    View minimizeButton;
    LinearLayout messageInputContainer;
    EditText textField;
    CricketButton chatSendButton;
    ListView messagesListView;
    ChatMessagesAdapter messagesListAdapter;
    ImageView volumeButton;
    TextView agentIsTypingText;
    TextView agentHasLeftText;
    /**
     * Pixel padding applied to all four sides of both footer views. It must be read before the
     * footers are created in onCreate.
     */
    int agentIsTypingPadding;
    /**
     * Read from the launching intent, and false when the extra is absent. When true, the input is
     * hidden and onResume skips loading messages.
     */
    Boolean isViewOnlyChat;
    boolean keyboardVisible = false;
    /**
     * Comes from an intent extra and may be null. onResume passes an empty string in that case.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Injection must run before the presenter is used on the next lines, because the injected
        // fields are null until then.
        CricketApplication.inject(this);

        // The presenter goes to the base class through both setters and receives this activity as
        // its view, so callbacks can reach the screen from here on.
        super.setPresenter(presenter);
        presenter.setView(this);
        setChatPresenter(presenter);
        Intent intent = getIntent();
        isViewOnlyChat = intent.getBooleanExtra("isViewOnlyChat", false);
        phoneNumber = intent.getStringExtra("phoneNumber");
        presenter.setCtn(phoneNumber);
        // The activity theme must supply a support action bar, because this value is used without
        // a null check. The custom layout set here is where the back, close, minimize and volume
        // controls are looked up.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_chat);
        backButton = findViewById(R.id.chat_actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK and finishes. Unlike close, it neither ends the chat nor
                // clears the in-chat flag.
                setResult(RESULT_OK);
                finish();
            }
        });
        messageInputContainer = findViewById(R.id.chat_message_input_container);
        closeButton = findViewById(R.id.chat_actionbar_close);
        closeButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in-chat flag is cleared before the presenter ends the chat.
                tempDataRepository.setInChat(false);
                Log.d(TAG, "onResume: " + tempDataRepository.getInChat());
                presenter.endChat();
            }
        });
        minimizeButton = findViewById(R.id.chat_actionbar_minimize);
        minimizeButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minimizing is left entirely to the presenter, and this listener does not finish
                // the activity.
                presenter.minimizeChat();
            }
        });
        volumeButton = findViewById(R.id.chat_actionbar_volume);
        volumeButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleVolume();
            }
        });
        // Re-reads the ringer mode on every change, so the chime setting and its icon follow the
        // system's silent or vibrate switch while the screen is alive.
        registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        setVolumeBasedOnSystemState();
                    }
                },
                new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        );

        // getDimension returns a float in pixels, and the cast truncates it, so 16.5 becomes 16.
        agentIsTypingPadding = (int) getResources().getDimension(R.dimen.activity_vertical_margin);

        // Must come after volumeButton is found above, because this call ends by updating that
        // button's icon.
        setVolumeBasedOnSystemState();

        messagesListView = findViewById(R.id.messages_container);

        textField = findViewById(R.id.message_text_field);
        textField.setFocusableInTouchMode(true);
        textField.setFocusable(true);

        // A change in the list's bottom edge, such as the list shrinking when the keyboard opens,
        // jumps to the last row. Changes that leave the bottom edge as it was are ignored.
        messagesListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom != oldBottom) {
                    scrollMessagesToBottom();
                }
            }
        });

        chatSendButton = findViewById(R.id.chat_send_button);
        chatSendButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        chatSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        // Each footer view is built once here, and the add and remove helpers reuse these same
        // instances.
        createAgentIsTypingFooter();
        createAgentAgentHasLeftChatFooter();

        setVolumeImage();

        // A view-only chat hides the input, tells the presenter, and shows the agent-left footer
        // straight away.
        if (isViewOnlyChat) {
            messageInputContainer.setVisibility(View.GONE);
            presenter.setIsViewOnlyChat();
            addAgentHasLeftChatFooter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages are loaded only when no engagement is running and the chat is not view-only.
        // Both branches then build a new adapter over the presenter's current list, so the list is
        // rebound on every resume.
        if (!presenter.isInEngagement() && !isViewOnlyChat) {
            if (phoneNumber != null) {
                presenter.initializeMessages(phoneNumber);
            } else {
                presenter.initializeMessages("");
            }
            messagesListAdapter = new ChatMessagesAdapter(this, presenter.getMessages());
            messagesListView.setAdapter(messagesListAdapter);
        }
        else {
            messagesListAdapter = new ChatMessagesAdapter(this, presenter.getMessages());
            messagesListView.setAdapter(messagesListAdapter);
        }
    }

    /**
     * "Yes" keeps the transcript open as view-only, "No" ends and closes the chat, and the back
     * key ends the chat and finishes. Each path records that the dialog was shown. Any exception
     * while building or showing the dialog is logged and not rethrown.
     */
    @Override
    public void displayChatEndedDialog() {
        try {
            final AlertDialog chatDialog = new AlertDialog.Builder(ChatActivity.this)
                    .setMessage(stringsRepository.getStringById(R.string.chatEndedDialogText))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            addAgentHasLeftChatFooter();
                            presenter.setIsViewOnlyChat();
                            messageInputContainer.setVisibility(View.GONE);
                            tempDataRepository.setHasDisplayedChatEndedDialog(true);
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.endChat();
                            closeChat();
                            tempDataRepository.setHasDisplayedChatEndedDialog(true);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .create();
            // Returns true for every key, so no key reaches the dialog's default handling and back
            // cannot just cancel it; only back triggers an action.
            chatDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // A failure inside endChat is caught so the activity still records the
                        // dialog, finishes and dismisses it.
                        try {
                            presenter.endChat();
                        } catch (java.lang.Exception e) {
                            e.printStackTrace();
                        }
                        tempDataRepository.setHasDisplayedChatEndedDialog(true);
                        finish();
                        chatDialog.dismiss();
                    }
                    return true;
                }
            });
            chatDialog.show();
        } catch (java.lang.Exception e) {
            Log.e(TAG, "Error displaying chat ended dialog", e);
        }
    }

    @Override
    public void createFloatingActionButton() {

    }

    @Override
    public void createPageError() {

    }

    @Override
    public void displayAgentLeftChat() {

    }

    /**
     * Silent and vibrate turn the chime off, and normal turns it on. Any other mode leaves the
     * presenter's flag as it was, and the icon is then redrawn from that flag.
     */
    private void setVolumeBasedOnSystemState() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                // Silent mode
                presenter.setVolumeEnabled(false);
                break;

            case AudioManager.RINGER_MODE_VIBRATE:
                // Vibrate mode is treated as silent
                presenter.setVolumeEnabled(false);
                break;

            case AudioManager.RINGER_MODE_NORMAL:
                // Normal mode
                presenter.setVolumeEnabled(true);
                break;
            default:
                break;

        }

        setVolumeImage();
    }

    /**
     * Flips the presenter's current flag, passing false as the second argument, and announces the
     * new state to accessibility services.
     */
    private void toggleVolume() {
        boolean isVolumeOn = presenter.getVolumeEnabled();

        if (!isVolumeOn) {
            presenter.setVolumeEnabled(true, false);
            volumeButton.announceForAccessibility("Chime On");
        } else {
            presenter.setVolumeEnabled(false, false);
            volumeButton.announceForAccessibility("Chime Off");
        }

        setVolumeImage();
    }

    /**
     * The icon and its content description both come from the presenter's flag, so they always
     * change together.
     */
    private void setVolumeImage() {
        boolean isVolumeOn = presenter.getVolumeEnabled();

        if (isVolumeOn) {
            volumeButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_volume_on_icon));
            volumeButton.setContentDescription(getResources().getString(R.string.chatToggleVolumeButtonDescVolumeOn));
        } else {
            volumeButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_volume_off_icon));
            volumeButton.setContentDescription(getResources().getString(R.string.chatToggleVolumeButtonDescVolumeOff));
        }
    }

    /**
     * Hides the keyboard, hands the typed text to the presenter unchecked (even when empty), then
     * clears the field.
     */
    private void sendMessage() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(textField.getWindowToken(), 0);
        presenter.sendMessage(textField.getText().toString());

        textField.setText("");
    }

    @Override
    public void displayAgentIsTyping() {
        addAgentIsTypingFooter();
    }

    @Override
    public void hideAgentIsTyping() {
        removeAgentIsTypingFooter();
    }

    /**
     * After refreshing the list and scrolling, this puts focus back on the text field. The first
     * call announces the first message, so the adapter's list must not be empty by then.
     */
    @Override
    public void notifyConversationOfUpdate() {
        messagesListAdapter.notifyDataSetChanged();
        scrollMessagesToBottom();

        textField.requestFocus();

        if (!hasReadInitialMessage) {
            messagesListView.announceForAccessibility(messagesListAdapter.messages.get(0).getMessage());
            hasReadInitialMessage = true;
        }

    }

    @Override
    public void closeChat() {
        finish();

        // Set hasReadInitialMessage back to false so if a user opens a subsequent chat,
        // we still announce the initial message
        hasReadInitialMessage = false;
    }

    /**
     * Disables both typing and sending, then shows the closed footer.
     */
    @Override
    public void displayChatClosed() {
        textField.setEnabled(false);
        chatSendButton.setEnabled(false);
        addAgentClosedChat();
    }

    @Override
    public void notifyUserOfNewMessage(String chatMessage) {
        messagesListView.announceForAccessibility(chatMessage);
    }

    @Override
    public void disableSend() {
        chatSendButton.setEnabled(false);
    }

    @Override
    public void enableSend() {
        chatSendButton.setEnabled(true);
    }

    @Override
    public void announceNewQueuePosition(String queuePosition) {
        messagesListView.announceForAccessibility(queuePosition);
    }

    @Override
    public void announceInitialMessage(String initialMessage) {
        messagesListView.announceForAccessibility(initialMessage);
    }

    /**
     * Posting the scroll defers it until queued layout work has run, so getCount reflects the new
     * rows. That count includes any footer, so a footer can become the selected last row.
     */
    private void scrollMessagesToBottom() {
        messagesListView.post(new Runnable() {
            @Override
            public void run() {
                // Select the last row so it will scroll into view...
                messagesListView.setSelection(messagesListView.getCount() - 1);
            }
        });
    }

    /**
     * Builds the typing footer with wrap-content size and the shared padding, and loads its font
     * from the assets folder.
     */
    private void createAgentIsTypingFooter() {
        // Create new item for the footer
        // set params and sizes
        agentIsTypingText = new TextView(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        agentIsTypingText.setLayoutParams(params);
        agentIsTypingText.setPadding(agentIsTypingPadding, agentIsTypingPadding, agentIsTypingPadding, agentIsTypingPadding);
        agentIsTypingText.setText(getResources().getString(R.string.chatAgentIsTypingText));
        agentIsTypingText.setTextColor(getResources().getColor(R.color.darkGray));
        agentIsTypingText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SimplyCricket-Book.ttf"));

    }

    /**
     * Removing first means repeated typing events leave only one copy of the footer. Removing a
     * footer that is not attached has no effect.
     */
    private void addAgentIsTypingFooter() {
        messagesListView.removeFooterView(agentIsTypingText);
        messagesListView.addFooterView(agentIsTypingText);
        messagesListView.announceForAccessibility(agentIsTypingText.getText());
    }

    private void removeAgentIsTypingFooter() {
        messagesListView.removeFooterView(agentIsTypingText);
    }

    /**
     * Same construction as the typing footer, but with the agent-left text.
     */
    private void createAgentAgentHasLeftChatFooter() {
        // Create new item for the footer
        // set params and sizes
        agentHasLeftText = new TextView(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        agentHasLeftText.setLayoutParams(params);
        agentHasLeftText.setPadding(agentIsTypingPadding, agentIsTypingPadding, agentIsTypingPadding, agentIsTypingPadding);
        agentHasLeftText.setText(getResources().getString(R.string.chatAgentHasLeftText));
        agentHasLeftText.setTextColor(getResources().getColor(R.color.darkGray));
        agentHasLeftText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SimplyCricket-Book.ttf"));

    }

    /**
     * Uses the same remove-then-add step, so calling this from both onCreate and the dialog adds
     * the footer only once.
     */
    private void addAgentHasLeftChatFooter() {
        messagesListView.removeFooterView(agentHasLeftText);
        messagesListView.addFooterView(agentHasLeftText);
        messagesListView.announceForAccessibility(agentHasLeftText.getText());
    }

    private void removeAgentHasLeftChatFooter() {
        messagesListView.removeFooterView(agentHasLeftText);
    }

    /**
     * Replaces the text on the shared agent-left footer view, so after this call that view shows
     * the closed message instead.
     */
    private void addAgentClosedChat() {
        agentHasLeftText.setText("Agent has closed the chat.");
        messagesListView.addFooterView(agentHasLeftText);
        messagesListView.announceForAccessibility(agentHasLeftText.getText());
    }

}
