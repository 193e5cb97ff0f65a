/*
 * Base screen for the app's activities. On create it takes analytics, preference, encryption and
 * string dependencies from the application component, prepares a progress dialog that cannot be
 * cancelled, and shows a dialog when no network is connected. On the first resume it rebuilds the
 * tree under the content root so a top alert bar sits above the screen's main view. The error,
 * message and payment-result methods fill that bar, hand it to posted runnables and scroll to the
 * top. Navigation runs through startActivityWithTransition and finishWithTransition, which turn a
 * transition code into an animation pair. A PaymentLifecycle given by the subclass is driven from
 * onResume and released in onDestroy, and onLogout revokes stored tokens, clears session data and
 * returns to the login screen.
 */
package com.cyvivik.acctmgt.base;

import app.tasks.DispatchRunnable;

import app.tasks.TaskRunnable;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;
import app.auth.DialogListener;
import app.auth.PaymentLifecycle;

import app.auth2.AuthConfig;
import app.auth2.AuthManager;
import app.auth2.SessionPrefs;
import app.auth2.UserSession;

import app.auth.model.Language;

import dependency.DependencyProvider;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.jallefen.common.beans.AccountTypes;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.jallefen.common.beans.XEnv;
import com.fullstory.FS;
import com.fullstory.FSPage;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.feature.modal.ModalActivity;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;

import app.account.callback.AccountSubscriber;

import accessibility.ContentDescriptionDelegate;

import app.task.ActionRunner;

import analytics.AnalyticsTracker;

import callbacks.CartFunction;

import halo.HaloXConfig;

import transition.TransitionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ButtonClickHandler;

/**
 * Implements ActivityCallbacks, so code that holds that interface can show errors, progress,
 * modals and navigation through any subclass.
 */
public class BaseActivity extends AppCompatActivity implements ActivityCallbacks {

    public ProgressDialog progressDialog;
    public DependencyProvider stringsProvider;
    public FirebaseAnalytics firebaseAnalytics;
    public AnalyticsTracker analyticsTracker;
    public EncryptionService encryptionService;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public ActionBar actionBar;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView errorView;
    public TextView messageView;
    public LinearLayout footerLayout;
    /**
     * Static, so every activity instance shares one AuthManager. init replaces it, and onDestroy
     * of any instance clears the session once it is set.
     */
    public static AuthManager authManager = null;
    public RelativeLayout alertHolder;
    public TopAlertMessageLayout alertLayout;
    /**
     * alertVisible marks an alert as shown and is cleared by hideAlert. In this class
     * alertDismissed is only ever set to true, by showPaymentResult, and that keeps onPause from
     * hiding the alert.
     */
    public Boolean alertVisible = false;
    public Boolean alertDismissed = false;
    public FSPage fsPage;
    public Typeface typeface;
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public PaymentLifecycle paymentLifecycle;
    public LinearLayout contentLayout;
    public boolean enabled;
    public boolean active;
    /**
     * Fixed to English and passed into the HaloXConfig that init builds.
     */
    public final Language language = Language.EN;
    /**
     * Draws a vector drawable onto a new ARGB_8888 bitmap at its intrinsic pixel size; a 24 by 24
     * vector gives a 24 by 24 bitmap. Any other drawable is cast to BitmapDrawable, so the
     * resource must be one of those two kinds. openUrl uses this for the custom tab icons.
     */
    public static Bitmap drawableToBitmap(BaseActivity activity, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(activity, drawableId);
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap createBitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // Bounds must be set before draw, otherwise the vector draws into an empty rectangle.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return createBitmap;
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Flattens a view tree by recursion. A view that is not a group becomes a one-item list. For a
     * group, each child adds the group itself followed by that child's own flattened list. A group
     * with two leaf children gives [group, child1, group, child2], and a group with no children
     * gives an empty list.
     */
    public static ArrayList collectViews(View view) {
        if (!(view instanceof ViewGroup)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(view);
            return arrayList;
        }
        ArrayList views = new ArrayList();
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            ArrayList childViews = new ArrayList();
            childViews.add(view);
            childViews.addAll(collectViews(childAt));
            views.addAll(childViews);
        }
        return views;
    }

