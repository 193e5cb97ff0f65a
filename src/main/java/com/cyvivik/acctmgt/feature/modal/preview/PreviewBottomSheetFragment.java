/*
 * Shows a service-change preview as a bottom sheet that has a close button, a continue button and
 * an agreement checkbox. The framework calls onCreateDialog, then onCreateView, then
 * onViewCreated. The first sets a frameless themed dialog with a show listener. The second builds
 * a ScreenInitializer presenter from application services, registers this fragment as its view,
 * records the selected CTN and inflates the layout. The last wires the three controls to listeners
 * that receive this fragment and an index.
 */
package com.cyvivik.acctmgt.feature.modal.preview;

import app.servicechange.featuredetails.BottomSheetShowListener;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import app.screens.handlers.ScreenInitializer;

import app.ui.CheckedChangeListener;

import preview.PreviewSheetClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

public class PreviewBottomSheetFragment extends BaseBottomFragment {
    public ImageView closeButton;
    public CricketButton continueButton;
    public AppCompatCheckBox agreeCheckBox;
    /**
     * Read once in onCreateView, so later changes in the repository are not reflected until the
     * view is recreated.
     */
    public String selectedCtn;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before super.onCreateDialog, because the dialog takes its theme when it is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.CurrentPlanBottomSheetTheme);
        // The base class builds the dialog; this override only adds the style and the show
        // listener.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(4));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // Kept as a lazy wrapper for the base fragment, while an eagerly fetched StringsRepository
        // is also obtained below.
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService service = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // This one fetched instance feeds both dataSource and selectedCtn below.
        TempDataRepository tdr = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // Unlike the other presenters, this constructor takes no strings repository; the CMS and
        // temp-data dependencies arrive as fields afterwards.
        ScreenInitializer previewPresenter = new ScreenInitializer(service, authService, encryptionService, repository, sessionStore, 3);
        previewPresenter.dataSource = tdr;
        // The CMS service fetched above goes into extra, and cmsService on the next lines is
        // filled from a separate get() call.
        previewPresenter.extra = cmsService;
        // Filled from its own get() call, separate from the instance already placed in dataSource.
        previewPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        previewPresenter.cmsService = component.cmsServiceProvider.get();
        previewPresenter.paymentsService = component.paymentsServiceProvider.get();
        previewPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        previewPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        previewPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        previewPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // The base fragment keeps the presenter as presenter, and the presenter holds this
        // fragment as its view.
        presenter = previewPresenter;
        previewPresenter.view = this;
        selectedCtn = tdr.getSelectedCtn();
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_service_preview, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so the inflated layout is available in view.
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.service_preview_close);
        continueButton = view.findViewById(R.id.btn_service_preview);
        agreeCheckBox = view.findViewById(R.id.service_preview_checkbox);
        // Close and continue share one listener class, told apart by index 0 or 1.
        closeButton.setOnClickListener(new PreviewSheetClickListener(this, 0));
        continueButton.setOnClickListener(new PreviewSheetClickListener(this, 1));
        // Gives screen readers a description from a string resource, since the checkbox's own
        // label may not explain it.
        agreeCheckBox.setContentDescription(getString(R.string.service_preview_checkbox_description));
        // A separate change listener (index 3) handles checking and unchecking the agreement box.
        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
    }
}
