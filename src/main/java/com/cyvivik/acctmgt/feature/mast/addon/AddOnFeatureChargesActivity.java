/*
 * Lets the user choose a one-time charge, a monthly charge or both for one add-on feature on one
 * phone line, shows a running total, and hands the choice to FeatureChargesPresenter to save.
 * onCreate wires the views and listeners, reads the feature code, price and offered charge types
 * from the launching Intent, derives the presenter's recurring and one-time codes, and requests
 * feature details through the presenter's cmsService. The activity and its listeners read and
 * write presenter fields such as quantity, monthlySelected, price, the two codes and several flags
 * directly, so the presenter holds the selection and the activity holds what is on screen.
 * showFeatureDetails fills the card and marks choices already on the line or in the cart. The
 * continue button checks the line's services and cart for clashing codes, then opens one
 * confirmation dialog or saves at once; after a save, navigateAfterSave opens the review screen or
 * finishes.
 */
package com.cyvivik.acctmgt.feature.mast.addon;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.featuredetails.FeatureDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.review.MastReviewActivity;

import dependency.DependencyProvider;

import featurecharges.DelayedAnnounceRunnable;
import featurecharges.FeatureChargesPresenter;
import featurecharges.FeatureChargesView;
import featurecharges.FeatureDetailsSuccessConsumer;
import featurecharges.PresenterErrorConsumer;

import app.di2.ViewModelComponent;

import session.SessionStore;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements the FeatureChargesView callbacks the presenter calls through its view field. The two
 * static helpers near the end take the activity as an argument and read its public fields
 * directly.
 */
public class AddOnFeatureChargesActivity extends BaseActivity implements FeatureChargesView {

  public FeatureChargesPresenter featurePresenter;
  public StringsRepository stringsRepository;

  /**
   * Fixed to en-US, so both currency formats in this class use a leading dollar sign and two
   * decimals whatever the device locale, for example 30 formats as "$30.00".
   */
  public Locale locale = new Locale("en", "US");

  public TextView totalPriceText;
  public TextView priceText;
  public TextView quantityText;
  public TextView unitLabel;
  public TextView featureNameText;
  public TextView featureQuantityText;
  public TextView featureUnitText;
  public TextView addMoreLabel;
  public TextView statusText;
  public TextView noteText;

  public ImageView featureIcon;
  public ImageView decrementButton;

  public LinearLayout quantityLayout;
  public LinearLayout oneTimeRow;
  public LinearLayout monthlyRow;
  public LinearLayout quantityContainer;
  public LinearLayout currentFeatureLayout;

  public CheckBox oneTimeCheckBox;
  public CheckBox monthlyCheckBox;

  public CricketButton continueButton;

  /**
   * Holds this same activity, so anonymous listeners and dialogs can use it as the Context for
   * Intents and AlertDialog builders.
   */
  public AddOnFeatureChargesActivity activityContext;

  public Typeface regularTypeface;
  public Typeface boldTypeface;

  /**
   * "NONE" is the value meaning no feature was passed in. While it stays "NONE", onCreate sends no
   * details request and does not set the presenter's codes.
   */
  public String featureCode = "NONE";
  public String featureName = "";
  public String featureInfo = "";
  public String phoneNumber;
  public String featureImage = "";
  /**
   * Set by showFeatureDetails from the quantity it receives. The Picasso error callback reads it
   * later as the number shown next to "GB".
   */
  public String quantityValue = "";

  public TextView oneTimeTitle;
  public TextView monthlyTitle;

  /**
   * Set by showCurrentFeature when the line's current service is not a one-time code.
   * updateContinueButton then keeps the continue button enabled, and the continue handler passes
   * it to saveFeatures or to the hotspot dialog.
   */
  public boolean hasExistingMrc = false;
  /**
   * Set by the two mark*Selected callbacks when the cart already holds this feature. Afterwards
   * the increment and decrement buttons relabel the continue button "Update" and enable it.
   */
  public boolean hasPendingSelection = false;
  public boolean fromAddAGig;
  /**
   * Read by showQuantityTotal to decide whether to post the delayed accessibility announcement.
   * Only a tap on the one-time row sets it, and showCurrentFeature and markOneTimeSelected clear
   * it.
   */
  public boolean toggledByUser = false;

  /**
   * Set by showCurrentFeature before it checks the one-time box. The first updateContinueButton
   * call that sees it with the box checked disables the button and clears it.
   */
  public boolean hasExistingOtc = false;

