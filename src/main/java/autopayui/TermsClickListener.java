package autopayui;

import com.cyvivik.acctmgt.data.services.PaymentsServiceImpl;

import android.view.View;

import androidx.navigation.Navigation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;

import presenters.AutoPayTermsError;
import presenters.AutoPayTermsPresenter;
import presenters.AutoPayTermsSuccess;

import rx.Observable;

import termsnavigation.AutoPayTermsAction;

/**
 * Clicks of the AutoPay host's terms step: 0 the toolbar's cancel (back to the AutoPay screen the
 * flow started from, nothing kept), 1 back (to the card entry), 2 accept: AutoPay is created with the card
 * the card entry kept, its "zipCode" and the selected line.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final AutoPayTermsandConditionsFragment fragment;
    public final int kind;

    public TermsClickListener(AutoPayTermsandConditionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (!Navigation.findNavController(fragment.rootView).popBackStack(R.id.autoPayExistFragment, false)) {
                    Navigation.findNavController(fragment.rootView).popBackStack(R.id.autoPayOffFragment, false);
                }
                return;
            case 1:
                Navigation.findNavController(fragment.rootView).navigate(new AutoPayTermsAction());
                return;
            default: {
                AutoPayTermsPresenter presenter = fragment.presenter;
                fragment.showProgress();
                CreditCard creditCard = presenter.termsTempDataRepository.getCreditCard();
                String zipCode = presenter.termsTempDataRepository.getString("zipCode");
                String ctn = presenter.termsTempDataRepository.getSelectedCtn();
                Observable call = presenter.paymentsService.createAutomaticPayment(creditCard, zipCode, ctn).flatMap(PaymentsServiceImpl::mapApiResponse);
                presenter.disposables.add(presenter.defaultTransformer.call(call)
                        .subscribe(new AutoPayTermsSuccess(presenter, 1), new AutoPayTermsError(presenter, 1)));
            }
        }
    }
}
