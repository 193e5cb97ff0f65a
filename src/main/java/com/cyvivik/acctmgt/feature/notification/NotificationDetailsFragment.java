/*
 * Shows one notification message in a bottom-sheet dialog. onCreateDialog reads the message from
 * the fragment arguments, inflates the sheet layout, builds a presenter from the application
 * component and shares it with the base class, then fills the image, title, web content, message,
 * body and timestamp views from the message. A state callback dismisses the sheet when it
 * collapses or hides, and onStart expands it, so the user sees the sheet open or not at all.
 * formatTimeAgo turns the message date into relative text such as "2 hours ago".
 */
package com.cyvivik.acctmgt.feature.notification;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import dependency.DependencyProvider;

import java.text.ParseException;
import java.util.Date;

import presenters.NotificationPresenter;

import app.screens.handlers.WebWrapperViewClient;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import model.NotificationMessage;


public class NotificationDetailsFragment extends BaseBottomFragment {

    public static final int DEFAULT_VALUE = 0;

    public NotificationMessage notificationMessage;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetBehavior.BottomSheetCallback callback =
            new BottomSheetBehavior.BottomSheetCallback() {

        // The sheet is closed as soon as it collapses or hides.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dragging, settling and expanded are no-ops, so the sheet is dismissed only once a
            // drag has come to rest in a collapsed or hidden state, not while the finger is still
            // moving.
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING: {
                    break;
                }
                case BottomSheetBehavior.STATE_SETTLING: {
                    break;
                }
                case BottomSheetBehavior.STATE_EXPANDED: {
                    break;
                }
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    NotificationDetailsFragment.this.dismiss();
                    break;
                }
                case BottomSheetBehavior.STATE_HIDDEN: {
                    NotificationDetailsFragment.this.dismiss();
                    break;
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public BottomSheetDialog dialog;

    public NotificationPresenter presenter;
    public TempDataRepository tempDataRepository;
    public StringsRepository stringsRepository;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the base class creating a BottomSheetDialog; the instance is kept in
        // the field and returned at the end.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Bundle bundle = this.getArguments();
        // With no arguments the message is null, and the whole view-filling block below is
        // skipped, leaving the layout's own contents.
        notificationMessage = bundle != null
                ? (NotificationMessage) bundle.getParcelable("notificationMessage")
                : null;

        View view = View.inflate(getContext(), R.layout.fragment_info_bottom_sheet, null);

        dialog.setContentView(view);

        // The parent only exists after setContentView, because it is the container the dialog
        // wraps the view in; BottomSheetBehavior.from throws IllegalArgumentException if that
        // container has no BottomSheetBehavior, so the order of these steps matters.
        View parent = (View) view.getParent();

        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Kept in a field so onStart, which runs after onCreateDialog, can expand the sheet.
        bottomSheetBehavior = behavior;

        behavior.setBottomSheetCallback(callback);

        CoordinatorLayout coordinatorLayout =
                (CoordinatorLayout) view.findViewById(R.id.bottomSheetInfo);

        View closeButton = view.findViewById(R.id.infoCloseButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Every dependency comes from the static application component, which must already be set
        // up when the dialog is created.
        ViewModelComponent appComponent = CricketApplication.component;
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        this.strings = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService =
                appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository =
                appComponent.sharedPreferencesRepositoryProvider.get();
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        NotificationPresenter presenter = new NotificationPresenter(
                onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository,
                stringsRepository, tempDataRepository);

        // These presenter fields are not constructor parameters, so they are assigned here after
        // construction, before the presenter is linked to the view.
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.appConfig = appComponent.sessionStoreProvider.get();
        presenter.analytics = appComponent.analyticsTrackerProvider.get();

        this.presenter = presenter;
        this.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.stringsRepository = appComponent.stringsRepositoryProvider.get();

        // The base class and this fragment hold the same presenter instance, and the presenter
        // points back to this fragment as its view.
        super.presenter = this.presenter;
        presenter.view = this;

        getActivity();
        ImageView imageView = view.findViewById(R.id.notification_image);
        TextView titleView = view.findViewById(R.id.notification_title);
        CricketCmsWebView bodyContentWebView = view.findViewById(R.id.notification_cms_content);
        TextView timeAgoView = view.findViewById(R.id.notification_timestamp);
        TextView bodyView = view.findViewById(R.id.notification_body);
        TextView messageView = view.findViewById(R.id.notification_message);

        if (notificationMessage != null) {
            // Glide loads the image URL asynchronously into the image view, tied to the activity's
            // lifecycle.
            Glide.with(getActivity()).load(notificationMessage.imageUrl).into(imageView);

            // The web view is only given a client and styled HTML when CMS content is present;
            // otherwise it keeps whatever the layout defines.
            if (notificationMessage.cmsContent != null) {
                bodyContentWebView.setWebViewClient(new WebWrapperViewClient(this));
                bodyContentWebView.loadStyledHtml(notificationMessage.cmsContent);
            }

            String title = notificationMessage.title;
            // A null title leaves the layout's title text untouched, whereas a null message or
            // body below hides that view entirely with GONE.
            if (title != null) {
                titleView.setText(title);
            }

            String message = notificationMessage.message;
            if (message != null) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }

            if (notificationMessage.body != null) {
                bodyView.setText(notificationMessage.body);
                bodyView.setVisibility(View.VISIBLE);
            } else {
                bodyView.setVisibility(View.GONE);
            }

            if (notificationMessage.date != null) {
                try {
                    // On ParseException the trace is printed and the timestamp view keeps its
                    // layout text rather than failing the dialog.
                    timeAgoView.setText(formatTimeAgo(notificationMessage.date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return dialog;
    }

    // Open the sheet fully expanded.
    @Override
    public void onStart() {
        super.onStart();
        // The null check covers a start before the behavior has been captured; otherwise the sheet
        // is expanded on every start.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Splits the elapsed milliseconds into whole days, hours and minutes, naming only units whose
     * count is at least one. For example 90,061,000 ms is 1 day (86,400,000), leaving 3,661,000
     * for 1 hour, leaving 61,000 for 1 minute, giving "1 day 1 hour 1 minute ago". Seconds are
     * computed but not shown. A future date makes the difference negative; no count matches its
     * branch, so the result is empty.
     */
    public String formatTimeAgo(Date pastDate) throws ParseException {
        Date currentDate = new Date();

        long difference = currentDate.getTime() - pastDate.getTime();

        int days = (int) (difference / (1000 * 60 * 60 * 24));
        // The day product is a long here, since days times 86,400,000 can exceed the int range.
        difference -= 1000L * 60 * 60 * 24 * days;
        int hours = (int) (difference / (1000 * 60 * 60));
        difference -= 1000 * 60 * 60 * hours;
        // After days and hours are removed the remainder is under 3,600,000 ms, so casting it to
        // int before dividing keeps the value exact.
        int min = (int) difference / (1000 * 60);
        difference -= 1000 * 60 * min;
        int sec = (int) difference / 1000;

        String timeAgo = "";
        if (days == 1) {
            timeAgo += days + " day ";
        } else if (days > 1) {
            timeAgo += days + " days ";
        }

        if (hours == 1) {
            timeAgo += hours + " hour ";
        } else if (hours > 1) {
            timeAgo += hours + " hours ";
        }

        if (min == 1) {
            timeAgo += min + " minute ";
        } else if (min > 1) {
            timeAgo += min + " minutes ";
        }

        // "ago" is only appended when some unit was written, so anything under one minute returns
        // an empty string.
        if (!timeAgo.isEmpty()) {
            timeAgo += "ago";
        }

        return timeAgo;
    }
}
