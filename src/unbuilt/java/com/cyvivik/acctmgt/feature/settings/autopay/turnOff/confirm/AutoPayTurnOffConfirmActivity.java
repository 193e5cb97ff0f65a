package com.cyvivik.acctmgt.feature.settings.autopay.turnOff.confirm;

import autopayturnoff.AutoPayTurnOffConfirmClickListener;
import autopayturnoff.AutoPayTurnOffConfirmView;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.att.jallefen.common.utils.g_2;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import autopayenrollment.AutoPayEnrollmentPresenter;
import buttons.ButtonUtils;
import component.AppComponent;
import component.AppModule;
import config.ConfigProvider;
import encryption.EncryptionHelper;
import webclient.WebClient;

/**
 * Confirmation screen shown before auto pay is turned off.
 */
public class AutoPayTurnOffConfirmActivity extends BaseActivity implements AutoPayTurnOffConfirmView{


  public AutoPayEnrollmentPresenter presenter;
  public CricketCmsWebView termsWebView;
  public TextView heading;
  public CricketButton confirmButtonAlt;
  public TextView titleText;
  public TextView messageText;
  public TextView detailText;
  public ImageView logo;

  /**
   * Overriding finish means every call to finish(), from anywhere, reports RESULT_OK and uses this
   * transition.
   */
  @Override
  public final void finish() {
    setResult(Activity.RESULT_OK);
    finishWithTransition(4);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setScreenName("Auto Pay Delete Confirmation");
    setContentView(2131558480);

    AppComponent component = CricketApplication.appComponent;
    AppModule module = component.module;
    firebaseAnalytics = g_2.e(module);
    analyticsTracker = g_2.f(module);
    sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
    encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
    stringsRepositoryLazy = EncryptionHelper.lazy(component.stringsRepositoryProvider);
    EncryptionHelper.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
    AuthService authService = (AuthService) component.authServiceProvider.get();
    EncryptionService encryptor = (EncryptionService) component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
    ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
    TempDataRepository tempData = (TempDataRepository) component.tempDataRepositoryProvider.get();
    PaymentsService paymentsService = (PaymentsService) component.paymentsServiceProvider.get();
    CmsService cmsService = (CmsService) component.cmsServiceProvider.get();
    AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthService, preferences, tempData, authService, cmsService, encryptor, paymentsService, configProvider);
    enrollmentPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
    enrollmentPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
    enrollmentPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
    enrollmentPresenter.requestHelper = component.createRequestHelper();
    enrollmentPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
    enrollmentPresenter.firebaseAnalytics = g_2.e(module);
    presenter = enrollmentPresenter;
    registerPresenter(enrollmentPresenter);

    // The view is attached before any widget below is looked up, so those widget fields are still
    // null at that moment.
    presenter.attachView(this);

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    supportActionBar.setCustomView(2131558447);

    // The field is assigned inside the call argument, so heading is set before the listener line
    // below uses it.
    androidx.core.view.a_2.o(heading = findViewById(2131361956));
    heading.setOnClickListener(new AutoPayTurnOffConfirmClickListener(this, 0));

    termsWebView = findViewById(R.id.auto_pay_delete_confirm_terms_and_conditions);
    // The client must be in place before any content is loaded into the terms view, or link
    // handling does not apply to that content.
    FS.setWebViewClient(termsWebView, new WebClient(this));

    titleText = findViewById(R.id.auto_pay_delete_confirm_title);

    messageText = findViewById(R.id.auto_pay_delete_confirm_message);

    detailText = findViewById(R.id.auto_pay_delete_confirm_detail);

    logo = findViewById(R.id.auto_pay_delete_confirm_logo);

    // confirmButtonAlt holds the view with the cancel button id. It shares the listener class with
    // the heading and is distinguished by index 1.
    ButtonUtils.configureButton(confirmButtonAlt = findViewById(R.id.auto_pay_delete_confirm_cancel_btn));
    confirmButtonAlt.setOnClickListener(new AutoPayTurnOffConfirmClickListener(this, 1));

  }


}
