/*
 * Requests billing history for one bill date range at a time through the payments service, and
 * renders the history list as rows in the billing history activity. The first constructor sets up
 * paging state: an empty range list, index -1, an empty history and a US English locale for
 * currency. The second constructor leaves those fields null and takes the session id from the CTN
 * selected in temp data. fetchNextBillingPage moves to the next range, sets the load-more button
 * and subscribes to the request with handlers tagged 24 and 25. renderHistory clears the content
 * layout and rebuilds it from the history. Both methods cast activity to BillingHistoryActivity,
 * so it must be set to one before either runs.
 */
package app.billing;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.services.UsageService;

import app.auth.BasePaymentPresenter;
import app.callback.TaggedCallbackHandler;
import app.callback2.TaskDispatcher;
import session.SessionStore;
import util.ComposeNodeHelper;
import app.billinghistory.BillingHistoryAccessibilityDelegate;
import app.billinghistory.BillingHistoryItemClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.data.model.response.util.BillDateRange;
import com.cyvivik.acctmgt.data.model.response.util.BillingHistory;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class BillingHistoryPresenter extends BasePaymentPresenter {
    /**
     * Held as Object and cast to BillingHistoryActivity at each use; fetchNextBillingPage and
     * renderHistory read its loadMoreButton, contentLayout and isFirstLoad, so it must be assigned
     * first.
     */
    public Object activity;
    /**
     * A PaymentsService from the first constructor and a CmsService from the second;
     * fetchNextBillingPage casts it to PaymentsService, so paging works only on an instance built
     * with the first constructor.
     */
    public final Object service;
    public final StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    /** The usage screen (LineUsageFragment) when this presenter serves it (second constructor). */
    public BaseFragment fragment;
    public UsageService usageService;
    /**
     * Holds BillDateRange entries; fetchNextBillingPage reads it as an ArrayList and indexes it
     * with rangeIndex.
     */
    public Object ranges;
    public Object rangeIndex;
    /**
     * List of BillingHistory entries read by renderHistory; a null list is handled like an empty
     * one.
     */
    public Serializable history;
    public Object locale;

    public static final int INITIAL_INDEX = 0;

    public BillingHistoryPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, PaymentsService paymentsService, TempDataRepository tempDataRepository, StringsRepository stringsRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.ranges = new ArrayList();
        // -1 means no range has been requested yet, so the first fetchNextBillingPage call moves
        // to index 0.
        this.rangeIndex = -1;
        this.history = new ArrayList();
        this.locale = new Locale("en", "US");
        this.service = paymentsService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
    }

    public BillingHistoryPresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.ranges = null;
        this.rangeIndex = null;
        this.history = null;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.service = cmsService;
        // sessionId belongs to the base presenter; here it is keyed on the CTN currently selected
        // in temp data.
        this.sessionId = tempDataRepository.getSelectedCtn();
    }

    /**
     * Does nothing while no ranges are known. Each call first increments rangeIndex and then
     * requests that range: with 3 ranges, successive calls ask for 0, 1 and 2. The index is not
     * checked against the list end, so callers must stop once the button is hidden at the last
     * range.
     */
    public void fetchNextBillingPage() {
        ArrayList arrayList = (ArrayList) this.ranges;
        if (arrayList.isEmpty()) {
            return;
        }
        int nextIndex = ((Integer) this.rangeIndex).intValue() + 1;
        this.rangeIndex = nextIndex;
        // Hides the load-more button once the last range is reached. For example, with 3 ranges it
        // hides when the index becomes 2.
        if (nextIndex == arrayList.size() - 1) {
            ((BillingHistoryActivity) this.activity).loadMoreButton.setVisibility(View.GONE);
        } else {
            ((BillingHistoryActivity) this.activity).loadMoreButton.setVisibility(View.VISIBLE);
        }
        BillDateRange billDateRange = (BillDateRange) arrayList.get(((Integer) this.rangeIndex).intValue());
        // The request passes the range's start date, end date and bill sequence number.
        // defaultTransformer wraps the call before subscribing, and the subscription is added to
        // disposables. Success and error are routed to the handlers built with codes 24 and 25.
        this.disposables.add(this.defaultTransformer.call(((PaymentsService) this.service).getBillingHistory(billDateRange.getStartDate(), billDateRange.getEndDate(), billDateRange.getBillSequenceNumber())).subscribe(new TaggedCallbackHandler(this, 24), new TaskDispatcher(this, 25)));
    }

    /**
     * Rebuilds the history list from scratch. Rows appear in the order of the history list. With a null or empty history, the load-more button is
     * hidden and no rows are added.
     */
    public static void renderHistory(BillingHistoryPresenter presenter) {
        ((BillingHistoryActivity) presenter.activity).contentLayout.removeAllViews();
        ((BillingHistoryActivity) presenter.activity).isFirstLoad = true;
        ArrayList list = (ArrayList) presenter.history;
        if (list != null && list.size() > 0) {
            for (BillingHistory billingHistory : (ArrayList<BillingHistory>) list) {
                // A date that fails to parse with this pattern only prints the stack trace; the
                // row is still added, with an empty date.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                String date;
                try {
                    Date parsedDate = inputFormat.parse(billingHistory.getDate());
                    date = new SimpleDateFormat("MMM d, yyyy").format(parsedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = "";
                }
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance((Locale) presenter.locale);
                // The amount is formatted as an absolute en-US currency value, and only a negative
                // amount gets a "+" prefix: -12.5 becomes "+$12.50", while 12.5 stays "$12.50".
                String amount = currencyInstance.format(Math.abs(billingHistory.getAmount()));
                if (billingHistory.getAmount() < 0.0F) {
                    amount = "+" + amount;
                }
                String description = billingHistory.getDescription();
                // The balance sign follows the balance's own sign, unlike the amount: 5 becomes
                // "+$5.00", -5 becomes "-$5.00", and 0 stays "$0.00".
                String balance = currencyInstance.format(Math.abs(billingHistory.getBalance()));
                if (billingHistory.getBalance() > 0.0F) {
                    balance = "+" + balance;
                } else if (billingHistory.getBalance() < 0.0F) {
                    balance = "-" + balance;
                }
                // The whole entry is serialized with Gson and handed only to the click listener.
                String json = new Gson().toJson(billingHistory);
                // Only the first line of a multi-line description is shown.
                String shortDescription = description != null && description.indexOf(10) > 0 ? description.split("\n")[0]
                        : description;
                BillingHistoryActivity activity = (BillingHistoryActivity) presenter.activity;
                // Every row except the first one rendered gets a divider. The divider goes in
                // before the row does, so it sits between this row and the rows added earlier.
                if (!activity.isFirstLoad) {
                    View divider = new View(activity);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                    divider.setBackgroundColor(activity.getResources().getColor(R.color.active_card_status_color));
                    activity.contentLayout.addView(divider);
                }
                View row = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_billing_history_row, null);
                TextView dateView = (TextView) row.findViewById(R.id.billing_history_row_date);
                TextView amountView = (TextView) row.findViewById(R.id.billing_history_row_amount);
                TextView descriptionView = (TextView) row.findViewById(R.id.billing_history_row_description);
                TextView balanceView = (TextView) row.findViewById(R.id.billing_history_row_balance);
                RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.billing_history_row_layout);
                // Same rule as shortDescription. Character 10 is the newline, and indexOf must be
                // above 0, so a description that starts with a newline is shown whole.
                String displayedDescription = description != null && description.indexOf(10) > 0 ? description.split("\n")[0]
                        : description;
                dateView.setText(date);
                amountView.setText(amount);
                descriptionView.setText(displayedDescription);
                balanceView.setText(balance);
                // The "+" can only come from the negative-amount prefix, because en-US currency
                // output has no plus sign. Those rows get the alternate text color.
                if (amount.contains("+")) {
                    amountView.setTextColor(activity.getResources().getColor(R.color.raf_card_background));
                }
                // Cleared after the first row, so every later row in this pass is preceded by a
                // divider.
                activity.isFirstLoad = false;
                // The accessibility delegate gets the shortened description, while the click
                // listener gets the full description and the JSON.
                FS.setAccessibilityDelegate(row, new BillingHistoryAccessibilityDelegate(activity, date, shortDescription, amount, balance));
                row.setOnClickListener(new BillingHistoryItemClickListener(activity, date, amount, description, balance, json));
                activity.contentLayout.addView(row);
            }
        } else {
            ((BillingHistoryActivity) presenter.activity).loadMoreButton.setVisibility(View.GONE);
        }
    }
}
