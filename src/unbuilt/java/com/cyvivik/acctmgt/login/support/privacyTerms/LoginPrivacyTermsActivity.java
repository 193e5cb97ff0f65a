/*
 * Shows a support screen that lists privacy and terms links as tappable table rows. onCreate
 * builds the presenter by hand from the application's component, registers it with the base
 * activity and with this view, and then sets up a custom action bar with a back icon. The
 * presenter supplies the link list through showPrivacyTermsLinks. Each call rebuilds the table
 * from scratch, and each row opens its URL in another app through the base class's
 * startActivityWithResultCode.
 */
package com.cyvivik.acctmgt.login.support.privacyTerms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.PrivacyAndTermsLinks;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.common.util.AppUtils;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.login.support.privacyterms.LoginPrivacyTermsPresenter;
import app.account.core.login.support.privacyterms.LoginPrivacyTermsView;
import dagger.internal.DoubleCheck;

import java.util.List;

public class LoginPrivacyTermsActivity extends BaseActivity implements LoginPrivacyTermsView {

    public LoginPrivacyTermsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_privacy_terms);

        // Dependency injection
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        // Fills the tracker, preferences and strings handles kept by the base activity; the lazy
        // wrapper creates the strings repository on first use and reuses it after that.
        analyticsTracker = AppUtils.provideAnalyticsTracker(appComponent.appModule);
        preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        dependency = DoubleCheck.lazy(appComponent.stringsRepositoryProvider);
        DoubleCheck.lazy(appComponent.tempDataRepositoryProvider);

        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        // The presenter gets five services through its constructor, and its other collaborators
        // are assigned as fields. All of them are in place before the view is attached at the end
        // of this block.
        LoginPrivacyTermsPresenter termsPresenter = new LoginPrivacyTermsPresenter(authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        termsPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        termsPresenter.translationsService = appComponent.translationsServiceProvider.get();
        termsPresenter.cmsService = appComponent.cmsServiceProvider.get();
        termsPresenter.appConfig = appComponent.appConfig();
        presenter = termsPresenter;
        // The presenter is registered with the base activity first and only then given this view.
        super.attachPresenter(termsPresenter);
        presenter.attachView(this);

        // Action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with one flag replaces every display flag at once, so only the custom
        // view is shown; the title and back control come from the custom layout set next.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.nav_title_back_w_x);
        actionBar.setTitle(getString(R.string.privacy_and_term_tittle));
        TextView mTitleTextView = (TextView) actionBar.getCustomView().findViewById(2131361807);
        // The custom layout's own title view carries the text, since the standard title is not
        // among the displayed options.
        mTitleTextView.setText(getString(R.string.privacy_and_term_tittle));
        ImageView backIcon = (ImageView) findViewById(2131361939);
        InstrumentInjector.setAccessibilityDelegate(backIcon, new AccessibilityDelegate(""));
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing back reports RESULT_OK and then leaves through the base helper with the
                // BACK code.
                setResult(RESULT_OK);
                finishWithResult(ResultCode.BACK);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

    }

    @Override
    public void showPrivacyTermsLinks(List<PrivacyAndTermsLinks> buttons) {
        // The link container is shown only for a non-empty list; a null or empty list hides it.
        findViewById(R.id.link_button_layout).setVisibility(buttons != null && !buttons.isEmpty() ? View.VISIBLE : View.GONE);
        TableLayout table = (TableLayout) findViewById(R.id.link_button_table);
        // The table is cleared first, so a repeated call replaces the rows instead of appending to
        // them.
        table.removeAllViews();

        if(buttons != null) {
            for(final PrivacyAndTermsLinks item : buttons) {
                // The row is inflated against the table without being attached, so it gets the
                // table's layout params; it is added explicitly once it is wired.
                View row = getLayoutInflater().inflate(R.layout.item_privacy_and_terms_link_button, table, false);
                TableRow content = (TableRow) row.findViewById(R.id.content);
                // Screen readers announce the label followed by the second string, joined by a
                // comma and space.
                content.setContentDescription(item.getLabel() + ", " + getString(2131951814));
                TextView mTextView = (TextView) row.findViewById(R.id.button_text);
                mTextView.setText(item.getLabel());
                // A null URL becomes an empty string, so Uri.parse always gets a non-null value.
                // The value is captured as final for the listener.
                final String url = (item.getUrl() != null) ? item.getUrl() : "";
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_VIEW with the link's URI lets the system choose which app opens
                        // it.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(url));
                        startActivityWithResultCode(browserIntent, ResultCode.NO_CODE);
                    }
                });

                table.addView(row);
            }
        }
    }
}
