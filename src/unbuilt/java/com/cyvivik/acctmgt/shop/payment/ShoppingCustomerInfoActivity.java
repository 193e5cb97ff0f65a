/*
 * Collects the shopper's name, email, phone and US shipping address, then sends a
 * ShipmentAddressRequest to the presenter for validation. onCreate builds the presenter and binds
 * it to this view. It also binds every form field and attaches listeners that flag input problems
 * as the user types. The ShoppingCustomerInfoView callbacks do the rest: populateForm prefills the
 * form, showError shows a message and openPolicyScreen opens policy text. The state spinner treats
 * a hidden last entry as "no state chosen", and the continue button is shown or hidden by the zip
 * length. paymentType comes from the launching intent and is passed to each screen this activity
 * starts.
 */
package com.cyvivik.acctmgt.shop.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddress;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.models.response.util.BillingAddress;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.shop.portingInfo.PortingInfoActivity;
import com.cyvivik.acctmgt.util.CustomEditableTextField;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;

import app.internal.core.accessibility.AccessibilityDelegate;
import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.di.AppComponent;
import app.internal.core.di.session.SessionStore;
import app.internal.core.shop.payment.ShoppingCustomerInfoPresenter;
import app.internal.core.shop.payment.ShoppingCustomerInfoView;
import app.internal.core.shop.payment.ShowErrorRunnable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShoppingCustomerInfoActivity extends BaseActivity implements ShoppingCustomerInfoView {

    public ShoppingCustomerInfoPresenter presenter;
    public ShoppingToolbar toolbar;
    public CustomEditableTextField firstNameField;
    public CustomEditableTextField lastNameField;
    public CustomEditableTextField emailField;
    public CustomEditableTextField streetField;
    public CustomEditableTextField apartmentField;
    public CustomEditableTextField cityField;
    public CustomEditableTextField phoneField;
    public CustomEditableTextField zipField;
    public Spinner stateSpinner;
    public TextView emailErrorText;
    public TextView stateErrorText;
    public TextView errorMessageView;
    public LinearLayout emailErrorLayout;
    public LinearLayout stateLayout;
    public TextView privacyPolicyLink;
    public TextView saveAddressLink;
    public Button continueButton;
    public LinearLayout buttonContainer;
    /**
     * Listeners below need the activity as a Context, and inside them this refers to the listener,
     * so they use this field instead.
     */
    public Context context = this;
    /**
     * Starts as an empty string but is overwritten from the intent in onCreate, and is forwarded
     * unchanged to the cart and policy screens.
     */
    public String paymentType="";
    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            ".*@.*\\..*",
            Pattern.CASE_INSENSITIVE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_customer_info);
        super.onCreate(savedInstanceState);

        // Manual member injection from the application component.
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter gets its services through the constructor and the rest of its dependencies
        // by field assignment below. All of these are set before it is handed to the base class
        // and bound to this view.
        ShoppingCustomerInfoPresenter customerInfoPresenter = new ShoppingCustomerInfoPresenter(authService,
                encryptionService, preferencesRepository, sessionStore, cmsService, shopService, tempDataRepository);
        customerInfoPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        customerInfoPresenter.baseDependency = component.baseDependencyProvider.get();
        customerInfoPresenter.cmsService = component.cmsServiceProvider.get();
        customerInfoPresenter.presenterHelper = component.createPresenterHelper();
        presenter = customerInfoPresenter;
        // The presenter is registered with the base activity first, then bound to this activity as
        // its ShoppingCustomerInfoView.
        super.attachPresenter(customerInfoPresenter);
        presenter.attachView(this);

        Intent i = getIntent();
        if(i != null){
            // getStringExtra returns null when the extra is absent, so paymentType can end up null
            // here even though it starts as an empty string.
            paymentType =  i.getStringExtra("paymentType");
        }

        toolbar = findViewById(R.id.shoptoolbar);
        InstrumentInjector.setAccessibilityDelegate( toolbar, new AccessibilityDelegate(""));
        toolbar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is Activity.RESULT_OK. The toolbar back button and onBackPressed both finish
                // with this same result.
                setResult(-1);
                finish();
            }
        });

            toolbar.getShoppingToolbarCartButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cart screen receives the same paymentType this screen was started with.
                    Intent in = new Intent(context, CartDetailsActivity.class);
                    in.putExtra("paymentType",paymentType);
                    startActivity(in);

                }
            });

        firstNameField = findViewById(R.id.input_first_name_shopping);
        firstNameField.setInputType(InputType.TYPE_CLASS_TEXT);

        lastNameField = findViewById(R.id.input_last_name_shopping);
        lastNameField.setInputType(InputType.TYPE_CLASS_TEXT);

        // Unlike the other text fields, the phone field keeps the input type from its layout and
        // is not forced to plain text.
        phoneField =findViewById(R.id.input_phone_number_shopping);

        emailField = findViewById(R.id.input_email_shopping);
        emailErrorLayout = findViewById(R.id.email_error_layout);
        emailErrorText = findViewById(R.id.email_error_message);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT);

        streetField = findViewById(R.id.shopping_field_street);
        streetField.setInputType(InputType.TYPE_CLASS_TEXT);

        cityField = findViewById(R.id.shopping_field_city);
        cityField.setInputType(InputType.TYPE_CLASS_TEXT);

        stateErrorText = findViewById(R.id.shopping_state_error);
        stateLayout = findViewById(R.id.shopping_state_layout);

        apartmentField = findViewById(R.id.shopping_field_apartment);
        apartmentField.setInputType(InputType.TYPE_CLASS_TEXT);

        zipField = findViewById(R.id.shopping_field_zip_code);
        // The zip field is plain text, so its watcher below counts characters, not digits.
        zipField.setInputType(InputType.TYPE_CLASS_TEXT);
        continueButton = findViewById(R.id.shopping_customer_details_continue_button);
        errorMessageView = findViewById(R.id.customer_info_form_error_text);

        buttonContainer = findViewById(R.id.shopping_customer_details_button_layout);


        privacyPolicyLink = findViewById(R.id.pp_link);
        privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the content identified by this key. The save-address link below makes
                // the same call with a different key.
                requestPolicyContent("privacyPolicy");
            }
        });

        saveAddressLink = findViewById(R.id.delivery_link);
        saveAddressLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPolicyContent("saveDeskShippingAddress");
            }
        });

        // For each edit the watcher runs beforeTextChanged, then onTextChanged, then
        // afterTextChanged. So a visible email error is first hidden and then re-checked against
        // the new text.
        emailField.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                final String email = s.toString();
                final Matcher emailMatcher = EMAIL_PATTERN.matcher(email);
                if (s.length() > 0 && email.contains("@") && !emailMatcher.matches()) {
                    emailErrorLayout.setVisibility(View.VISIBLE);
                    emailErrorText.setText("The email address entered is not valid");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before each email edit, this sends the user back to the first empty name field,
                // with first name taking priority. Only one of the two fields is turned red and
                // focused per edit.
                if (firstNameField.getEditText().isEmpty()) {
                    firstNameField.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.red_edittext_state));
                    firstNameField.requestFocus();

                } else if (lastNameField.getEditText().isEmpty()) {
                    lastNameField.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.red_edittext_state));
                    lastNameField.requestFocus();

                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides a previous email error as soon as the text changes, so the error never
                // lingers past a keystroke unless afterTextChanged raises it again.
                if (emailErrorLayout.getVisibility() == View.VISIBLE) {
                    emailErrorLayout.setVisibility(View.GONE);
                }
            }
        });

        stateSpinner = findViewById(R.id.shopping_field_state);
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.states)) {
            // The last entry is the hint and is hidden from the list.
            @Override
            public int getCount() {
                int count = super.getCount();
                // For example, with a four-entry array the spinner lists only indices 0 to 2. When
                // the array is empty the count stays 0 instead of going to -1.
                return count > 0 ? count - 1 : count;
            }
        };
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // This equals the visible count, which is also the index of the hidden hint entry.
        // Selecting it displays the hint. Both the listener and the continue check treat position
        // == getCount() as "no state chosen".
        int last = stateAdapter.getCount();
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setSelection(last);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real state was picked. This restores the grey border, replacing the red one
                // the continue check sets, and shows the state caption in black. Picking the hint
                // position hides the caption instead.
                if (position != parent.getCount()) {
                    stateLayout.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.border_shopping_login_grey));
                    stateErrorText.setVisibility(View.VISIBLE);
                    stateErrorText.setTextColor(getResources().getColor(R.color.black));

                } else {
                    stateErrorText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing selected counts the same as the hint and hides the state caption.
                stateErrorText.setVisibility(View.GONE);

            }
        });

        zipField.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly five characters counts as a complete zip. The keyboard is dismissed, the
                // continue button slides up if it was hidden, and the form-level error text is
                // cleared. Any other length, such as 4 or 6, slides a visible button back down.
                if (s.length() == 5) {

                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(zipField.getWindowToken(), 0);
                    if (continueButton.getVisibility() == View.GONE) {
                        Animation animationTranslate = AnimationUtils.loadAnimation(context, R.anim.translate_up);
                        continueButton.startAnimation(animationTranslate);
                        continueButton.setVisibility(View.VISIBLE);
                        continueButton.requestFocus();

                        // Leaves 150 pixels of bottom padding under the revealed button.
                        buttonContainer.setPadding(0, 0, 0, 150);

                    }
                    errorMessageView.setVisibility(View.GONE);

                } else {
                    if (continueButton.getVisibility() == View.VISIBLE) {
                        Animation animationTranslate = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                        continueButton.startAnimation(animationTranslate);
                        continueButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen and event are logged on every tap, before validation, so failed
                // attempts are recorded too.
                analyticsTracker.setCurrentScreen(ShoppingCustomerInfoActivity.this, "Customer Information", null);
                analyticsTracker.logEvent("shop_customer_info_cont",null);
                // Every field except apartment is required, and the spinner must be on a real
                // state rather than the hidden hint position.
                if ((!firstNameField.getEditText().isEmpty())
                        && (!lastNameField.getEditText().isEmpty())
                        && (!emailField.getEditText().isEmpty())
                        && (!streetField.getEditText().isEmpty())
                        && (!cityField.getEditText().isEmpty())
                        && (stateSpinner.getSelectedItemPosition() != stateSpinner.getAdapter().getCount())
                        && (!zipField.getEditText().isEmpty())
                        && (!phoneField.getEditText().isEmpty())) {

                    String streeAddress = streetField.getEditText();
                    String apartment = apartmentField.getEditText();
                    String city = cityField.getEditText();
                    String state = stateSpinner.getSelectedItem().toString();
                    String zipCode = zipField.getEditText();
                    String country = "USA";
                    // Strips everything except digits and dots. For example "(555) 123-4567"
                    // becomes "5551234567".
                    String phone= phoneField.getEditText().replaceAll("[^\\d.]","");

                    // Country is fixed to "USA", and the sixth constructor argument is an empty
                    // string.
                    ShipmentAddress shipmentAddress = new ShipmentAddress(streeAddress, apartment, city, state, zipCode, "", country);
                    ShipmentAddressRequest shipmentAddressRequest = new ShipmentAddressRequest(firstNameField.getEditText(), lastNameField.getEditText(), emailField.getEditText(), shipmentAddress, phone);
                    // The presenter takes over from here. Its outcome reaches this screen through
                    // the view callbacks such as showError.
                    presenter.validateHSIAddress(shipmentAddressRequest);
                } else {
                    // Each check below runs on its own, so every empty field is marked in one tap,
                    // not just the first. The state layout turns red and its caption takes the
                    // error color while the hint is selected.
                    if (phoneField.getEditText().isEmpty()){
                        phoneField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "Contact Number Field is Empty", R.color.error_text_color);
                    }
                    if (zipField.getEditText().isEmpty()) {
                        zipField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "Zipcode Field is Empty", R.color.error_text_color);
                    }
                    if (stateSpinner.getSelectedItemPosition() == stateSpinner.getAdapter().getCount()) {
                        stateLayout.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.red_edittext_state));
                        stateErrorText.setTextColor(getResources().getColor(R.color.error_text_color));
                    }
                    if (cityField.getEditText().isEmpty()) {
                        cityField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "City Field is Empty", R.color.error_text_color);

                    }
                    if (streetField.getEditText().isEmpty()) {

                        streetField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "Street Field is Empty", R.color.error_text_color);

                    }
                    if (emailField.getEditText().isEmpty()) {
                        emailField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "Email Field is Empty", R.color.error_text_color);

                    }
                    if (lastNameField.getEditText().isEmpty()) {

                        lastNameField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "Last Name Field is Empty", R.color.error_text_color);

                    }
                    if (firstNameField.getEditText().isEmpty()) {

                        firstNameField.setErrorState(R.drawable.next_error, R.drawable.red_edittext_state,
                                "First Name Field is Empty", R.color.error_text_color);
                    }
                }
            }
        });

    }


    @Override
    public void showError(String error) {
        // Shows the message and moves focus to it. ShowErrorRunnable for this activity is then
        // posted 500 ms later on a Handler bound to the calling thread's looper.
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.requestFocus();
        errorMessageView.setText(error);
        new Handler().postDelayed(new ShowErrorRunnable(this), 500);
    }

    @Override
    public void populateForm(String name, String email, BillingAddress billingAddress, ShipmentAddressRequest shipmentAddress) {


        // A saved shipment request that includes an address takes priority. Each of its fields is
        // written, with null becoming an empty string, so it overwrites whatever the form held.
        if ((shipmentAddress != null) && (shipmentAddress.getAddress() != null)) {

            firstNameField.setEditText(shipmentAddress.getFirstName() != null ? shipmentAddress.getFirstName() : "");
            lastNameField.setEditText(shipmentAddress.getLastName() != null ? shipmentAddress.getLastName() : "");
            emailField.setEditText(shipmentAddress.getEmailAddress() != null ? shipmentAddress.getEmailAddress() : "");
            phoneField.setEditText(shipmentAddress.getContactNumber() != null ? shipmentAddress.getContactNumber() : "");
            streetField.setEditText(shipmentAddress.getAddress().getLine1() != null ? shipmentAddress.getAddress().getLine1() : "");
            apartmentField.setEditText(shipmentAddress.getAddress().getLine2() != null ? shipmentAddress.getAddress().getLine2() : "");
            cityField.setEditText(shipmentAddress.getAddress().getCity() != null ? shipmentAddress.getAddress().getCity() : "");
            zipField.setEditText(shipmentAddress.getAddress().getZipCode() != null ? shipmentAddress.getAddress().getZipCode() : "");

            if (shipmentAddress.getAddress().getState() != null) {
                // Only the visible entries are searched, so the hint never matches. If no entry
                // equals the saved state, index 0 is selected rather than the hint.
                int stateIndex = 0;
                for (int i = 0; i < stateSpinner.getAdapter().getCount(); i++) {
                    if (stateSpinner.getAdapter().getItem(i).equals(shipmentAddress.getAddress().getState())){
                        stateIndex = i;
                        break;
                    }
                }
                stateSpinner.setSelection(stateIndex);
            }

        } else {
            // Without a saved address, the form is seeded from the name, email and billing
            // address. Only non-null values are written, and apartment and phone are left as they
            // are.
            if (name != null) {
                // Splits at the first space, so "A B C" gives first name "A" and last name "B C".
                // A name without a space fills only the first name.
                if (name.contains(" ")) {
                    String first = name.substring(0, name.indexOf(' '));
                    firstNameField.setEditText(first);
                    String last = name.substring(name.indexOf(' ') + 1, name.length());
                    lastNameField.setEditText(last);
                } else {
                    firstNameField.setEditText(name);
                }
            }
            // An empty email is skipped just like null, so it does not clear an existing value.
            if (email != null && !email.equalsIgnoreCase("")) {
                emailField.setEditText(email);
            }
            if (billingAddress != null) {
                if (billingAddress.getStreetAddress() != null) {
                    streetField.setEditText(billingAddress.getStreetAddress());
                }

                if (billingAddress.getCity() != null) {
                    cityField.setEditText(billingAddress.getCity());
                }

                if (billingAddress.getState() != null) {
                    // Same lookup as for the saved address: only visible entries are searched, and
                    // an unmatched state falls back to index 0.
                    int stateIndex = 0;
                    for (int i = 0; i < stateSpinner.getAdapter().getCount(); i++) {
                        if (stateSpinner.getAdapter().getItem(i).equals(billingAddress.getState())){
                            stateIndex = i;
                            break;
                        }
                    }
                    stateSpinner.setSelection(stateIndex);
                }

                if (billingAddress.getPostalCode() != null) {
                    zipField.setEditText(billingAddress.getPostalCode());
                }
            }
        }

    }

    @Override
    public void openPolicyScreen(String location, String title, String content) {
        Intent in = null;
        // A non-null location opens PortingInfoActivity through startScreen with FORWARD. A null
        // location opens ShoppingTermsandConditionsActivity with a plain startActivity. Both
        // receive the same title, content and paymentType extras.
        if (location != null){
             in = new Intent(context, PortingInfoActivity.class);
             in.putExtra("title",title);
             in.putExtra("content",content);
             in.putExtra("paymentType",paymentType);
            startScreen(in, ResultCode.FORWARD);
        } else {
             in = new Intent(context, ShoppingTermsandConditionsActivity.class);
             in.putExtra("title",title);
             in.putExtra("content",content);
             in.putExtra("paymentType",paymentType);
            startActivity(in);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same result as the toolbar back button, so both exits look the same to the
        // caller.
        setResult(-1);
        finish();
    }


    @Override
    public void onResume(){
        super.onResume();


    }

}
