package presenters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutopayExistFragment;

import rx.functions.Action1;

/**
 * The AutoPay host's rx callbacks, merged into one class; kind picks the step:
 * 2 the details loaded as the host opens (kept in the temp data; with AutoPay on the host moves
 * from the AutoPay-off screen to the AutoPay-on one), 3 a failed call of the host (its error),
 * 4 the details reloaded on the AutoPay-on screen (its switch shows on while AutoPay is on),
 * 5 AutoPay deleted (the AutoPay-off screen follows), 6 a failed reload, 7 enrolled with a
 * wallet profile (the AutoPay-on screen follows), 8 a failed delete (the switch goes back on).
 */
public final class PresenterCallback implements Action1<Object> {
    public final AutoPayPresenter presenter;
    public final int kind;

    public PresenterCallback(AutoPayPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        presenter.view.hideProgress();
        switch (kind) {
            case 2: {
                boolean exists = keep((AutoPayDetails) value);
                NavController navController = Navigation.findNavController((Activity) presenter.view, R.id.nav_host);
                if (exists && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.autoPayOffFragment) {
                    navController.navigate(R.id.action_autoPayOffFragment_to_autoPayExistFragment);
                }
                return;
            }
            case 4:
                if (keep((AutoPayDetails) value)) {
                    ((AutopayExistFragment) presenter.view).setAutoPaySwitchOn();
                }
                return;
            case 5:
                presenter.tempDataRepository.setAutoPayDetails(null);
                presenter.tempDataRepository.setAutoPayExists(false);
                Navigation.findNavController(((Fragment) presenter.view).requireView()).navigate(R.id.action_autoPayExistFragment_to_autoPayOffFragment);
                return;
            case 7:
                presenter.tempDataRepository.setAutoPayExists(true);
                AutoPayPresenter.showEnrolled((Activity) presenter.view, R.id.action_autoPayTermsFragment_to_autoPayExistFragment);
                return;
            case 8:
                presenter.view.showDefaultError();
                ((AutopayExistFragment) presenter.view).setAutoPaySwitchOn();
                return;
            default:
                presenter.view.showDefaultError();
        }
    }

    private boolean keep(AutoPayDetails details) {
        boolean exists = details != null && Boolean.TRUE.equals(details.getAutoPayExists());
        presenter.tempDataRepository.setAutoPayDetails(details);
        presenter.tempDataRepository.setAutoPayExists(exists);
        return exists;
    }
}
