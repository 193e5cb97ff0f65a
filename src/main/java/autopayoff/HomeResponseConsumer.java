package autopayoff;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.functions.Action1;

/** The account's monthly charge and bill cycle date, for the how-AutoPay-works page. */
public final class HomeResponseConsumer implements Action1<AccountDetails> {
    public final AutoPayOffEnrollmentPresenter presenter;

    public HomeResponseConsumer(AutoPayOffEnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(AccountDetails details) {
        String mrc = NumberFormat.getCurrencyInstance(Locale.US).format(details.getTotalMRC());
        String billCycle = details.getBillCycleDate();
        try {
            DateFormat in = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            billCycle = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(in.parse(billCycle));
        } catch (ParseException | NullPointerException e) {
            // the date is shown as the server gave it
        }
        presenter.view.showHowAutoPayWorks(mrc, billCycle);
    }
}
