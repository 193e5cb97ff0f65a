/*
 * Presents a frameless bottom-sheet dialog with close, continue and save-selection controls.
 * onCreateView builds an AutoPayPresenter from CricketApplication.component and its appModule,
 * attaches this fragment, records selectedCtn from the presenter's dataRepository and inflates the
 * layout. onViewCreated then binds the close button, the continue button and the checkbox, sending
 * their events to listener objects that hold this fragment and an integer code (0, 1 and 5).
 */
package com.cyvivik.acctmgt.feature.pay.credit.info;

import dialogs.DialogShowListener;

import listeners.CheckedChangeListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import injection.AppComponent;
import injection.AppModule;

import analytics.AnalyticsTracker;

import config.ConfigProvider;

import helper.EncryptionHelper;

import presenters.AutoPayPresenter;

import savedcard.IndexClickListener;

import preconditions.Preconditions;

public class PaymentSavedCCBottomSheetFragment extends BaseBottomFragment {

    /**
     * Built in onCreateView and also stored as basePresenter for the base class.
     */
    public AutoPayPresenter presenter;

    public static final int DEFAULT_POSITION = 0;

    public ImageView closeButton;
    public CricketButton continueButton;
    public AppCompatCheckBox saveCheckBox;

    /**
     * Read once each time the view is created, after the presenter is attached, and not refreshed
     * while the view exists.
     */
    public String selectedCtn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog, because the dialog's theme is chosen
        // when the dialog is created; a later call would not restyle this dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(1));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the provider lookups below, analytics and the tracker are read straight from
        // fields on appModule.
        AppComponent component = CricketApplication.component;
        AppModule appModule = component.appModule;
        FirebaseAnalytics analytics = appModule.firebaseAnalytics;
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appModule.analyticsTracker;
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        // Each provider result is cast to its type, so a provider that returns some other type
        // fails here with ClassCastException.
        sharedPreferencesRepository = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = EncryptionHelper.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) component.onlineAuthenticationServiceProvider.get();
        AuthService authService = (AuthService) component.authServiceProvider.get();
        EncryptionService encryptionService = (EncryptionService) component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = (SharedPreferencesRepository) component.sharedPreferencesRepositoryProvider.get();
        ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
        StringsRepository stringsRepository = (StringsRepository) component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        CmsService cmsService = (CmsService) component.cmsServiceProvider.get();
        // tempDataRepository and cmsService go to the constructor, and then fresh lookups of the
        // same providers are assigned to the presenter's fields.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService, encryptionService, preferences, configProvider, tempDataRepository, cmsService, 6);
        autoPayPresenter.tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = (CacheStore) component.cacheStoreProvider.get();
        autoPayPresenter.cmsService = (CmsService) component.cmsServiceProvider.get();
        autoPayPresenter.networkUtils = component.networkUtils();
        autoPayPresenter.applicationIdentifierService = (ApplicationIdentifierService) component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appModule.firebaseAnalytics;
        Preconditions.checkNotNull(presenterAnalytics);
        autoPayPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = autoPayPresenter;
        basePresenter = autoPayPresenter;
        // attachView runs after every presenter field is set and before dataRepository is read on
        // the next line.
        autoPayPresenter.attachView(this);
        selectedCtn = presenter.dataRepository.getSelectedCtn();
        // attachToRoot is false, so the fragment manager, not the inflater, adds the view to
        // container.
        return inflater.inflate(R.layout.fragment_bottom_sheet_saved_cc, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The buttons and the checkbox exist only once onCreateView has returned the inflated layout,
     * which is why they are bound here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeButton = view.findViewById(R.id.btn_close);
        continueButton = view.findViewById(R.id.btn_continue);
        saveCheckBox = view.findViewById(R.id.cb_save_selected_account);

        // Close and continue share one listener class, told apart by codes 0 and 1.
        closeButton.setOnClickListener(new IndexClickListener(this, 0));
        continueButton.setOnClickListener(new IndexClickListener(this, 1));
        // The checkbox's accessibility text comes from a string resource and is set here in code.
        saveCheckBox.setContentDescription(getString(R.string.save_selected_ctn_checkbox_cd));

        saveCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

}
