package autopayui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvivik.acctmgt.R;

/** From the PIN step back to the AutoPay-on screen; refreshAutoPay false (nothing changed). */
public final class ActionAutoPayPinFragmentToAutoPayExistFragment implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_autoPayPinFragment_to_autoPayExistFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshAutoPay", false);
        return bundle;
    }
}
