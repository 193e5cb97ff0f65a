/*
 * Shows a CMS-driven screen with support links and an agree button. onCreate builds an
 * EulaPresenter from the application's static component, asks for notification permission on newer
 * Android, and starts the CMS request before looking up the views. The presenter gets its services
 * partly through its constructor and partly by field assignment, and holds this activity as its
 * view. The CMS response goes to a HotlineFeeCallback holding the presenter, and the agree click
 * goes to a ClickDispatcher holding this activity.
 */
package com.cyvivik.acctmgt.feature.eula;

import eula.EulaPresenter;

import callbacks.HotlineFeeCallback;

import app.di2.ViewModelComponent;

import app.listener.ClickDispatcher;

import accessibility.ContentDescriptionDelegate;

import session.SessionStore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

public class EulaActivity extends AppCompatActivity {
    public CricketCmsWebView cmsWebView;
    public LinearLayout linksLayout;
    public Button agreeButton;

    /**
     * Created in onCreate and null before it runs.
     */
    public EulaPresenter presenter;

    /**
     * Espresso UI testing: idling resource for the cms call.
     * In the onCreate method, increment() is called before the cms call is started.
     */
    public final CountingIdlingResource networkCmsIdlingResource = new CountingIdlingResource("Network_CMS_Call");

    /**
     * Override the default on back pressed method so if the user selects the back button
     * the application will navigate the user back to the home screen.
     */
    @Override
    public final void onBackPressed() {
        // Sends the task to the home screen instead of calling super, so back never finishes this
        // activity or returns to an earlier screen in the task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);

        // Every dependency comes from the static component on the application class, which must
        // therefore exist before this activity is created. The locals here are only handed to the
        // presenter.
        ViewModelComponent component = CricketApplication.component;
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CloudCmsService cloudCmsService = component.cloudCmsServiceProvider.get();

        // The constructor takes five services, and the rest are assigned as fields right after it.
        // The presenter is fully wired only once its view is set at the end of this block.
        presenter = new EulaPresenter(
                onlineAuthenticationService,
                authService,
                encryptionService,
                sharedPreferencesRepository,
                sessionStore);

        presenter.sharedPreferencesRepository = sharedPreferencesRepository;
        presenter.eulaTempDataRepository = tempDataRepository;
        presenter.cloudCmsService = cloudCmsService;
        // This is a separate provider call from the one stored in eulaTempDataRepository. Whether
        // both fields hold the same instance depends on the provider's scope.
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // view is set before the CMS request is enqueued below, so the presenter already refers to
        // this activity when the callback receives it.
        presenter.view = this;

        // Prompt the user for permission to allow notifications from the app (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS))) {
            // Request the POST_NOTIFICATIONS permission directly
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    11);
        }

        // Increment idling resource
        networkCmsIdlingResource.increment();
        // Get CMS object
        presenter.cloudCmsService.getApi().getCmsEula().enqueue(new HotlineFeeCallback(presenter, 2));

        RelativeLayout eulaContainer = (RelativeLayout) findViewById(R.id.eula_activity_container_relative_layout);
        FS.addClass(eulaContainer, "fs-unmask");

        // Add cms web view
        cmsWebView = (CricketCmsWebView) findViewById(R.id.eula_activity_webview);

        // Add links layout
        linksLayout = (LinearLayout) findViewById(R.id.eula_support_links_linear_layout);

        // Each support string is passed through Html.fromHtml, so HTML tags in the resource render
        // as formatting instead of showing as text. The four text views below are filled the same
        // way.
        TextView callUsTextView = (TextView) findViewById(R.id.eula_support_call_us_text_view);
        callUsTextView.setText(Html.fromHtml(getString(R.string.eula_support_call_us)));

        TextView chatWithUsTextView = (TextView) findViewById(R.id.eula_support_chat_with_us_text_view);
        chatWithUsTextView.setText(Html.fromHtml(
                getString(R.string.eula_support_chat_with_us)));

        TextView privacyCenterTextView = (TextView) findViewById(R.id.eula_support_privacy_center_text_view);
        privacyCenterTextView.setText(Html.fromHtml(getString(R.string.eula_support_privacy_center)));

        TextView ccpaTextView = (TextView) findViewById(R.id.eula_support_cpra_info_text_view);
        ccpaTextView.setText(Html.fromHtml(
                getString(R.string.eula_support_cpra_info)));

        TextView termsTextView = (TextView) findViewById(R.id.eula_support_terms_text_view);
        termsTextView.setText(Html.fromHtml(getString(R.string.eula_support_terms)));

        // The content-description delegate is installed through FS.setAccessibilityDelegate
        // instead of the button's own setter. Clicks go to a ClickDispatcher built with this
        // activity and the value 2.
        agreeButton = (Button) findViewById(R.id.eula_activity_agree_button);
        FS.setAccessibilityDelegate(agreeButton, new ContentDescriptionDelegate());
        agreeButton.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
