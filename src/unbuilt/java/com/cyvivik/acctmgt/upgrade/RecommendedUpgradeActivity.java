/*
 * Shows the recommended-upgrade screen and routes the user onward. The next link opens the login
 * screen if the eulaAcceptance extra was true, and the EULA screen otherwise. The learn-more
 * button opens a link from string resources through a view intent. A one-shot layout listener
 * sizes the bottom banner so it fits below the content, and pressing back reports RESULT_OK and
 * ends through the base class's END code.
 */
package com.cyvivik.acctmgt.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.eula.EulaActivity;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import shared.outline.view.util.ViewUtils;

public class RecommendedUpgradeActivity extends BaseAppCompatActivity {

    /**
     * Captured by the anonymous listeners below, where a bare this would be the listener itself.
     */
    public Context context = this;

    public CricketButton learnMoreButton;
    public TextView nextButton;
    public LinearLayout contentLayout;
    public ImageView bannerImage;
    /**
     * Read once in onCreate from the eulaAcceptance extra, with false as the default, and decides
     * the next link's target.
     */
    public boolean eulaAccepted;

    @Override
    public void onBackPressed(){
        // The result is set before finishing so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finishWithCode(BaseActivity.ResultCode.END);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_upgrade);

        Intent intent = getIntent();
        eulaAccepted = intent.getBooleanExtra("eulaAcceptance", false);
        intent.getBooleanExtra("onboardingViewed", false);

        contentLayout = findViewById(R.id.ll_hero_container);
        bannerImage = findViewById(R.id.iv_hero_image_bg);
        nextButton = findViewById(R.id.nextButton);
        ViewUtils.makeBlueLink(nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent next;

                if (eulaAccepted) {
                    next = new Intent(context, LoginActivity.class);
                } else {
                    next = new Intent(context, EulaActivity.class);
                }
                startActivity(next);
            }
        });

        // Waits for a layout pass, because contentLayout's height is zero until the view has been
        // laid out.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Resources res = getResources();
                        float imageHeight = res.getDimension(R.dimen.top_image_height);

                        Display display = getWindowManager().getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        int height = size.y;

                        // Screen height minus content height; for example, 1920 minus 1600 gives
                        // 320, so a 400-pixel dimension is cut to 320.
                        float ySpaceLeft = height - contentLayout.getHeight();

                        if (imageHeight > ySpaceLeft) {
                            imageHeight = ySpaceLeft;
                        }

                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, (int) imageHeight);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        bannerImage.setLayoutParams(rlp);

                        // Removes itself so the banner is sized once instead of on every later
                        // layout.
                        contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        learnMoreButton = (CricketButton) findViewById(R.id.learnMoreButton);
        ViewUtils.makeBlueLinkCricketButton(learnMoreButton);
        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = context.getResources().getString(R.string.rfs_learn_more_link);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // Opened with NO_CODE through the base class, unlike the next link, which uses
                // plain startActivity.
                startActivityWithCode(i, BaseActivity.ResultCode.NO_CODE);
            }
        });
    }
}
