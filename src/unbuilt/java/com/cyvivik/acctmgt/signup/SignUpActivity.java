/*
 * Runs a four-page sign-up flow in a ViewPager: a web page, a phone page, a third-party page and a
 * payment page, all supplied by the inner adapter. onCreate sets up the pager, a custom action-bar
 * title and back button, and reads a deleted-user flag from the launch extras. That flag is passed
 * to the web page in its arguments. The adapter keeps references to the web and payment fragments,
 * so back presses can drive the web view's history and activity results can be forwarded to the
 * payment page.
 */
package com.cyvivik.acctmgt.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.login.LoginActivity;

import app.common.core.accessibility.CustomAccessibilityDelegate;
import app.common.core.base.BaseActivity2;
import app.common.core.signup.SignUpView;
import app.common.core.signup.payment.PaymentFragment;
import app.common.core.signup.phone.PhoneFragment;
import app.common.core.signup.thirdparty.ThirdPartyFragment;
import app.common.core.signup.web.WebFragment;

public class SignUpActivity extends BaseActivity2
        implements WebFragment.WebFragmentListener, PhoneFragment.PhoneFragmentListener, SignUpView {

    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public WebFragment webFragment;
    /**
     * Copied into page 0's arguments when getItem creates that page, so it must be set from the
     * extras before the page is built.
     */
    public boolean isDeletedUser = false;
    public PaymentFragment paymentFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        viewPager = findViewById(R.id.signup_view_pager);

        pagerAdapter = new SignUpPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.layout_signup_toolbar_new);
        TextView titleTextView = actionBar.getCustomView().findViewById(R.id.toolbar_title_text);
        titleTextView.setText(getResources().getString(R.string.signup_toolbarTitle));


        TextView backImageView = actionBar.getCustomView().findViewById(R.id.back_button);
        backImageView.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(backImageView, new CustomAccessibilityDelegate());
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                // Unlike the system back key, this toolbar button leaves at once instead of
                // stepping back through pages or web history.
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isDeletedUser = extras.getBoolean("isUsernameDeleted");
        }
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        startWithTransition(intent, BaseActivity.ResultCode.START);
    }

    @Override
    public ViewPager getViewPager() {
        return this.viewPager;
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startWithTransition(intent, BaseActivity.ResultCode.END);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (paymentFragment != null) {
            // Forwarded only once page 3 has been built through getItem; before that, the result
            // goes to the superclass alone.
            paymentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public float getFontScale() {
        // Returns the user's text-size multiplier: for example, 1.0 at the default setting and
        // above 1.0 when text is enlarged.
        return getResources().getConfiguration().fontScale;
    }


    public class SignUpPagerAdapter extends FragmentStatePagerAdapter {
        public SignUpPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // getCount limits positions to 0 through 3, so the default branch is a fallback. It
            // builds a new web page like case 0 but does not store it in the field.
            switch (i) {
                case 0:
                    webFragment = new WebFragment();
                    Bundle fragmentBundle = new Bundle();
                    fragmentBundle.putBoolean("isDeletedUser", isDeletedUser);
                    webFragment.setArguments(fragmentBundle);
                    return webFragment;
                case 1:
                    return new PhoneFragment();
                case 2:
                    return new ThirdPartyFragment();
                case 3:
                    paymentFragment = new PaymentFragment();
                    return paymentFragment;
                default:
                    WebFragment webFragment = new WebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDeletedUser", isDeletedUser);
                    webFragment.setArguments(bundle);
                    return webFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, FragmentStatePagerAdapter restores saved fragments
            // without calling getItem. For that reason the web fragment field is filled here from
            // whatever the superclass returns for page 0.
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof WebFragment) {
                webFragment = (WebFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }


    @Override
    public void onBackPressed() {

        // Back steps the pager one page toward the start. From page 2, the first press shows page
        // 1, the second shows page 0, and the third goes back in the web view or finishes.
        switch (viewPager.getCurrentItem()) {
            case 1:
                viewPager.setCurrentItem(0);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                break;
            default:
                // Page 0 and page 3 both land here. Both use webFragment, set when page 0 is
                // created or restored; without it back finishes.
                if (webFragment == null || !webFragment.webView.canGoBack()) {
                    finish();
                } else {
                    webFragment.webView.goBack();
                }
        }
    }


}
