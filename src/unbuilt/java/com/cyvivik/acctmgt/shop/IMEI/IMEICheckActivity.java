/*
 * Lets the user type or auto-fill a 15-digit device identifier, has the injected presenter check
 * it, and shows the outcome on screen. The continue layout appears only while the field holds
 * exactly 15 characters. The Continue button's label doubles as state: a tap starts a check unless
 * the label reads "Continue", in which case the number is stored in tempDataRepository and a pin
 * check is requested instead. The presenter reports back through updateCheckResult, showErrorPage,
 * goToSim and goToPinVerification. The autoFilled flag links fillDeviceImei to the text watcher,
 * and a fixed three-entry FAQ list is shown below the form.
 */
package com.cyvivik.acctmgt.shop.IMEI;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CategoryFaq;
import com.cyvivik.acctmgt.data.models.response.util.CategoryFaqList;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.pin.ShopPinVerificationActivity;
import com.cyvivik.acctmgt.shop.sim.SimActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.client.core.shop.imei.DisableContinueTask;
import app.client.core.shop.imei.FocusWebViewTask;
import app.client.core.shop.imei.ImeiCheckPresenter;
import app.client.core.shop.imei.ImeiCheckView;
import app.client.core.ui.faq.list.FaqAdapter;
import app.client.core.web.CmsWebViewClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IMEICheckActivity extends BaseActivity implements ImeiCheckView {

    /**
     * Holds this activity and is used for system services, intents and animation loading; it is
     * the same object as this, so it is never null while the activity exists.
     */
    public Context context = this;
    /**
     * Set true just before the identifier is written into the field programmatically, and cleared
     * by the text watcher on the next text change, so only that one change is described as
     * auto-populated.
     */
    public boolean autoFilled = false;
    @Inject
    public ImeiCheckPresenter presenter;
    @Inject
    public TempDataRepository tempDataRepository;
    public ShoppingToolbar shoppingToolbar;
    public CardView warningCard;
    public LinearLayout faqContainer, continueButtonLayout, byod;
    public CustomEditableTextField autoFill;
    /**
     * Its text is read back in the click handler to decide between starting a check and moving on,
     * so the label strings set elsewhere must match what the handler compares against.
     */
    public Button Continue;
    public ImageView statusIcon, succesful;
    public TextView result, deviceInfo;
    public CricketCmsWebView cmsWebView;
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_imei_check);
        super.onCreate(savedInstanceState);
        // Injection must come before registerPresenter and attachView, because presenter and
        // tempDataRepository are null until this call fills them.
        CricketApplication.getAppComponent().inject(this);
        super.registerPresenter(presenter);
        presenter.attachView(this);
        shoppingToolbar = findViewById(R.id.toolbar);

        InstrumentInjector.setAccessibilityDelegate(shoppingToolbar.getShoppingToolbarCloseButton(), new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription("IMEI Close button. Double tap to close.");
            }
        });
        shoppingToolbar.getShoppingToolbarCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports RESULT_OK, the same result onBackPressed sets, so the caller
                // gets the same result on both exits.
                setResult(RESULT_OK);
                finish();
            }
        });

        warningCard = findViewById(R.id.cardView);
        autoFill = findViewById(R.id.autoFill);
        faqContainer = findViewById(R.id.faq_layout);
        statusIcon = findViewById(R.id.statusIcon);
        result = findViewById(R.id.result);
        cmsWebView = findViewById(R.id.cmsWebView);

        InstrumentInjector.setWebViewClient(cmsWebView, new CmsWebViewClient(this));

        progressBar = findViewById(R.id.progressBar);
        continueButtonLayout = findViewById(R.id.continue_layout);
        Continue = findViewById(R.id.continueButton);
        succesful = findViewById(R.id.succesful);
        byod = findViewById(R.id.byod_provider);
        byod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLinkClick("byodUnlocked");
            }
        });

        deviceInfo = findViewById(R.id.deviceIMEIInfoLink);
        deviceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 10 (Q) on, this never reads the identifier itself; it opens the
                // system device-info screen where the user can look it up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                    startActivityForResult(intent, 0);
                } else if (!checkPermissions()) {
                    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                    // Request code 10 must match the value tested in onRequestPermissionsResult,
                    // which calls fillDeviceImei once the permission is granted.
                    ActivityCompat.requestPermissions(IMEICheckActivity.this, permissions, 10);
                } else {
                    fillDeviceImei();
                }
            }
        });
        autoFill.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, so any earlier pass or fail icon and message are reset
                // to the neutral prompt as soon as the number changes.
                statusIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_imei_table));
                result.setText(getResources().getString(R.string.imei_enter_text));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                autoFill.getmEditTextCatoLayout().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                // autoFilled becomes true in fillDeviceImei and is set back here once the
                // auto-filled text is applied, so later manual edits are announced again.
                if (autoFilled) {
                    autoFill.getmEditTextCatoLayout().setContentDescription("IMEI is auto populated with device's IMEI " + s.toString());
                    autoFilled = false;
                }
                else {
                    // Speaks only the inserted characters: typing "7" at index 3 gives start 3 and
                    // count 1, so "7" is announced; a deletion has count 0 and announces an empty
                    // sequence.
                    autoFill.getmEditTextCatoLayout().announceForAccessibility(s.subSequence(start, start + count));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 15 characters shows the layout; 14 hides it. The visibility checks keep
                // the slide animation from restarting on repeated edits, and each time the layout
                // reappears its label is reset to the check text, replacing an earlier "Continue"
                // or "Try Again".
                if (s.length() == 15) {
                    if (continueButtonLayout.getVisibility() == View.GONE) {
                        Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
                        continueButtonLayout.startAnimation(slideIn);
                        continueButtonLayout.setVisibility(View.VISIBLE);
                        Continue.setText(getResources().getString(R.string.check_imei));
                    }
                } else {
                    if (continueButtonLayout.getVisibility() == View.VISIBLE) {
                        Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);
                        continueButtonLayout.startAnimation(slideOut);
                        continueButtonLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        autoFill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Next action is consumed, to hide the keyboard; any other action returns
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(autoFill.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        InstrumentInjector.setAccessibilityDelegate(continueButtonLayout, new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Built each time the node is initialised, so the spoken description follows
                // whatever label the button shows at that moment.
                info.setContentDescription(Continue.getText().toString()+" Button. Double Tap to Select");
            }
        });
        continueButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.setCurrentScreen(IMEICheckActivity.this, "IMEI Check Page", null);
                analyticsTracker.a("shop_imei_check", null);
                continueButtonLayout.requestFocus();

                // Only a passed check sets the label to "Continue"; "Try Again" or the initial
                // check label runs a new check. While the label reads "Checking", the layout is
                // disabled, so this handler is not reached then.
                if (Continue.getText().toString().equalsIgnoreCase("Continue")) {
                    // The identifier is saved before the pin check is requested, so it is already
                    // stored when the presenter moves on to a later screen.
                    tempDataRepository.setDeviceIMEI(autoFill.getEditText());
                    presenter.getPinCheck();
                } else {
                    // Hides any earlier error page, shows progress, and locks both the layout and
                    // the field, so the number cannot change while the check runs;
                    // updateCheckResult unlocks them again.
                    cmsWebView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    setContinueEnabled(false);
                    autoFill.setIsDisabled(true);
                    Continue.setText("Checking");

                    presenter.getImeiCheck(autoFill.getEditText());
                }
            }
        });

        // The FAQ entries are built in code rather than loaded, and their answers contain HTML
        // tags such as b, br and a.
        List<CategoryFaqList> faqParentArray = new ArrayList<>();
        final String FAQ_IMEI_ONE_QUESTION = "How do I find my Device ID Number (IMEI)?";
        final String FAQ_IMEI_ONE_ANSWER = "To find your device ID number (IMEI), open your phone's keypad and dial <b>*#06#</b>. You should see a 15-digit number. If you don't see a 15-digit number, your phone is probably not compatible with ExampleTel.<br /><br />You can also look in your phone's settings to find your device ID number.<br /><br />• On an iPhone, tap <b> General > About </b>, and scroll down to the IMEI. You may also find it printed on the back of some iPhones and iPads.<br />• On an Android, tap <b>About Phone</b> or <b>About Tablet > Status</b>, and scroll down to the IMEI. On most Android devices, the IMEI number is also printed on the back near the battery.<br />•  If you have a Windows phone, tap <b>Settings > About</b> and look for your IMEI. You can also find it printed on your phone label, which is located under the back cover.<br />• On a data only device, launch a browser. Enter <a href=\"http://192.168.1.1\">http://192.168.1.1</a> or <a href=\"http://hotspot.example/\">http://hotspot.example/</a>. Enter your admin login. If you don’t know your password, try <b>ADMIN_PASSWORD_PLACEHOLDER</b>. Select <b>Settings > About > Device</b> to see your IMEI. On most data devices, you can remove the battery and see the <b>IMEI</b> number printed on the inside of the device.<br />";

        CategoryFaq imeiSection = new CategoryFaq(FAQ_IMEI_ONE_QUESTION, FAQ_IMEI_ONE_ANSWER);
        faqParentArray.add(new CategoryFaqList(imeiSection));

        final String FAQ_IMEI_TWO_QUESTION = "Why is my device incompatible?";
        final String FAQ_IMEI_TWO_ANSWER = "Your phone or tablet probably uses a different type of cellular technology. Different cell phone carriers use different networks. Not all phones are compatible with all networks.<br /><br/>Cell phones are also programmed to run on specific frequency bands. These may vary by location and carrier. For example, if you have a phone from Europe, it may use different bands which could cause service limitations.<br />";
        CategoryFaq IMERSection2 = new CategoryFaq(FAQ_IMEI_TWO_QUESTION, FAQ_IMEI_TWO_ANSWER);
        faqParentArray.add(new CategoryFaqList(IMERSection2));

        final String FAQ_IMEI_THREE_QUESTION = "What’s a Universal SIM Card Kit?";
        final String FAQ_IMEI_THREE_ANSWER = "The Universal SIM Card Activation Kit comes with pop-out SIM cards in three sizes, so you can pick the one that works with your device.<br/>";
        CategoryFaq IMERSection3 = new CategoryFaq(FAQ_IMEI_THREE_QUESTION, FAQ_IMEI_THREE_ANSWER);
        faqParentArray.add(new CategoryFaqList(IMERSection3));

        RecyclerView contentRecyclerView = (RecyclerView) findViewById(R.id.content_rv);

        if (!faqParentArray.isEmpty()) {
            faqContainer.setVisibility(View.VISIBLE);
            FaqAdapter contentAdapter = new FaqAdapter(faqParentArray, null, this, "IMEI");
            // setHasStableIds must be called before setAdapter, because the adapter throws if it
            // already has observers when stable ids are changed.
            contentAdapter.setHasStableIds(true);
            contentRecyclerView.setHasFixedSize(true);
            contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            contentRecyclerView.setAdapter(contentAdapter);
        } else {
            faqContainer.setVisibility(View.GONE);
        }

    }



    @Override
    public void logEvent(String label) {
        // Called by the presenter; the label is passed to the tracker unchanged, with null as the
        // second argument.
        analyticsTracker.a(label, null);
    }

    @Override
    public void showErrorPage(String errorMessage) {
        String body = "<!DOCTYPE html>\n<html>\n" +
                "   <head>\n" +
                "       <meta charset=\"utf-8\">\n" +
                "       <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0\">\n" +
                "   <title>Error Message "
                + Html.fromHtml(errorMessage).toString() + "</title>\n" +
                "       <style type='text/css'>" +
                "/* --- START GLOBAL STYLES --- */\n" +
                "           @font-face {\n" +
                "               font-family: CricketBook;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_book.ttf\") \n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketDemi;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n" +
                "           }\n" +
                "           @font-face {\n" +
                "               font-family: CricketBold;\n" +
                "               src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n" +
                "           }\n" +
                "\n" +
                "           body{\n" +
                "               margin: 0;" +
                "               padding: 10px;" +
                "               font-family: CricketDemi;\n" +
                "               color: #ffffff;\n" +
                "               font-size: 14px;" +
                "               background-color: #CF292A;\n" +
                "           }\n" +
                "\n" +
                "           a:link{\n" +
                "               color: #ffffff;\n" +
                "           }\n" +
                "\n" +
                "       </style>\n" +
                "   </head>\n" +
                "   <body>\n" +
                errorMessage +
                "   </body>\n" +
                "</html>";
        // The page is shown and focused before it is loaded so the accessibility focus event lands
        // on a visible view. FocusWebViewTask is posted 500 ms later on the calling thread's
        // looper.
        cmsWebView.setVisibility(View.VISIBLE);
        cmsWebView.requestFocus();
        cmsWebView.loadRawHtml(body);
        cmsWebView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        final Handler focusWebView = new Handler();
        focusWebView.postDelayed(new FocusWebViewTask(this), 500);
    }

    /**
     * Only the surrounding layout is toggled, since it holds the click listener; both enabled and
     * clickable are set so taps and accessibility actions stop together.
     */
    public void setContinueEnabled(boolean value) {
        continueButtonLayout.setEnabled(value);
        continueButtonLayout.setClickable(value);
    }

    @Override
    public void updateCheckResult(boolean passed) {
        result.setText(getResources().getString(passed ? R.string.imei_valid : R.string.imei_invalid));
        setContinueEnabled(true);
        Continue.setText(passed ? "Continue" : "Try Again");
        // Announces the result text followed by the new button label, because the label has just
        // changed and focus may not be on the button.
        continueButtonLayout.announceForAccessibility(result.getText().toString()+ "Double Tap to Select"+Continue.getText().toString()+" Button.");
        progressBar.setVisibility(View.GONE);
        if (passed) {
            InstrumentInjector.Resources_setImageResource(statusIcon, R.drawable.checkbox_marked_circle_green);
            succesful.setVisibility(View.VISIBLE);
            // Both codes are compared with equals, so the presenter must return non-null strings
            // for them.
            String warningMessageCode = presenter.checkCtnAndAccountStatus();
            String accountWarningMessageCode = presenter.checkAccountAndAccountStatus();

            // A passed check still blocks progress when either code matches one of these values.
            // The warning card is shown, the layout is disabled, and DisableContinueTask runs 500
            // ms later.
            if (accountWarningMessageCode.equals("account-suspended") || accountWarningMessageCode.equals("account-suspended") || accountWarningMessageCode.equals("account-pending-line")
                    || warningMessageCode.equals("future-dated-pending") || warningMessageCode.equals("fraud") || warningMessageCode.equals("suspended") || warningMessageCode.equals("pending-line") || warningMessageCode.equals("pending-order") || warningMessageCode.equals("bridge-pay") || warningMessageCode.equals("biller-running")) {
                warningCard.setVisibility(View.VISIBLE);
                setContinueEnabled(false);
                continueButtonLayout.announceForAccessibility("Continue Button disabled.");
                Continue.setContentDescription("disabled Continue.");
                final Handler disableCheckoutHandler = new Handler();
                disableCheckoutHandler.postDelayed(new DisableContinueTask(this), 500);
            }

        } else {
            // On failure the field is editable again, and the "Try Again" label makes the next tap
            // run a new check.
            autoFill.setIsDisabled(false);
            succesful.setVisibility(View.GONE);
            InstrumentInjector.Resources_setImageResource(statusIcon, R.drawable.ic_cancel_white_24dp);
        }
    }

    @Override
    public void goToSim() {

        // The presenter decides between this screen and pin verification. Both use
        // startNewActivity with ResultCode.FORWARD.
        Intent simIntent = new Intent(context, SimActivity.class);
        startNewActivity(simIntent, ResultCode.FORWARD);
    }

    @Override
    public void goToPinVerification() {
        Intent pinVerificationIntent= new Intent(context, ShopPinVerificationActivity.class);
        startNewActivity(pinVerificationIntent, ResultCode.FORWARD);
    }

    public void fillDeviceImei() {
        // Permission is checked again here because this method is called both from the click
        // handler and from the permission result. Without the permission, or with no usable
        // identifier, it falls back to the device-info settings screen.
        TelephonyManager m_telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (checkPermissions()) {
            // A null manager, a null identifier and an empty identifier all fall through to the
            // settings screen instead of filling the field.
            if (m_telephonyManager != null && m_telephonyManager.getDeviceId() != null && !m_telephonyManager.getDeviceId().isEmpty()) {
                // The flag and focus are set before setEditText, so the text watcher's
                // onTextChanged sees autoFilled as true when the new text arrives.
                autoFilled = true;
                autoFill.requestFocus();
                autoFill.setEditText(m_telephonyManager.getDeviceId());
            }else {
                Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                startActivityForResult(intent, 0);
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
            startActivityForResult(intent, 0);
        }

    }

    boolean checkPermissions() {
        // True only when READ_PHONE_STATE is currently granted. On Android 10 and later, the click
        // handler skips this check.
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, which a cancelled request produces, is handled as a denial
        // and shows the explanation dialog.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fillDeviceImei();
            } else {
                // The dialog only explains the denial and does not ask for the permission again;
                // the user can ask again by tapping the link.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setPositiveButton(R.string.got_it, null);
                builder.setTitle("Access Device information");
                builder.setMessage("Phone permission is required to access the Device Details. \n\nIf permission is denied, myExampleTel will not be able to access the device IMEI.");
                builder.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the toolbar close button and reports RESULT_OK rather than a
        // cancellation.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
