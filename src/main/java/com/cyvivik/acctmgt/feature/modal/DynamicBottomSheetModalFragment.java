/*
 * Shows a bottom-sheet dialog whose title, body and footer come from CMS modal content looked up
 * by modalKey. onCreateView builds a ScreenInitializer presenter from the application's dependency
 * component and registers the fragment as its target and view. onViewCreated binds the views and
 * wires the close and button listeners. It then either renders content already held in
 * TempDataRepository or shows a skeleton and subscribes to CmsService.getModalContent, sending
 * success to a ResultCallback and errors to DefaultCallErrorHandler. showContent splits the HTML
 * body into one text view per paragraph and toggles the close icon and terms layout by key. The
 * request's subscription is held in the presenter's CompositeSubscription, not in the fragment.
 */
package com.cyvivik.acctmgt.feature.modal;

import app.servicechange.featuredetails.BottomSheetShowListener;

import text.links.ClickableLinkMovement;

import app.screens.handlers.BottomSheetClickListener;
import app.screens.handlers.ScreenInitializer;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import session.SessionStore;

import rx.Observable;

import rx.subscriptions.CompositeSubscription;

import callbacks.ResultCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.att.jallefen.common.utils.DefaultCallErrorHandler;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicBottomSheetModalFragment extends BaseBottomFragment {
    /**
     * Kept with its concrete type so onViewCreated can reach dataSource, extra, target and
     * disposables; the same instance is also stored in the base class's presenter field.
     */
    public ScreenInitializer presenter2;

    /**
     * Set at construction and restored from saved state when the fragment is recreated. It is used
     * both as the content lookup key and to choose which chrome showContent shows.
     */
    public String modalKey;

    /**
     * These views are bound in onViewCreated and stay null before it, so showContent must not run
     * earlier.
     */
    public TextView titleView;
    public CricketHtmlTextView footerTextView;
    public LinearLayoutCompat bodyContainer;
    public CricketButton primaryButton;
    public CricketButton secondaryButton;
    public ImageView closeIcon;
    public LinearLayoutCompat termsLayout;
    public SkeletonLayout skeletonLayout;


    /**
     * Used when the system recreates the fragment; modalKey then starts null and is restored from
     * saved state in onCreateView.
     */
    public DynamicBottomSheetModalFragment(){
        this.modalKey = null;
    }

    public DynamicBottomSheetModalFragment(String modalKey ){
        this.modalKey = modalKey;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "modalKey", the same key onCreateView reads back after recreation.
        outState.putString("modalKey", modalKey);
    }



    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before the superclass builds the dialog, so the dialog is created with
        // the bottom-sheet style and no frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(3));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A key passed to the constructor wins; saved state is read only when the field is still
        // null, as after system recreation.
        if (modalKey == null && savedInstanceState != null) {
            modalKey = savedInstanceState.getString("modalKey");
        }
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        // The strings repository is wrapped lazily here, while a separate eager instance is
        // fetched below for local use.
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        StringsRepository stringsProvider = component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();


        // The presenter gets the auth, encryption, preferences and session dependencies through
        // its constructor; the remaining services are assigned to its fields below.
        ScreenInitializer presenter = new ScreenInitializer(
            onlineAuthenticationService,
            authService,
            encryptionService,
            preferencesRepository,
            sessionStore,
            0
        );
        // dataSource and extra are the instances onViewCreated uses for the cache
        // check and the fetch.
        presenter.dataSource = tempDataRepository;
        presenter.extra = cmsService;
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.presenter2 = presenter;
        // Assigning to the base class field lets BaseBottomFragment reach the same presenter.
        super.presenter = presenter;
        // onViewCreated casts target back to this class, so it must be this fragment.
        presenter.target = this;
        presenter.view = this;
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.modal_dynamic_bottom_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skeletonLayout = view.findViewById(R.id.skeletonLayout);
        LinearLayoutCompat headerLayout = view.findViewById(R.id.headerLayout);
        titleView = view.findViewById(R.id.titleTextView);
        bodyContainer = view.findViewById(R.id.bodyContainer);
        footerTextView = view.findViewById(R.id.footerTextView);

        closeIcon = view.findViewById(R.id.closeIcon);
        termsLayout = view.findViewById(R.id.termsLayout);
        primaryButton = view.findViewById(R.id.btn_primary);
        secondaryButton = view.findViewById(R.id.btn_secondary);

        // All three listeners share one class and receive this fragment plus a distinct integer
        // per control.
        closeIcon.setOnClickListener(new BottomSheetClickListener(this,0));
        primaryButton.setOnClickListener(new BottomSheetClickListener(this,1));
        secondaryButton.setOnClickListener(new BottomSheetClickListener(this,2));

        // Use the cached modal content if present, otherwise fetch it from the CMS
        ScreenInitializer presenter = this.presenter2;
        // The cast holds because onCreateView assigned a TempDataRepository to dataSource.
        TempDataRepository repository = (TempDataRepository) presenter.dataSource;
        // A null entry for modalKey means nothing is cached yet, so the skeleton is shown and a
        // fetch starts; otherwise the cached title, body and footer go straight to showContent.
        if (repository.getModalContent(modalKey) == null) {
            ((DynamicBottomSheetModalFragment) presenter.target).skeletonLayout.showSkeleton();
            CompositeSubscription disposables = presenter.disposables;
            // The request passes modalKey plus the fixed type "modal" to the CMS service.
            Observable<HashMap<String, CloudCmsModalContentProperty>> modalContent = ((CmsService) presenter.extra)
                    .getModalContent(modalKey, "modal");
            // The presenter's modalTransformer is applied before subscribing, so the presenter
            // decides the request's threading.
            disposables.add(presenter.modalTransformer.call(modalContent)
                    .subscribe(new ResultCallback(18, presenter, false, modalKey), new DefaultCallErrorHandler(presenter, "getModalContent")));
        } else {
            ((DynamicBottomSheetModalFragment) presenter.target)
                    .showContent(repository.getModalContent(modalKey).getModalTitle(), repository.getModalContent(modalKey).getModalBody(),
                    repository.getModalContent(modalKey).getModalFooter());
        }
    }

    public final void showContent(String title, String subtitle, String footer) {
        // A null or empty title leaves the title view's current text unchanged.
        if(title != null && !title.isEmpty()) {
            titleView.setText(title);
        }
        if(subtitle != null && !subtitle.isEmpty()) {
            // DOTALL lets a paragraph span line breaks, and the lazy .*? stops at the first
            // closing tag, so "<p>A</p><p>B</p>" yields the two matches "A" and "B" instead of a
            // single one.
            Pattern pattern = Pattern.compile("<p>(.*?)</p>", Pattern.DOTALL);
            Matcher matcher = pattern.matcher(subtitle);
            // Clearing first keeps a repeated call from stacking paragraphs on top of earlier
            // ones.
            bodyContainer.removeAllViews();

            boolean paragraphFound = false;
            while (matcher.find()) {
                paragraphFound = true;
                String paragraphContent = matcher.group(1);

                // Each paragraph gets its own view, built with the hosting activity, so each can
                // take focus on its own.
                CricketHtmlTextView textView = new CricketHtmlTextView(activity, 0);
                textView.setText(Html.fromHtml(paragraphContent, Html.FROM_HTML_MODE_COMPACT));
                textView.setFocusable(true);
                textView.setFocusableInTouchMode(true);
                // The 24-pixel bottom padding separates consecutive paragraphs.
                textView.setPadding(0, 0, 0, 24);
                textView.setTextColor(activity.getColor(R.color.greyishBrown));
                textView.setText(Html.fromHtml(paragraphContent, Html.FROM_HTML_MODE_COMPACT));
                bodyContainer.addView(textView);
            }
            // If no <p> tags are found, fallback to displaying entire subtitle text
            if (!paragraphFound) {
                // Example: a subtitle "Plain text" has no paragraph tags, so it becomes one view
                // holding the whole string parsed as HTML.
                CricketHtmlTextView textView = new CricketHtmlTextView(activity, 0);
                textView.setFocusable(true);
                textView.setFocusableInTouchMode(true);
                textView.setPadding(0, 0, 0, 24);
                textView.setTextColor(activity.getColor(R.color.greyishBrown));
                textView.setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_COMPACT));
                bodyContainer.addView(textView);
            }
        } else {
            // With no subtitle the whole body container is hidden, not just emptied.
            bodyContainer.setVisibility(View.GONE);
        }

        if(footer != null && !footer.isEmpty()) {
            footerTextView.setVisibility(View.VISIBLE);
            // The link movement is bound to this fragment, so link taps in the footer HTML are
            // routed through it.
            footerTextView.setMovementMethod(new ClickableLinkMovement(this));
            footerTextView.setText(Html.fromHtml(footer, Html.FROM_HTML_MODE_COMPACT));
        } else {
            // An empty or null footer hides the footer view entirely.
            footerTextView.setVisibility(View.GONE);
        }

        // The terms layout is shown only for "dalviZoPaymentTermsAndConditions". The close icon
        // is hidden for that key and for "accountCredits". For "accountCredits", termsLayout keeps
        // whatever visibility it already had.
        if (modalKey.equals("dalviZoPaymentTermsAndConditions")) {
            termsLayout.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
        } else if (modalKey.equals("accountCredits")) {
            closeIcon.setVisibility(View.GONE);
        }else{
            termsLayout.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        }
        if (modalKey.equals("accountCredits")) {
            closeIcon.setVisibility(View.GONE);
        }
    }

    public final void onSheetDismissed() {
    }

}
