package confirmationui;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.esimactivation.ActivateEsimActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.shop.confirmation.ActivityConfirmation;

/**
 * The confirmation's clicks: 0 the toolbar close and 1 the close icon end the shopping (the cart is
 * cleared, so the next order starts anew) and go Home; 2 shows or hides the help text; 3 opens the
 * eSIM activation for the new line.
 */
public final class ConfirmationClickListener implements View.OnClickListener {
    public final ActivityConfirmation activity;
    public final int action;

    public ConfirmationClickListener(ActivityConfirmation activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 1: {
                TempDataRepository tempData = activity.tempDataRepository;
                tempData.setShoppingCartDetails(null);
                tempData.setCartId(null);
                Intent intent = new Intent(activity, HomeActivityNew.class);
                intent.putExtra("redirectHomeAction", true);
                intent.putExtra("fragmentSelectionKey", 0);
                activity.startActivity(intent);
                break;
            }
            case 2:
                activity.helpText.setVisibility(activity.helpText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                activity.startActivity(new Intent(activity, ActivateEsimActivity.class));
                break;
        }
    }
}