    /**
     * Shows an error in the top alert: it closes any progress dialog, marks the alert visible,
     * sets its text, starts the delayed reveal and scrolls the screen to the top. It needs
     * onResume to have run first, because alertLayout is created there.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        hideProgress();
        alertVisible = true;
        alertLayout.setAlertText(errorMessage);
        showAlertWithDelay(errorMessage);
        scrollToTop();
    }

    /**
     * Does nothing until onResume has built alertLayout. Otherwise it posts an ActionRunner to the
     * alert view, so it runs on the UI thread behind pending layout work. It also queues a
     * TaskRunnable carrying the message one second later. What each runnable shows is defined in
     * those classes.
     */
    public final void showAlertWithDelay(String errorMessage) {
        if (alertLayout != null) {
            alertLayout.post(
                    new ActionRunner(this, 2)
            );
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(
                    new TaskRunnable(1, this, errorMessage), 1000);
        }
    }

    /**
     * Walks every view under the first child of the content root and smooth-scrolls each
     * ScrollView back to 0,0. A failure on one view is printed, and the loop goes on with the
     * rest.
     */
    public final void scrollToTop() {
        ViewGroup contentView = findViewById(android.R.id.content);
        // Once onResume has rebuilt the layout, this first child is the container that also holds
        // the alert bar, so the alert's views are part of the walk too.
        ArrayList arrayList = collectViews((ViewGroup) contentView.getChildAt(0));
        for (Object next : arrayList) {
            try {
                if (next instanceof ScrollView) {
                    ((ScrollView) next).smoothScrollTo(0, 0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns the system font scale, for example 1.3 when the user has chosen larger text.
     */
    @Override
    public final float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    /**
     * Sends the stock error string id through showErrorById, which looks the text up in the
     * strings repository.
     */
    @Override
    public void showDefaultError() {
        showErrorById(R.string.default_error_message);
    }

    /**
     * Leads into showErrorMessage, which sets the alert text, starts the delayed reveal and
     * scrolls to the top.
     */
    @Override
    public final void showError(String errorText) {
        hideProgress();
        alertVisible = true;
        showErrorMessage(errorText);
    }

    @Override
    public final void showErrorById(int stringId) {
        // stringsProvider is assigned in onCreate, so this works only after the activity has been
        // created.
        String errorString = ((StringsRepository) stringsProvider.get()).getStringById(stringId);
        showError(errorString);
    }

    /**
     * Every plain startActivity call from this class or a subclass comes through here. When no
     * activity matches the intent it does nothing, where the framework would throw
     * ActivityNotFoundException. Otherwise it forwards the intent with transition code 5.
     */
    @Override
    public final void startActivity(Intent intent) {
        PackageManager packageManager = getPackageManager();
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivityWithTransition(5, intent);
        }
    }

    /**
     * Starts the intent only when at least one activity resolves for it under MATCH_DEFAULT_ONLY;
     * an unmatched intent is dropped without notice. The code is first converted by
     * TransitionMapper.ordinal. Cases 0 to 3 and the default start for result with request code 1,
     * which onActivityResult watches for cancellations. Cases 4 and 5 start without a result and
     * with the default animation.
     */
    @Override
    public final void startActivityWithTransition(int transition, Intent intent) {
        PackageManager packageManager = getPackageManager();
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            // In cases 0 to 2 the named animation is the entering one and activity_off the exiting
            // one. Case 3 reverses this, giving activity_off as the entering animation and
            // activity_face_out as the exiting one.
            switch (TransitionMapper.ordinal(transition)) {
                case 0:
                    super.startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
                    return;
                case 1:
                    super.startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
                    return;
                case 2:
                    super.startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
                    return;
                case 3:
                    super.startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out);
                    break;
                case 4:
                    // super is required here: the overridden startActivity calls back into this
                    // method with code 5, so calling it without super would loop.
                    super.startActivity(intent);
                    break;
                case 5:
                    super.startActivity(intent);
                    break;
                default:
                    super.startActivityForResult(intent, 1);
                    break;
            }
        }
    }

    /**
     * Dependencies come from the application component, so anything that reads firebaseAnalytics,
     * encryptionService, sharedPreferencesRepository or stringsProvider must run after this. The
     * strings repository is wrapped in a DependencyProvider and fetched with get() wherever it is
     * used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = CricketApplication.component.firebaseAnalyticsProvider.get();
        analyticsTracker = CricketApplication.component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = CricketApplication.component.sharedPreferencesRepositoryProvider.get();
        encryptionService = CricketApplication.component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(CricketApplication.component.stringsRepositoryProvider);
        DependencyProvider.of(CricketApplication.component.tempDataRepositoryProvider);
        // The light-status-bar flag makes the status bar icons draw dark so they stay visible on a
        // light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        typeface = ResourcesCompat.getFont(this, R.font.font_regular);
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        progressDialog.setMessage(getString(R.string.progress_please_wait));
        // Neither back nor a touch outside closes the dialog, so it stays up until hideProgress or
        // onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing NetworkInfo also counts as offline, so the dialog appears when no network is
        // active at all. The check runs once per creation, not on each resume.
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            // Building and showing the dialog is wrapped, so a failure there does not stop the
            // rest of onCreate.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setPositiveButton(R.string.age_restriction_ok, new DialogListener(this, 0));
                builder.setTitle(R.string.offline_dialog_title);
                builder.setMessage(R.string.offline_dialog_message);
                builder.create().show();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // These three keys map modal names to intents built ready by ModalActivity.
        modalArgs.put("learnAboutSuspendedAccounts", ModalActivity.buildPaymentLinkIntent(this));
        modalArgs.put("lostStolenAccountLearnWhatToDoNext", ModalActivity.buildCallIntent(this));
        modalArgs.put("viewPaymentTermsAndConditions", ModalActivity.buildDoneIntent(this));
    }

    /**
     * Reads the HaloX environment and version from string resources, clears any existing auth
     * session, then sets the shared static authManager from a HaloXConfig built from them and the
     * fixed language. A null environment returns before anything is cleared. If initialization
     * throws, the error is swallowed and authManager keeps its previous value. onLogout calls this
     * before revoking tokens.
     */
    public final void init() {
        XEnv xEnv = XEnv.valueOf(((StringsRepository) stringsProvider.get()).getStringById(R.string.halo_x_env));
        String xVersion = ((StringsRepository) stringsProvider.get()).getStringById(R.string.halo_x_version);
        if (xEnv == null) {
            return;
        }

        AuthManager.clearSession();

        try {
            authManager = AuthManager.initialize(
                    getApplicationContext(),
                    new HaloXConfig(
                            2,
                            xVersion,
                            xEnv,
                            language
                    )
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Must be called before the first onResume: onResume and onDestroy use paymentLifecycle
     * without a null check, and onDestroy casts it to BasePaymentPresenter.
     */
    public final void setPaymentLifecycle(PaymentLifecycle paymentLifecycle) {
        this.paymentLifecycle = paymentLifecycle;
    }

    /**
     * Restarts the FullStory page if one has been set and builds the alert wrapper on the first
     * resume only. It then passes the phoneNumber extra to the payment lifecycle as its session id
     * and calls the lifecycle's onResume and then onStart, with the keyboard forced hidden in
     * between.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fsPage != null) {
            fsPage.start();
        }
        // alertLayout also serves as the once-only marker: after the first pass it is set, so the
        // view tree is never wrapped twice.
        if (alertLayout == null) {
            // Wrap the existing content so the top alert can be shown above it
            alertLayout = new TopAlertMessageLayout(this, null);
            alertLayout.setVisibility(View.GONE);
            alertLayout.setLinkClickMethod(this);
            FS.setAccessibilityDelegate(alertLayout, new ContentDescriptionDelegate());
            alertHolder = new RelativeLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertHolder.setLayoutParams(params);
            alertHolder.setVisibility(View.GONE);
            alertHolder.removeAllViews();
            alertHolder.addView(alertLayout);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup contentView = findViewById(android.R.id.content);
            // Assumes the content root's first child is a ViewGroup whose own first child is the
            // screen's main view, so setContentView must have set up that shape before the first
            // resume.
            ViewGroup contentSafeAreaView = (ViewGroup) contentView.getChildAt(0);
            View contentMainView = contentSafeAreaView.getChildAt(0);
            // The main view has to leave its parent before it can join the new LinearLayout;
            // adding a view that still has a parent throws IllegalStateException.
            contentSafeAreaView.removeView(contentMainView);
            linearLayout.addView(contentMainView);
            contentLayout = new LinearLayout(this);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only LoginActivity gives the holder LinearLayout parameters, which match the
            // LinearLayout it is added to. Other screens keep the RelativeLayout parameters set
            // above.
            if (this instanceof LoginActivity) {
                LinearLayout.LayoutParams alertParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                alertHolder.setLayoutParams(alertParams);
            }
            // Height 0 with weight 1 lets the wrapped main view take all the height left below the
            // alert holder.
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
            linearLayout.setLayoutParams(secondParams);
            // A NestedScrollView main view is stretched to fill and set to fill its viewport, so
            // short content still spans the whole area under the alert.
            if (contentMainView instanceof NestedScrollView) {
                ViewGroup.LayoutParams scrollViewParams = contentMainView.getLayoutParams();
                scrollViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                scrollViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentMainView.setLayoutParams(scrollViewParams);
                ((NestedScrollView) contentMainView).setFillViewport(true);
            }
            contentLayout.addView(alertHolder);
            contentLayout.addView(linearLayout);
            contentSafeAreaView.addView(contentLayout);
            ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new CartFunction(8));
            // The safe-area container is forced to match its parent in both directions, so the new
            // layout fills the screen.
            ViewGroup.LayoutParams mainParams = contentSafeAreaView.getLayoutParams();
            mainParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentSafeAreaView.setLayoutParams(mainParams);
        }
        Bundle extras = getIntent().getExtras();
        // getString returns null when the extras have no phoneNumber, so the session id can be set
        // to null.
        if (extras != null) {
            paymentLifecycle.setSessionId(extras.getString("phoneNumber"));
        }
        paymentLifecycle.onResume();
        try {
            // Keeps the keyboard hidden when the window gains focus; a failure here is only
            // printed.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds the fs-unmask class to the root content view for FullStory on every resume.
        FS.addClass((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "fs-unmask");

        paymentLifecycle.onStart();
    }

    /**
     * Ends the FullStory page and hides an alert that came from an error or a message. An alert
     * from showPaymentResult has alertDismissed set, so it stays through the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fsPage != null) {
            fsPage.end();
        }
        if (alertVisible && !alertDismissed) {
            hideAlert();
        }
    }

    /**
     * Whenever any instance has initialized authManager, this clears the shared auth session. It
     * then releases the presenter's disposables and dismisses the progress dialog before the
     * framework teardown, so the dialog is not left on a window that is going away.
     */
    @Override
    public void onDestroy() {
        if (authManager != null) {
            AuthManager.clearSession();
        }
        ((BasePaymentPresenter) paymentLifecycle).clearDisposables();
        progressDialog.dismiss();
        super.onDestroy();
    }

    /** Hides the soft keyboard of the view that has focus, if any. */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Every finish call, including the one in onActivityResult, hides the keyboard first and then
     * closes through finishWithTransition with code 5.
     */
    @Override
    public final void finish() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            finishWithTransition(5);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Back reports RESULT_OK to the caller, so a parent that started this screen with request code
     * 1 does not treat it as a cancellation and close as well.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishAfterTransition();
    }

    /**
     * A child started with request code 1 that comes back cancelled also cancels and finishes this
     * activity, so a cancel unwinds every screen in the chain started that way. With A, B and C
     * each started with code 1, C returning RESULT_CANCELED closes B, which then returns
     * RESULT_CANCELED to A and closes it too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        // Request 1904 with RESULT_OK refreshes the home screen behind a progress dialog. The
        // casts need this activity to be a HomeActivityNew; any other subclass fails with
        // ClassCastException.
        if (requestCode == 1904 && resultCode == RESULT_OK) {
            HomeActivityNew homeActivity = (HomeActivityNew) (AccountSubscriber) this;
            homeActivity.showProgress();
            homeActivity.presenter.refresh();
        }
    }

    /**
     * Finishes, then replaces the closing animation using the same code mapping and animation
     * pairs as startActivityWithTransition. Codes that map outside 0 to 3 finish with the default
     * animation.
     */
    public final void finishWithTransition(int transition) {
        switch (TransitionMapper.ordinal(transition)) {
            case 0:
                super.finish();
                overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
                return;
            case 1:
                super.finish();
                overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
                return;
            case 2:
                super.finish();
                overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
                return;
            case 3:
                super.finish();
                overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out);
                return;
            default:
                super.finish();
                break;
        }
    }

    /**
     * Only hides the holder and clears alertVisible. The alert's text, title and action button
     * stay set for the next time it is shown.
     */
    public final void hideAlert() {
        alertVisible = false;
        if (alertHolder != null) {
            alertHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the FullStory page; calling this before onResume lets that resume start it, and
     * onPause ends it.
     */
    public final void startFsPage(String pageName) {
        fsPage = FS.page(pageName);
    }

    /**
     * Opens DynamicModalActivity with the title and content as extras through the resolving
     * startActivity, then hides any progress dialog.
     */
    @Override
    public final void showDynamicModal(String title, String content) {
        Intent intent = new Intent(BaseActivity.this, DynamicModalActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        BaseActivity.this.startActivity(intent);
        BaseActivity.this.hideProgress();
    }

    /**
     * Logs out the saved user and always ends at the login screen, even when no username decrypts
     * or the user's prefs are missing. When a user is found it sets up auth again and revokes the
     * stored tokens. It then removes the user from the SDK's saved user-id set and wipes that
     * user's session prefs. Unless keep-me-signed-in is set in the app repository, it also deletes
     * stored credentials.
     */
    @Override
    public final void onLogout() {
        // The username is decrypted here only to check it exists; it is decrypted again below, and
        // that second result must also be non-empty for the cleanup to run.
        if (encryptionService.decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername()) != null) {
            this.init();
            String user = encryptionService.decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername());
            // AuthConfig.appContext is set outside this class; without it, or with an empty user,
            // the token and prefs cleanup is skipped.
            if (AuthConfig.appContext != null && !TextUtils.isEmpty(user)) {
                SharedPreferences userPrefs = SessionPrefs.getSessionPrefs(AuthConfig.appContext, user);
                if (userPrefs != null) {
                    Set<String> userIds = null;
                    String accessToken;
                    boolean keepMeSignedIn;
                    String refreshToken;
                    // EncryptedSharedPreferences decrypt on read, so the tokens are used as
                    // returned. Plain prefs need the security provider below.
                    if (userPrefs instanceof EncryptedSharedPreferences) {
                        accessToken = userPrefs.getString("accessToken", null);
                        keepMeSignedIn = userPrefs.getBoolean("KMSI", false);
                        refreshToken = userPrefs.getString("refreshToken", null);
                    } else {
                        // Plain preferences hold the tokens encrypted by the SDK's security provider
                        Context context = AuthConfig.appContext;
                        accessToken = userPrefs.getString("accessToken", null);
                        // Decryption is tried only on non-empty values. If it returns null, the
                        // raw stored value is kept and used as the token.
                        if (!"".equals(accessToken) && accessToken != null) {
                            String decrypted = AuthConfig.oauthContext.getSecurityProvider(context).decrypt(accessToken, context);
                            if (decrypted != null) {
                                accessToken = decrypted;
                            }
                        }
                        keepMeSignedIn = userPrefs.getBoolean("KMSI", false);
                        refreshToken = userPrefs.getString("refreshToken", null);
                        if (!"".equals(refreshToken) && refreshToken != null) {
                            String decrypted = AuthConfig.oauthContext.getSecurityProvider(context).decrypt(refreshToken, context);
                            if (decrypted != null) {
                                refreshToken = decrypted;
                            }
                        }
                    }
                    // Revoke the stored tokens before the local session data is cleared
                    if (!TextUtils.isEmpty(accessToken)) {
                        try {
                            LogoutRequestBean bean = new LogoutRequestBean(accessToken, AuthConfig.clientId, "access_token", "");
                            bean.setRequestUrl(AuthConfig.getRevokeUrl());
                            AuthConfig.oauthContext.LogOut4HaloC(AuthConfig.appContext, bean);
                        } catch (Exception ignored) {
                        }
                        // The refresh token is revoked only when the user's prefs had KMSI set and
                        // an access token was present, because this check sits inside the
                        // access-token branch.
                        if (keepMeSignedIn && !TextUtils.isEmpty(refreshToken)) {
                            try {
                                LogoutRequestBean bean = new LogoutRequestBean(refreshToken, AuthConfig.clientId, "refresh_token", "");
                                bean.setRequestUrl(AuthConfig.getRevokeUrl());
                                AuthConfig.oauthContext.LogOut4HaloC(AuthConfig.appContext, bean);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // The default SDK prefs file holds the set of saved user ids; this handle is
                    // the one written back to below.
                    EncryptedSharedPreferences defaultPrefs = SessionPrefs.createEncryptedPrefs(AuthConfig.appContext, "attsdk_default");
                    if (defaultPrefs != null) {
                        try {
                            // A second handle to the same file is used for the read. A
                            // SecurityException here deletes the whole file and leaves userIds
                            // null, so no rewrite follows.
                            EncryptedSharedPreferences storedPrefs = SessionPrefs.createEncryptedPrefs(AuthConfig.appContext, "attsdk_default");
                            if (storedPrefs != null) {
                                userIds = storedPrefs.getStringSet("attsdk_userIDset", null);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            if (e instanceof SecurityException) {
                                AuthConfig.appContext.deleteSharedPreferences("attsdk_default");
                            }
                        }
                        // For example, a stored set holding the leaving user and one other id is
                        // written back with only the other id.
                        if (userIds != null && !userIds.isEmpty()) {
                            userIds.remove(user);
                            SharedPreferences.Editor editor = defaultPrefs.edit();
                            editor.remove("attsdk_userIDset");
                            editor.putStringSet("attsdk_userIDset", userIds);
                            editor.apply();
                        }
                    }
                    // Clears every key in this user's session prefs, tokens and KMSI included,
                    // after the revocation above has used them.
                    userPrefs.edit().clear().apply();
                    UserSession userSession = new UserSession();
                    userSession.setUserId(user);
                    userSession.setUserId(AccountTypes.removeDummyUserIdDomain(userSession.getUserId()));
                    userSession.setAccessToken("");
                    userSession.toString();
                    // A null keep-me-signed-in flag counts as false, so credentials are deleted
                    // unless the flag is explicitly true.
                    if (sharedPreferencesRepository.getKeepMeSignedIn() == null || !sharedPreferencesRepository.getKeepMeSignedIn()) {
                        encryptionService.deleteCredentials();
                    }
                }
            }
        }
        navigateToLogin();
    }

    /**
     * Logs an error_message analytics event. Its content_type reads 'Error Code: 500 = Server
     * error' for code 500 with that description, and source goes in the api_call parameter.
     */
    @Override
    public final void logApiError(String code, String description, String source) {
        Bundle b = new Bundle();
        String value = "Error Code: " + code + " = " + description;
        b.putString("content_type", value);
        b.putString("api_call", source);
        logEvent("error_message", b);
    }

    /**
     * Same event as logApiError but with an int code, which is joined into the text, so 404 gives
     * 'Error Code: 404 = ' followed by the description.
     */
    @Override
    public final void logErrorCode(int code, String description, String source) {
        Bundle b = new Bundle();
        String value = "Error Code: " + code + " = " + description;
        b.putString("content_type", value);
        b.putString("api_call", source);
        logEvent("error_message", b);
    }

    /**
     * Sets the current screen name before logging the event.
     */
    public final void logScreenEvent(Bundle params, String eventKey, String screenName) {
        firebaseAnalytics.setCurrentScreen(this, screenName, null);
        firebaseAnalytics.logEvent(eventKey, params);
    }

    /**
     * The screenName argument is passed to Firebase as the event name.
     */
    public final void logEvent(String screenName, Bundle params) {
        firebaseAnalytics.logEvent(screenName, params);
    }

    /**
     * Shows the shared dialog only when it is not already up, so repeated calls do not stack
     * dialogs. It also hides any visible alert while progress is shown.
     */
    @Override
    public void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (alertVisible) {
            hideAlert();
        }
    }

    /**
     * Opens PaymentComposeActivity in confirmation mode. The card's last four digits, name,
     * confirmation number and amount are copied from the response data, so the response and its
     * data must be non-null.
     */
    @Override
    public final void showPaymentConfirmation(AlternativePayResponse altPayConfirmation, String alternativePaymentMethod) {
        Intent intent = new Intent(this, PaymentComposeActivity.class);
        intent.putExtra("screenType", "confirmation");
        intent.putExtra("last4", altPayConfirmation.getData().getLast4());
        intent.putExtra("name", altPayConfirmation.getData().getName());
        intent.putExtra("paymentNumber", altPayConfirmation.getData().getConfirmationNumber());
        intent.putExtra("paymentAmount", altPayConfirmation.getData().getAmount());
        intent.putExtra("alternativePaymentMethod", alternativePaymentMethod);
        startActivity(intent);
    }

    /**
     * Shows a bottom sheet for the given content type under a fixed fragment tag.
     */
    @Override
    public final void openModal(String contentType) {
        DynamicBottomSheetModalFragment dynamicBottomSheetModalFragment = new DynamicBottomSheetModalFragment(contentType);
        dynamicBottomSheetModalFragment.show(getSupportFragmentManager(), "DynamicBottomSheetModalFragment");
    }

    /**
     * Opens the URL in a custom tab with its own close and open-in-browser icons. A URL without
     * '://' is taken as a path on the app's web base, so 'help/faq' becomes the web_base_url
     * string followed by 'help/faq'. The action button carries an immutable PendingIntent that
     * opens the same URL in the default browser.
     */
    @Override
    public final void openUrl(String url) {
        String fixedUrl = url;
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            BaseActivity myActivity = BaseActivity.this;

            Bitmap backButton = drawableToBitmap(myActivity, R.drawable.custom_tab_close_icon);
            builder.setCloseButtonIcon(backButton);

            Intent actionIntent = new Intent(Intent.ACTION_VIEW);

            if (!url.contains("://")) {
                fixedUrl = getResources().getString(R.string.web_base_url) + url;
            }

            actionIntent.setData(Uri.parse(fixedUrl));

            PendingIntent pendingIntent = PendingIntent.getActivity(myActivity, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);
            Bitmap icon = drawableToBitmap(myActivity, R.drawable.custom_tab_open_browser_icon);
            builder.setActionButton(icon, "Open in Default Browser", pendingIntent);
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.launchUrl(BaseActivity.this, Uri.parse(fixedUrl));

        } catch (ActivityNotFoundException ex) {
            // Custom tabs could not be launched, so hand the URL to the system browser instead
            if (fixedUrl != null) {
                // This path goes through startActivityWithTransition, so if no browser resolves
                // the intent, nothing opens.
                Intent systemBrowserIntent = new Intent(Intent.ACTION_VIEW);
                systemBrowserIntent.setData(Uri.parse(fixedUrl));
                startActivityWithTransition(6, systemBrowserIntent);
            }
        }
    }

    /**
     * Hands the URL straight to an ACTION_VIEW intent with no base-URL prefix, unlike openUrl. An
     * intent that does not resolve is dropped.
     */
    @Override
    public final void launchExternalWebBrowser(String url) {
        Intent systemBrowserIntent = new Intent(Intent.ACTION_VIEW);
        systemBrowserIntent.setData(Uri.parse(url));
        startActivityWithTransition(6, systemBrowserIntent);
    }

    /**
     * Hides progress, marks the alert visible and passes the message to a DispatchRunnable that
     * runs on the UI thread.
     */
    @Override
    public final void showMessage(String message) {
        hideProgress();
        this.alertVisible = true;

        runOnUiThread(new DispatchRunnable(3, this, message));

    }

    /**
     * Sends an 'API Error' FullStory event with the endpoint, the error and the conversation id as
     * properties.
     */
    @Override
    public final void trackFullStoryApiError(String endpoint, String errorMessage, String conversationId) {
        Map<String, String> eventInfoMap = new HashMap<String, String>();
        eventInfoMap.put("endpoint", endpoint);
        eventInfoMap.put("error", errorMessage);
        eventInfoMap.put("conversationId", conversationId);
        FS.event("API Error", eventInfoMap);
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
     * screens from before sign-out. justSignedOut is passed as true.
     */
    @Override
    public final void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("justSignedOut", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithTransition(1, intent);
    }

    /**
     * Opens the refer-a-friend screen with checkReferralHistory set to true.
     */
    @Override
    public final void openReferAFriend() {
        Intent intent = new Intent(this, ReferAFriendActivity.class);
        intent.putExtra("checkReferralHistory", true);
        startActivity(intent);
    }

    /**
     * Reaches payments by reopening the home screen with the redirect flag and fragment selection
     * key 1.
     */
    @Override
    public final void openPayment() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("redirectHomeAction", true);
        intent.putExtra("fragmentSelectionKey", 1);
        startActivity(intent);
    }


    /**
     * The null check allows calls before onCreate has built the dialog. Dismissing only when it is
     * showing keeps repeated calls from failing.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a result in the top alert with an optional title and link button, and sets
     * alertDismissed so onPause leaves it up. The title is applied only when non-empty, and the
     * button only when both url and buttonTitle are given.
     */
    @Override
    public final void showPaymentResult(String title, String message, String url, String buttonTitle) {
        alertDismissed = true;
        alertVisible = true;
        if(title!=null&& !title.isEmpty()){
            alertLayout.setAlertTitle(title);
        }
        if (url != null && buttonTitle != null) {
            alertLayout.alertAction.setText(buttonTitle);
            // The click handler receives the alert, the URL and this activity; what a click does
            // is defined in ButtonClickHandler.
            alertLayout.alertAction.setOnClickListener(new ButtonClickHandler(2, alertLayout, url, this));
            alertLayout.alertAction.setVisibility(View.VISIBLE);
        }
        alertLayout.setAlertText(message);
        showAlertWithDelay(message);
        scrollToTop();
    }

    /**
     * Untyped map from modal keys to intents, filled in onCreate. As a field initializer it
     * already exists when onCreate runs, even though it is declared last.
     */
    public final HashMap modalArgs = new HashMap();

    public final BaseActivity self = this;
}
