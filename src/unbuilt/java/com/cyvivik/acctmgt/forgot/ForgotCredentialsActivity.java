/*
 * Runs a three-step forgotten-credentials flow (account, then verify, then reset) as pages of a
 * ViewPager that an inner adapter fills, and hands that pager out through getViewPager as a
 * ViewPagerHost. The pager is only created in onCreate, so getViewPager returns null before then.
 * System back walks the pages backwards and goes to LoginActivity from the first page. The custom
 * action bar back button closes the whole flow at once.
 */
package com.cyvivik.acctmgt.forgot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.login.LoginActivity;

import app.core.main.accessibility.AccessibilityDelegate;
import app.core.main.base.BaseActivity2;
import app.core.main.forgot.ViewPagerHost;
import app.core.main.forgot.account.ForgotAccountFragment;
import app.core.main.forgot.reset.ForgotResetFragment;
import app.core.main.forgot.verify.ForgotVerifyFragment;

public class ForgotCredentialsActivity extends BaseActivity2 implements ForgotAccountFragment.Listener, ForgotVerifyFragment.Listener, ForgotResetFragment.Listener, ViewPagerHost {

    public ViewPager viewPager;

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }


    /**
     * Builds a new fragment instance each time getItem is called, over a fixed page count of
     * three, positions 0 to 2.
     */
    public class ForgotPagesAdapter extends FragmentStatePagerAdapter {


        public ForgotPagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {

                case 0:
                    return new ForgotAccountFragment();
                case 1:
                    return new ForgotVerifyFragment();
                case 2:
                    return new ForgotResetFragment();
                // With getCount at 3 the pager only asks for positions 0 to 2, so this branch only
                // matters if the count grows; it falls back to the account page.
                default:
                    return new ForgotAccountFragment();
            }
        }


    }

    // steps back through the pages; from the first page it goes to login
    @Override
    public void onBackPressed() {
        // The default back handling is never invoked here, so from page 0 LoginActivity is started
        // and this activity finished, rather than this activity simply being popped.
        int currentFragment = viewPager.getCurrentItem();

        // Example: from the reset page (2) one press shows verify (1), a second shows account (0),
        // and a third opens login.
        if (currentFragment == 1) {
            viewPager.setCurrentItem(0);
        } else if (currentFragment == 2) {
            viewPager.setCurrentItem(1);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_credentials);

        viewPager = (ViewPager) findViewById(R.id.pager);
        ForgotPagesAdapter adapter = new ForgotPagesAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.forgot_credentials_actionbar);
        TextView textView = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_textview);
        textView.setText(getResources().getString(R.string.forgot_credentials));

        TextView backButton = (TextView) actionBar.getCustomView().findViewById(R.id.modal_backbutton);
        // The back text view is made focusable and given an accessibility delegate so it can be
        // reached and announced by accessibility services.
        backButton.setFocusable(true);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike system back, this closes the activity from any page, reporting RESULT_OK
                // to the caller and finishing through the base class transition with the BACK
                // code.
                setResult(Activity.RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }

        });


    }

}