  /**
   * Starts as the price from the Intent extras and is replaced by the price given to
   * showFeatureDetails. The feature-details link sends whichever value is current at tap time.
   */
  public int featurePrice = 0;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_on_feature_charges);

    // Inject dependencies by hand.
    ViewModelComponent component = CricketApplication.component;
    // Dependencies come from the application-wide component rather than an injector. The presenter
    // is built from these same providers, and sharedPreferencesRepository and stringsProvider are
    // fields this class assigns but does not declare.
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore appSettings = component.sessionStoreProvider.get();
    UsageService usageService = (UsageService) component.usageServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
    StringsRepository presenterStringsRepository = component.stringsRepositoryProvider.get();
    FeatureChargesPresenter presenter = new FeatureChargesPresenter(onlineAuthenticationService, authService,
        encryptionService, preferencesRepository, appSettings, usageService, cmsService, tempDataRepository,
        presenterStringsRepository);
    featurePresenter = presenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    // The view is attached before any listener or the details request runs, because later code
    // calls featurePresenter.view directly, for example at the showProtectNote call further down.
    setPaymentLifecycle(featurePresenter);
    featurePresenter.attachView(this);

    activityContext = this;

    // Both fonts are loaded once here. The checkbox listeners swap them to show a row as selected
    // (bold) or not (regular).
    boldTypeface = ResourcesCompat.getFont(this, R.font.font_bold);
    regularTypeface = ResourcesCompat.getFont(this, R.font.font_regular);

    // Set up the toolbar.
    actionBar = getSupportActionBar();
    // The custom action-bar view replaces the default title, and its cross button acts like a
    // close.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    LayoutInflater inflater = getLayoutInflater();
    View v = inflater.inflate(R.layout.actionbar_promotional_email, null);

    ViewGroup.LayoutParams params;
    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    v.setLayoutParams(params);

    ImageView crossButton = (ImageView) v.findViewById(R.id.cross_button);
    crossButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closing by the cross still reports RESULT_OK to the caller, the same result as a finish
        // after a save.
        setResult(RESULT_OK);
        finishWithTransition(3);
      }
    });

    TextView toolbarLabel = (TextView) v.findViewById(R.id.generic_toolbar_label);
    toolbarLabel.setText(R.string.add_on_feature_title);

    actionBar.setCustomView(v);
    ((Toolbar) v.getParent()).setContentInsetsAbsolute(0, 0);

    noteText = (TextView) findViewById(R.id.card_note_text);
    featureIcon = (ImageView) findViewById(R.id.feature_icon);
    featureQuantityText = (TextView) findViewById(R.id.feature_quantity_text);
    featureUnitText = (TextView) findViewById(R.id.feature_unit_text);
    currentFeatureLayout = (LinearLayout) findViewById(R.id.current_feature_layout);
    statusText = (TextView) findViewById(R.id.status_text);
    priceText = (TextView) findViewById(R.id.price_text);
    featureNameText = (TextView) findViewById(R.id.feature_name_text);
    quantityContainer = (LinearLayout) findViewById(R.id.quantity_container);
    addMoreLabel = (TextView) findViewById(R.id.add_more_label);

    oneTimeRow = (LinearLayout) findViewById(R.id.one_time_row);
    oneTimeCheckBox = (CheckBox) findViewById(R.id.one_time_checkbox);
    // The checkbox is kept out of focus. The row's click listener toggles it instead.
    oneTimeCheckBox.setFocusable(false);
    // The listener reads oneTimeTitle only when it fires. That field is assigned just below, so it
    // must be set before anything toggles the box. setChecked only calls the listener when the
    // checked state actually changes.
    oneTimeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          logScreenEvent(null, "edit_plans_features_once_selected", "Manage Features");
          oneTimeRow.setBackground(FS.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.add_on_row_selected));
          oneTimeTitle.setTextColor(getColor(R.color.secondary_button_background));
          oneTimeTitle.setTypeface(boldTypeface);
          // Checking the box starts the one-time quantity through the presenter, so the first unit
          // comes from here and not from the increment button.
          featurePresenter.incrementQuantity();
        } else {
          oneTimeRow.setBackground(FS.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.add_on_row_unselected));
          oneTimeTitle.setTextColor(getColor(R.color.colorPrimary));
          oneTimeTitle.setTypeface(regularTypeface);
          // Unchecking resets the one-time quantity to zero and recomputes the total from the
          // monthly part alone. For example, with price 10 and the monthly box checked, the total
          // becomes (1 + 0) * 10 = 10 and the unit count 0.
          featurePresenter.quantity = 0;
          featurePresenter.view.showQuantityTotal(
              (featurePresenter.monthlySelected + featurePresenter.quantity) * featurePresenter.price,
              featurePresenter.unitAmount * featurePresenter.quantity);
          featurePresenter.view.disableDecrement();
        }
        // Runs after every check change, so the quantity stepper and continue button always follow
        // the current pair of checkbox states.
        updateQuantityVisibility(AddOnFeatureChargesActivity.this);
        updateContinueButton(AddOnFeatureChargesActivity.this);

      }
    });
    oneTimeTitle = (TextView) findViewById(R.id.one_time_title);
    oneTimeRow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // toggle() runs the checked-change listener synchronously, so any showQuantityTotal call
        // made during this toggle still sees the old toggledByUser value. The flag set on the next
        // line only affects later calls.
        oneTimeCheckBox.toggle();
        toggledByUser = true;
      }
    });

    monthlyRow = (LinearLayout) findViewById(R.id.monthly_row);
    monthlyCheckBox = (CheckBox) findViewById(R.id.monthly_checkbox);
    monthlyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          logScreenEvent(null, "edit_plans_features_monthly_selected", "Manage Features");
          monthlyRow.setBackground(FS.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.add_on_row_selected));
          monthlyTitle.setTextColor(getColor(R.color.secondary_button_background));
          monthlyTitle.setTypeface(boldTypeface);
          // monthlySelected acts as a count of 0 or 1 added to the one-time quantity before
          // multiplying by price. With price 10 and quantity 2, checking gives (1 + 2) * 10 = 30
          // and unchecking gives 20. The unit count stays unitAmount * quantity either way.
          featurePresenter.monthlySelected = 1;
          featurePresenter.view.showQuantityTotal(
              (featurePresenter.monthlySelected + featurePresenter.quantity) * featurePresenter.price,
              featurePresenter.unitAmount * featurePresenter.quantity);
        } else {
          monthlyRow.setBackground(FS.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.add_on_row_unselected));
          monthlyTitle.setTextColor(getColor(R.color.colorPrimary));
          monthlyTitle.setTypeface(regularTypeface);
          featurePresenter.monthlySelected = 0;
          featurePresenter.view.showQuantityTotal(
              (featurePresenter.monthlySelected + featurePresenter.quantity) * featurePresenter.price,
              featurePresenter.unitAmount * featurePresenter.quantity);
        }
        updateQuantityVisibility(AddOnFeatureChargesActivity.this);
        updateContinueButton(AddOnFeatureChargesActivity.this);

      }
    });
    monthlyTitle = (TextView) findViewById(R.id.monthly_title);
    monthlyRow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        monthlyCheckBox.toggle();
      }
    });

    quantityLayout = (LinearLayout) findViewById(R.id.quantity_layout);
    quantityText = (TextView) findViewById(R.id.quantity_text);
    unitLabel = (TextView) findViewById(R.id.unit_label);

    ImageView incrementButton = (ImageView) findViewById(R.id.increment_button);

    incrementButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The button state is refreshed before the quantity changes. When the cart already held
        // this feature, it is then forced to "Update" and enabled, whatever updateContinueButton
        // decided.
        updateContinueButton(AddOnFeatureChargesActivity.this);

        if (hasPendingSelection) {
          continueButton.setText("Update");
          continueButton.setEnabled(true);
        }
        featurePresenter.incrementQuantity();
      }
    });

    decrementButton = (ImageView) findViewById(R.id.decrement_button);

    decrementButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        updateContinueButton(AddOnFeatureChargesActivity.this);

        if (hasPendingSelection) {
          continueButton.setText("Update");
          continueButton.setEnabled(true);
        }
        FeatureChargesPresenter presenter = featurePresenter;
        // A one-time gig purchase never drops below one unit.
        if (!presenter.oneTimeSoc.equals("GIGOTC") || presenter.quantity - 1 != 0) {
          // When the presenter asks to skip the first decrement, the first tap only records that
          // the skip happened and leaves the quantity unchanged. Every later tap decrements.
          if (!presenter.firstDecrementSkipped && presenter.skipFirstDecrement) {
            presenter.firstDecrementSkipped = true;
          } else {
            presenter.quantity--;
          }
          // The button is disabled only on exact equality with minimumQuantity, so the quantity
          // must reach that value one step at a time for the disable to happen.
          if (presenter.quantity == presenter.minimumQuantity) {
            presenter.view.disableDecrement();
          }
          // Same total formula as the checkbox listeners. For example, price 5, monthly checked
          // and quantity now 1 gives (1 + 1) * 5 = 10.
          presenter.view.showQuantityTotal((presenter.monthlySelected + presenter.quantity) * presenter.price,
              presenter.unitAmount * presenter.quantity);
        }
      }
    });

    TextView quantityLabel = (TextView) findViewById(R.id.quantity_label);
    totalPriceText = (TextView) findViewById(R.id.total_price_text);

    continueButton = (CricketButton) findViewById(R.id.continue_button);

    // Checks the line's existing services and this line's cart for clashing codes, then opens at
    // most one dialog or saves directly. The first branch that matches in the chain below wins.
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        logScreenEvent(null, "edit_plans_features_continuetoreview", "Manage Features");
        FeatureChargesPresenter presenter = featurePresenter;
        boolean existingMrc = hasExistingMrc;
        PlansAndServices plansAndServices;
        // These flags are local and start false on every click. hasHotspot, hasMobileHotspotData
        // and hasInternationalConflict live on the presenter and are not reset here, so a true
        // value from an earlier click carries over.
        boolean hasFiveMhsOtc = false;
        boolean hasFiveMhsOtcL = false;
        boolean hasTenMhsOtc = false;
        boolean hasTenMhsOtcL = false;
        boolean hasProtect = false;
        boolean hasProtectPlus = false;
        boolean hasProtectOnlinePromo = false;
        boolean hasProtectPlusPromo = false;
        if (presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber) != null
            && (plansAndServices = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber)).getAddedServices() != null) {
          for (Service service : plansAndServices.getAddedServices()) {
            // Flags a conflict when the line already has INT5RC or INT15MRC and it differs from
            // the code being bought. It also records which of the two is on the line, for the
            // dialog label.
            if ((service.getServiceId().equals("INT5RC") || service.getServiceId().equals("INT15MRC"))
                && !service.getServiceId().equals(presenter.recurringSoc)) {
              presenter.hasInternationalConflict = true;
              presenter.existingInternationalSoc = service.getServiceId();
            }
            // Services already on the line are matched by substring, while cart entries below are
            // matched by exact code. A service id that only contains "CPROTECT" therefore still
            // sets hasProtect.
            if (service.getServiceId().contains("CPMYEXPRT")) {
              hasProtectPlus = true;
            }
            if (service.getServiceId().contains("CPROTECT")) {
              hasProtect = true;
            }
            if (service.getServiceId().contains("MHO")) {
              presenter.hasHotspot = true;
            }
            if (service.getServiceId().equals("5MHSOTC")) {
              hasFiveMhsOtc = true;
            }
            if (service.getServiceId().equals("5MHSOTCL")) {
              hasFiveMhsOtcL = true;
            }
            if (service.getServiceId().equals("10MHSOTC")) {
              hasTenMhsOtc = true;
            }
            if (service.getServiceId().equals("10MHSOTCL")) {
              hasTenMhsOtcL = true;
            }
            if (service.getServiceId().equals("PROTECTON")) {
              hasProtectOnlinePromo = true;
            }
            if (service.getServiceId().equals("PROTECTPL")) {
              hasProtectPlusPromo = true;
            }
          }
        }
        boolean protectOnlineInCart = false;
        boolean protectPlusInCart = false;
        // Only cart entries with service mode "I" count as the promo codes being in the cart. For
        // the two other codes, any mode counts.
        if (presenter.tempDataRepository.hasProductsInCart(presenter.phoneNumber)) {
          for (PricingLineInfo info : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
            if (info.getPricePlanSocCode().equals("CPMYEXPRT")) {
              hasProtectPlus = true;
            }
            if (info.getPricePlanSocCode().equals("CPROTECT")) {
              hasProtect = true;
            }
            if (info.getPricePlanSocCode().equals("PROTECTON") && info.getServiceMode().equals("I")) {
              protectOnlineInCart = true;
            }
            if (info.getPricePlanSocCode().equals("PROTECTPL") && info.getServiceMode().equals("I")) {
              protectPlusInCart = true;
            }
          }
        }
        if (hasFiveMhsOtc || hasFiveMhsOtcL || hasTenMhsOtc || hasTenMhsOtcL) {
          presenter.hasMobileHotspotData = true;
        }
        // An existing international feature only conflicts with another international feature.
        if (presenter.hasInternationalConflict) {
          // A clash stays only if the code being bought is itself INT5RC or INT15MRC. For example,
          // buying INT15MRC with INT5RC on the line keeps the conflict, and the dialog gets the
          // label for INT5RC.
          if (!presenter.recurringSoc.equals("INT5RC") && !presenter.recurringSoc.equals("INT15MRC")) {
            presenter.hasInternationalConflict = false;
          } else {
            presenter.hasInternationalConflict = true;
          }
        }
        if (presenter.hasInternationalConflict) {
          // The label is chosen by checking only for INT5RC; any other recorded code gets the
          // second label.
          String existingFeature = "INT5RC".equals(presenter.existingInternationalSoc) ? "Acme Global" : "Acme Global Max";
          presenter.view.confirmInternationalReplace(existingFeature);
        } else if (hasProtect && presenter.recurringSoc.equalsIgnoreCase("CPMYEXPRT") && presenter.monthlySelected == 1) {
          presenter.view.confirmProtectSwap("Acme Guard", "Acme Guard Max");
        } else if (hasProtectPlus && presenter.recurringSoc.equalsIgnoreCase("CPROTECT") && presenter.monthlySelected == 1) {
          presenter.view.confirmProtectSwap("Acme Guard Max", "Acme Guard");
        } else if (hasProtectOnlinePromo && presenter.recurringSoc.equalsIgnoreCase("PROTECTPL") && presenter.monthlySelected == 1) {
          presenter.view.showProtectConflict("Acme Guard", "Acme Guard Max");
        } else if (hasProtectPlusPromo && presenter.recurringSoc.equalsIgnoreCase("PROTECTON") && presenter.monthlySelected == 1) {
          presenter.view.showProtectConflict("Acme Guard Max", "Acme Guard");
        } else if (protectOnlineInCart && presenter.recurringSoc.equalsIgnoreCase("PROTECTPL") && presenter.monthlySelected == 1) {
          presenter.view.showProtectPlusConflict("Acme Guard", "Acme Guard Max");
        } else if (protectPlusInCart && presenter.recurringSoc.equalsIgnoreCase("PROTECTON") && presenter.monthlySelected == 1) {
          presenter.view.showProtectPlusConflict("Acme Guard Max", "Acme Guard");
        } else if (presenter.hasHotspot && presenter.hasMobileHotspotData && presenter.recurringSoc.contains("MHO")) {
          presenter.view.confirmHotspotReplace(existingMrc);
        } else {
          // No clash was found, so the selection is saved with the existing-monthly flag deciding
          // how saveFeatures treats it.
          presenter.saveFeatures(existingMrc);
        }
      }
    });

    // Without extras, featureCode stays "NONE", the price stays 0 and both charge rows stay
    // visible.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      phoneNumber = extras.getString("phoneNumber");
      featurePresenter.phoneNumber = phoneNumber;

      featureCode = extras.getString("selectedFeatureSoc");

      featurePrice = extras.getInt("selectedFeaturePrice");
      // Every total on this screen multiplies by this price, so it is set before any checkbox can
      // change.
      featurePresenter.price = featurePrice;

      // A missing boolean extra reads as false, so a charge type is shown only when the caller
      // passes true for it.
      if (!extras.getBoolean("selectedFeatureHasOtc")) {
        oneTimeRow.setVisibility(View.GONE);
      }

      if (!extras.getBoolean("selectedFeatureHasMrc")) {
        monthlyRow.setVisibility(View.GONE);
      }

      fromAddAGig = extras.getBoolean("FROM_ADD_A_GIG");
    }

    // A suspended account or line can only keep what is already checked.
    boolean suspended = featurePresenter.accountRepository.getAccountLevelSuspended().booleanValue()
        || featurePresenter.tempDataRepository.getLineSuspended(phoneNumber).booleanValue();
    if (suspended) {
      oneTimeRow.setEnabled(oneTimeCheckBox.isChecked());
      monthlyRow.setEnabled(monthlyCheckBox.isChecked());
    } else {
      oneTimeRow.setEnabled(true);
      monthlyRow.setEnabled(true);
    }

    // Each checkbox follows its row's enabled state, so a disabled row cannot be changed by
    // tapping the box either.
    oneTimeCheckBox.setEnabled(oneTimeRow.isEnabled());
    monthlyCheckBox.setEnabled(monthlyRow.isEnabled());

    TextView featureDetailsLink = (TextView) findViewById(R.id.feature_details_link);
    featureDetailsLink.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent featureIntent = new Intent(activityContext, FeatureDetailsActivity.class);
        // Sends the fields as they are at tap time. Before showFeatureDetails runs, name, image
        // and info are still empty strings.
        featureIntent.putExtra("featureCode", featureCode);
        featureIntent.putExtra("featurePrice", featurePrice);
        featureIntent.putExtra("featureImage", featureImage);
        featureIntent.putExtra("featureName", featureName);
        featureIntent.putExtra("featureInfo", featureInfo);
        featureIntent.putExtra("featureIncompatible", false);
        startActivity(featureIntent);
      }
    });

    if (!featureCode.equals("NONE")) {
      // Send the feature soc to the presenter to see if the feature is a OTC or MRC.
      featurePresenter.recurringSoc = featureCode;
      featurePresenter.view.showProtectNote(featureCode);

      FeatureChargesPresenter tempPresenter = featurePresenter;

      // A code containing "MRC" keeps its recurring code and gets a one-time code with "MRC"
      // replaced by "OTC", for example "ABCMRC" gives "ABCOTC". INT15MRC also matches here, since
      // it contains "MRC".
      if (tempPresenter.recurringSoc.contains("MRC")) {
        tempPresenter.oneTimeSoc = tempPresenter.recurringSoc.replace("MRC", "OTC");
      } else if (!tempPresenter.recurringSoc.contains("MHO") && !tempPresenter.recurringSoc.contains("CPROTECT")
          && !tempPresenter.recurringSoc.contains("CPMYEXPRT") && !featureCode.equals("PROTECTPL")
          && !featureCode.equals("PROTECTON") && !tempPresenter.recurringSoc.equals("INT5RC")
          && !tempPresenter.recurringSoc.equals("INT15MRC")) {
        // Any code outside the excluded list is treated as one-time only: it moves to oneTimeSoc
        // and recurringSoc is emptied. Excluded codes keep recurringSoc and leave oneTimeSoc
        // unchanged.
        tempPresenter.oneTimeSoc = tempPresenter.recurringSoc;
        tempPresenter.recurringSoc = "";
      }

      // The progress dialog is shown first, and the details request starts only after both
      // presenter codes are final. The subscription is added to the presenter's disposables.
      tempPresenter.view.showProgressDialog();

      tempPresenter.disposables.add(
          tempPresenter.cmsService.getFeatureDetails("addOnFeatures").compose(tempPresenter.modalTransformer).subscribe(new FeatureDetailsSuccessConsumer(tempPresenter, featureCode),
              new PresenterErrorConsumer(tempPresenter)));
    }
    // The "add more" header is hidden for the four protect codes, whose quantity cannot be raised.
    if (this.featureCode.equalsIgnoreCase("CPMYEXPRT") || this.featureCode.equalsIgnoreCase("CPROTECT") || this.featureCode.equals(
        "PROTECTPL") || this.featureCode.equals("PROTECTON")) {
      this.addMoreLabel.setVisibility(View.GONE);
    } else {
      this.addMoreLabel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The review screen opens only when the screen was started with FROM_ADD_A_GIG set. Otherwise
   * the screen finishes with RESULT_OK.
   */
  @Override public final void navigateAfterSave() {
    if (fromAddAGig) {
      Intent reviewIntent = new Intent(activityContext, MastReviewActivity.class);
      reviewIntent.putExtra("hasAccountPromo", false);
      startActivityWithTransition(1, reviewIntent);
    } else {
      setResult(RESULT_OK);
      finishWithTransition(3);
    }
  }

  /**
   * Stores the details for the feature-details link, fills the card, then marks choices already on
   * the line or in the cart. The card shows the whole-dollar price, for example 15 becomes
   * "$15/mo".
   */
  @Override public final void showFeatureDetails(int price, int quantity, String name, String image, String info) {
    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
    String priceString = currencyFormat.format(price);

    quantityValue = "" + quantity;
    featurePrice = price;
    featureName = name;
    featureImage = image;
    featureInfo = info;

    priceText.setText("$" + price + "/mo");
    featureNameText.setText(name);
    quantityText.setText(quantityValue);

    // For GIG features, show the gig quantity instead of an icon
    if (featureCode.contains("GIG")) {
      featureIcon.setVisibility(View.GONE);
      featureQuantityText.setText(quantityValue);
      featureUnitText.setText("GB");
      featureQuantityText.setVisibility(View.VISIBLE);
      featureUnitText.setVisibility(View.VISIBLE);
    } else {
      // Success keeps the loaded image. On error, the first matching substring test below decides
      // the fallback, so order matters: for example, a code containing both "INT" and "MHS" gets
      // the generic international icon, not the number and "GB".
      Picasso.get().load(image).into(featureIcon, new Callback() {
        @Override public void onSuccess() {
        }

        @Override public void onError(Exception ex) {
          String message = ex.getMessage();
          if (featureCode.contains("INT") || featureCode.contains("ILD")) {
            featureIcon.setImageDrawable(FS.Resources_getDrawable(activityContext, R.drawable.ic_addon_international));
          } else if (featureCode.contains("GIG")) {
            featureIcon.setVisibility(View.GONE);
            featureQuantityText.setText(quantityValue);
            featureUnitText.setText("GB");
            featureQuantityText.setVisibility(View.VISIBLE);
            featureUnitText.setVisibility(View.VISIBLE);
          } else if (featureCode.contains("DAT")) {
            featureIcon.setVisibility(View.GONE);
            featureQuantityText.setText(quantityValue);
            featureUnitText.setText("GB");
            featureQuantityText.setVisibility(View.VISIBLE);
            featureUnitText.setVisibility(View.VISIBLE);
          } else if (featureCode.contains("MHS")) {
            featureIcon.setVisibility(View.GONE);

            // Both tests run, so a code containing "10MHS" sets "10". A code with neither
            // substring keeps whatever featureQuantityText held before.
            if (featureCode.contains("5MHS")) {
              featureQuantityText.setText("5");
              featureUnitText.setText("GB");
            }

            if (featureCode.contains("10MHS")) {
              featureQuantityText.setText("10");
              featureUnitText.setText("GB");
            }

            featureQuantityText.setVisibility(View.VISIBLE);
            featureUnitText.setVisibility(View.VISIBLE);
          } else if (featureCode.contains("CPR") || featureCode.equals("PROTECTPL") || featureCode.equals(
              "PROTECTON")) {
            featureIcon.setImageDrawable(FS.Resources_getDrawable(activityContext, R.drawable.ic_addon_data_5gb));
          } else if (featureCode.contains("MUS")) {
            featureIcon.setImageDrawable(FS.Resources_getDrawable(activityContext, R.drawable.input_error_icon));
          } else if (featureCode.contains("MHO")) {
            featureIcon.setImageDrawable(FS.Resources_getDrawable(activityContext, R.drawable.ic_addon_hotspot));
          } else {
            featureIcon.setImageDrawable(FS.Resources_getDrawable(activityContext, R.drawable.ic_addon_generic));
          }
        }
      });
    }

    // Reflect features already on the line or in the cart.
    FeatureChargesPresenter presenter = featurePresenter;
    // For CPROTECT, monthly is marked only in two cases. In the first, the cart holds just an
    // update of CPMYEXPRT and the line has both codes. In the second, the cart holds neither code
    // and the line has CPROTECT without CPMYEXPRT.
    if (presenter.recurringSoc.equals("CPROTECT")) {
      PlansAndServices plansAndServices = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber);
      List<Service> addedServices;
      boolean hasProtect = false;
      boolean hasProtectPlus = false;
      if (plansAndServices != null && (addedServices = plansAndServices.getAddedServices()) != null) {
        for (Service service : addedServices) {
          if (service.getServiceId().equals("CPROTECT")) {
            hasProtect = true;
          }
          if (service.getServiceId().equals("CPMYEXPRT")) {
            hasProtectPlus = true;
          }
        }
      }
      boolean protectAdded = false;
      boolean protectPlusAdded = false;
      boolean protectUpdated = false;
      boolean protectPlusUpdated = false;
      if (presenter.tempDataRepository.hasProductsInCart(presenter.phoneNumber)) {
        for (PricingLineInfo lineInfo : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
          if (lineInfo.getPricePlanSocCode().equals("CPROTECT") && lineInfo.getServiceMode().equals("I")) {
            protectAdded = true;
          }
          if (lineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && lineInfo.getServiceMode().equals("I")) {
            protectPlusAdded = true;
          }
          if (lineInfo.getPricePlanSocCode().equals("CPROTECT") && lineInfo.getServiceMode().equals("U")) {
            protectUpdated = true;
          }
          if (lineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && lineInfo.getServiceMode().equals("U")) {
            protectPlusUpdated = true;
          }
        }
      }
      if (!protectAdded && !protectPlusAdded && !protectUpdated && protectPlusUpdated && hasProtect && hasProtectPlus) {
        presenter.view.markMonthlySelected();
      } else if (!protectAdded && !protectPlusAdded && !protectUpdated && !protectPlusUpdated && hasProtect
          && !hasProtectPlus) {
        presenter.view.markMonthlySelected();
      }
    } else {
      if (presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber) != null) {
        PlansAndServices plansAndServices = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber);
        if (plansAndServices.getAddedServices() != null) {
          for (Service service : plansAndServices.getAddedServices()) {
            // Only services matching the one-time or recurring code show as current.
            // pendingRemoval is a presenter field that, once set by a "U" cart entry, stays true
            // for each later matching service.
            if (!service.getServiceId().equals(presenter.oneTimeSoc) && !service.getServiceId().equals(presenter.recurringSoc)) {
              continue;
            }
            if (presenter.tempDataRepository.hasProductsInCart(presenter.phoneNumber)) {
              for (PricingLineInfo lineInfo : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
                if (lineInfo.getPricePlanSocCode().equals(presenter.recurringSoc) && lineInfo.getServiceMode().equals("U")) {
                  presenter.pendingRemoval = true;
                }
              }
            }
            presenter.view.showCurrentFeature(service, presenter.pendingRemoval);
          }
        }
      }
      if (presenter.tempDataRepository.hasProductsInCart(presenter.phoneNumber)) {
        int oneTimeCount = 0;
        // Only cart entries with service mode "I" mark a selection or set the hotspot flags. The
        // INT5RC/INT15MRC checks below apply in any mode.
        for (PricingLineInfo lineInfo : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
          if (lineInfo.getServiceMode().equals("I")) {
            if (lineInfo.getServiceType().equals("O") && lineInfo.getPricePlanSocCode().equals(presenter.oneTimeSoc)) {
              // markOneTimeSelected checks the box, and the listener's increment fires only on the
              // first change. For example, three matching entries give one increment from the
              // listener plus two from the loop below.
              presenter.view.markOneTimeSelected();
              oneTimeCount++;
            }
            if (lineInfo.getServiceType().equals("R") && lineInfo.getPricePlanSocCode().equals(presenter.recurringSoc)) {
              presenter.view.markMonthlySelected();
              if (presenter.recurringSoc.equals("MHOTSPOT")) {
                presenter.hasHotspot = true;
              }
            }
            if (lineInfo.getPricePlanSocCode().contains("MHS")) {
              presenter.hasMobileHotspotData = true;
            }
          }
          // Holding one of INT5RC and INT15MRC in the cart while viewing the other disables the
          // monthly row, so both cannot be chosen together.
          if (lineInfo.getPricePlanSocCode().equals("INT5RC") && presenter.recurringSoc.equals("INT15MRC")) {
            presenter.view.disableMonthlyRow();
          }
          if (lineInfo.getPricePlanSocCode().equals("INT15MRC") && presenter.recurringSoc.equals("INT5RC")) {
            presenter.view.disableMonthlyRow();
          }
        }
        // The first one-time unit is already counted.
        for (int count = 1; count < oneTimeCount; count++) {
          presenter.incrementQuantity();
        }
      }
    }
  }

  /**
   * Always shows the current-feature layout. A pending removal only changes the status text and
   * leaves both boxes and both flags untouched.
   */
  @Override public final void showCurrentFeature(Service service, boolean pending) {
    statusText.setText("Current Feature");
    currentFeatureLayout.setVisibility(View.VISIBLE);
    // Cleared so that programmatic changes made from here do not trigger the delayed announcement.
    toggledByUser = false;

    if (pending) {
      statusText.setText("Pending Removal");
      currentFeatureLayout.setVisibility(View.VISIBLE);
    }
    // If the feature hasn't been selected to be removed.
    else {
      // If the current soc is for a OTC feature.
      if (service.getServiceId().contains("OTC")) {
        // The flag is set before setChecked, so the listener's updateContinueButton sees it,
        // disables the button and clears it again. The box is then disabled so this existing
        // one-time feature cannot be unchecked.
        hasExistingOtc = true;

        oneTimeCheckBox.setChecked(true);
        oneTimeCheckBox.setEnabled(false);
      }
      // If the current soc is for a MRC feature.
      else {
        hasExistingMrc = true;
      }

      // A recurring feature checks the monthly option.
      if (service.getTypeIndicator().contains("REC")) {
        // Checking the monthly box fires its listener, which sets monthlySelected to 1 and
        // recomputes the total.
        monthlyCheckBox.setChecked(true);
      }
    }

    // The button ends up disabled whatever the listeners decided, until the user changes
    // something.
    continueButton.setEnabled(false);
  }

  @Override public final void confirmHotspotReplace(boolean isMrc) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showProgressDialog();
        // Continue shows progress and saves with the flag passed into this dialog. Cancel just
        // closes the dialog.
        featurePresenter.saveFeatures(isMrc);
      }
    });

    alertDialog.setNegativeButton("Cancel", null);
    alertDialog.setMessage(stringsRepository.getStringById(R.string.phone_number_invalid_error));
    alertDialog.setTitle("Existing Mobile hotspot Feature");
    alertDialog.show();
  }

  @Override public final void confirmInternationalReplace(String existingFeature) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showProgressDialog();
        // Saves using the activity's current hasExistingMrc, read at the moment Continue is
        // tapped.
        featurePresenter.saveFeatures(hasExistingMrc);
      }
    });

    alertDialog.setNegativeButton("Cancel", null);
    alertDialog.setMessage(
        stringsRepository.getStringById(R.string.international_replace_message_start) + " " + existingFeature + " " + stringsRepository.getStringById(
            R.string.international_replace_message_end));
    alertDialog.setTitle(stringsRepository.getStringById(R.string.international_replace_title));
    alertDialog.show();
  }

  @Override public final void markOneTimeSelected() {
    statusText.setText("Selected");
    currentFeatureLayout.setVisibility(View.VISIBLE);
    // setChecked may fire the listener, whose updateContinueButton can enable the button. The
    // disable below runs after it, so the button stays off until the user changes the quantity.
    oneTimeCheckBox.setChecked(true);

    toggledByUser = false;
    hasPendingSelection = true;
    continueButton.setEnabled(false);
    continueButton.setText("Update");
  }

  @Override public final void markMonthlySelected() {
    statusText.setText("Selected");
    currentFeatureLayout.setVisibility(View.VISIBLE);
    // Unlike markOneTimeSelected, this leaves toggledByUser unchanged.
    monthlyCheckBox.setChecked(true);

    hasPendingSelection = true;
    continueButton.setEnabled(false);
    continueButton.setText("Update");
  }

  /**
   * Formats the total with the fixed locale, shows the unit count and announces it with the unit
   * label's content description. For example, 30 and 10 display as "$30.00" and "10".
   */
  @Override public final void showQuantityTotal(int totalPrice, int totalGb) {
    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);

    String price = currencyFormat.format(totalPrice);
    String quantityValue = totalGb + "";

    totalPriceText.setText(price);
    quantityText.setText(quantityValue);

    quantityContainer.announceForAccessibility(quantityValue + " " + unitLabel.getContentDescription());

    if (toggledByUser) {
      // The extra announcement is posted 500 ms later on the current thread's looper, and only
      // after a tap on the one-time row.
      new Handler().postDelayed(new DelayedAnnounceRunnable(this), 500);
    }
  }

  @Override public final void disableDecrement() {
    // Disabling also hides the button from accessibility services and swaps in the disabled image.
    // enableDecrement reverses all of these steps.
    decrementButton.setEnabled(false);
    decrementButton.setClickable(false);
    decrementButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    decrementButton.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_decrement_disabled));
    decrementButton.setContentDescription("Decrement button");
  }

  @Override public final void enableDecrement() {
    decrementButton.setEnabled(true);
    decrementButton.setClickable(true);
    decrementButton.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_decrement_enabled));
    decrementButton.setContentDescription("Decrement button, to decrement or reduce");
    decrementButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }

  @Override public final void disableMonthlyRow() {
    // Greys the row title and disables both the row and its box. Nothing in this class enables
    // them again.
    monthlyRow.setEnabled(false);
    monthlyCheckBox.setEnabled(false);
    monthlyTitle.setTextColor(getColor(R.color.add_on_row_disabled_text));
  }

  /**
   * The comparisons are exact, so the argument must be a bare category such as "GIG", not a full
   * code such as "INT5RC". A value matching neither test leaves both labels unchanged.
   */
  @Override public final void setUnitLabels(String featureCode) {
    if (featureCode.equals("INT") || featureCode.equals("ILD")) {
      addMoreLabel.setText(R.string.add_more_data_header);
      addMoreLabel.setContentDescription("Add more minutes");
      unitLabel.setText(R.string.unit_minutes);
      unitLabel.setContentDescription("Minutes");
    }

    if (featureCode.equals("GIG") || featureCode.equals("MHT")) {
      addMoreLabel.setText(R.string.add_more_gigs_label);
      addMoreLabel.setContentDescription("Add more data");
      unitLabel.setText(R.string.unit_gigabytes);
      unitLabel.setContentDescription("Gigabytes");
    }
  }

  /**
   * The stepper is shown whenever the one-time box is checked, whatever the monthly box is. With
   * only monthly checked or neither, it is hidden.
   */
  public static void updateQuantityVisibility(AddOnFeatureChargesActivity activity) {
    // If both the OTC and the MRC were selected.
    if (activity.oneTimeCheckBox.isChecked() && activity.monthlyCheckBox.isChecked()) {
      activity.quantityLayout.setVisibility(View.VISIBLE);
    }
    // If only the OTC was selected.
    else if (activity.oneTimeCheckBox.isChecked() && !activity.monthlyCheckBox.isChecked()) {
      activity.quantityLayout.setVisibility(View.VISIBLE);
    }
    // Only the MRC was selected or neither.
    else {
      activity.quantityLayout.setVisibility(View.GONE);
    }
  }

  public static void updateContinueButton(AddOnFeatureChargesActivity activity) {
    // This first branch runs only once per existing one-time feature, because it clears
    // hasExistingOtc. The next call enables the button if anything is selected or already present.
    if (activity.oneTimeCheckBox.isChecked() && activity.hasExistingOtc) {
      activity.continueButton.setEnabled(false);
      activity.hasExistingOtc = false;
    } else if (activity.oneTimeCheckBox.isChecked() || activity.monthlyCheckBox.isChecked() || activity.hasExistingMrc
        || activity.hasPendingSelection) {
      activity.continueButton.setEnabled(true);
    } else {
      activity.continueButton.setEnabled(false);
    }
  }

  /**
   * Continue picks the replacement by comparing the second label with the same literal the
   * continue handler uses for the basic protect label.
   */
  @Override public final void confirmProtectSwap(String existingFeature, String featureCode) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showProgressDialog();
        if (featureCode.equals("Acme Guard")) {
          featurePresenter.replaceWithProtect();
        } else {
          featurePresenter.replaceWithProtectPlus();
        }
      }
    });

    alertDialog.setNegativeButton("Cancel", null);
    // The string resource is a format string whose two arguments are the existing label and then
    // the new label.
    alertDialog.setMessage(String.format(activityContext.getString(R.string.protect_replace_message), existingFeature, featureCode));
    alertDialog.setTitle("Existing " + existingFeature + " Feature");
    alertDialog.show();
  }

  @Override public final void showProtectPlusConflict(String existingFeature, String featureCode) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showProgressDialog();
        // Here the second label picks the code: the basic literal yields "PROTECTPL", and any
        // other label yields "PROTECTON".
        if (featureCode.equals("Acme Guard")) {
          featurePresenter.replaceProtectFeature("PROTECTPL");
        } else {
          featurePresenter.replaceProtectFeature("PROTECTON");
        }
      }
    });

    alertDialog.setNegativeButton("Cancel", null);
    alertDialog.setMessage(String.format(activityContext.getString(R.string.protect_plus_replace_message), existingFeature, featureCode));
    alertDialog.setTitle("Existing " + existingFeature + " Feature");
    alertDialog.show();
  }

  /**
   * This dialog acts the same as showProtectPlusConflict when Continue is tapped. It differs only
   * in the message resource, which it shares with confirmProtectSwap.
   */
  @Override public final void showProtectConflict(String existingFeature, String featureCode) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        showProgressDialog();
        if (featureCode.equals("Acme Guard")) {
          featurePresenter.replaceProtectFeature("PROTECTPL");
        } else {
          featurePresenter.replaceProtectFeature("PROTECTON");
        }
      }
    });

    alertDialog.setNegativeButton("Cancel", null);
    alertDialog.setMessage(String.format(activityContext.getString(R.string.protect_replace_message), existingFeature, featureCode));
    alertDialog.setTitle("Existing " + existingFeature + " Feature");
    alertDialog.show();
  }

  @Override public final void showProgressDialog() {
    showProgress();
  }

  /**
   * Only PROTECTON and PROTECTPL set the note. Any other code leaves noteText with whatever text
   * it already has.
   */
  @Override public final void showProtectNote(String featureCode) {
    if (featureCode.equals("PROTECTON") || featureCode.equals("PROTECTPL")) {
      noteText.setText("Note: If you remove Acme Guard or Acme Guard Max more than seven days after you bought your device, you will not be able to add it again.");
    }
  }
}
