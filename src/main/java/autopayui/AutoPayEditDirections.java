package autopayui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvivik.acctmgt.R;

/** From the payment types to the card entry while AutoPay is on (a new card for it). */
public final class AutoPayEditDirections implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_autoPayListFragment_to_autopayCreditcardInfoFragment_edit;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
