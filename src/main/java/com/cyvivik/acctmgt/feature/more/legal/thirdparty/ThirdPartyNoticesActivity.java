package com.cyvivik.acctmgt.feature.more.legal.thirdparty;

import android.os.Bundle;
import android.widget.ImageView;

import app.listener.ClickDispatcher;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;

/**
 * The third-party notices of the legal documents screen (LegalDocumentsClickListener opens it).
 * Its close button leaves with RESULT_OK through ClickDispatcher case 19. No class of this name
 * came with the first commit; written from those two callers.
 */
public class ThirdPartyNoticesActivity extends BaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_notices);
        ImageView close = findViewById(R.id.third_party_notices_close);
        close.setOnClickListener(new ClickDispatcher(this, 19));
    }
}
