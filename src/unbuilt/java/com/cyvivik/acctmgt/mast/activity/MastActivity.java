/*
 * Screen that replaces the action bar contents with a custom layout titled "Change Your Plan",
 * whose back control finishes the activity with RESULT_OK.
 */
package com.cyvivik.acctmgt.mast.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

public class MastActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_generic_arrow);

        // These lookups come after setCustomView, which inflates the bar layout that holds these
        // ids.
        abTitle = findViewById(R.id.actionbar_title);
        abTitle.setText("Change Your Plan");

        backButton = findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finishing so the caller receives RESULT_OK when this
                // activity closes.
                setResult(RESULT_OK);
                MastActivity.this.finish(TransitionType.BACK);
            }
        });
    }
}
