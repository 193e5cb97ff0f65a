package termsnavigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvivik.acctmgt.R;

/** The AutoPay host's way back from the terms to the card entry. */
public final class AutoPayTermsAction implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_autoPayTermsFragment_to_autopayCreditcardInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
