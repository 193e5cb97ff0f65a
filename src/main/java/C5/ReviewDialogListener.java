package C5;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

/** The review's cancel dialog: "Yes" drops the changes and goes back to Home's shop tab. */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public final ActivityReview activity;
    public final int action;

    public ReviewDialogListener(ActivityReview activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, HomeActivityNew.class);
        intent.putExtra("redirectHomeAction", true);
        intent.putExtra("fragmentSelectionKey", 3);
        activity.startActivity(intent);
    }
}
