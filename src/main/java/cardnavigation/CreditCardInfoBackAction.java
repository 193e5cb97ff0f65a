package cardnavigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvivik.acctmgt.R;

/** The AutoPay host's way back from the card entry to the payment types. */
public final class CreditCardInfoBackAction implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_autopayCreditcardInfoFragment_to_autoPayListFragment;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
