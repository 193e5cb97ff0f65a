/*
 * Loads billing history in pages and pushes formatted rows to the view. loadTransactions asks
 * PaymentsService for bill history using the ctn read from shared preferences. If that returns
 * bill sequence numbers, they are stored, and getMoreTransactions fetches one sequence number's
 * transactions per call and appends them; otherwise getCurrentTransactions replaces the list with
 * current transactions only. After each successful fetch, updateTransactionHistory clears the view
 * and re-adds every accumulated item with reformatted dates and signed US currency amounts.
 * setView must run before any loading, since every callback uses the stored view.
 */
package com.cyvivik.acctmgt.billing;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.BillHistoryItem;
import com.cyvivik.acctmgt.data.models.response.TransactionHistoryItem;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class BillingHistoryPresenter extends BasePresenter implements BillingHistoryContract.Actions {

    private static final String TAG = "BillingHistoryPresenter";
    BillingHistoryContract.View view;
    /**
     * Bill sequence numbers in the order the bill history response listed them; entries are
     * appended and never removed in this class.
     */
    List<Integer> billSeqNumbers = new ArrayList<>();
    /**
     * A value of -1 means no sequence number has been requested yet. Otherwise it is the index
     * into billSeqNumbers of the latest request, moved back by one when that request fails.
     */
    Integer billSeqNumberEndIndex = -1;
    private PaymentsService paymentsService;
    /**
     * Grows by one page per successful getMoreTransactions, and is replaced outright by
     * getCurrentTransactions.
     */
    List<TransactionHistoryItem> transactionHistoryItems = new ArrayList<>();
    /**
     * This initializer runs right after the superclass constructor returns and before the
     * constructor body below, so it reads sharedPreferencesRepository as the superclass left it;
     * the value is read once per presenter.
     */
    final String ctn = sharedPreferencesRepository.getPrimaryPhoneNumber();
    /**
     * Fixes currency formatting to US style whatever the device locale is, so 25.5 is shown as
     * $25.50.
     */
    private Locale USLocale = new Locale ("en","US");

    @Inject
    public BillingHistoryPresenter(AuthService authService, EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper, PaymentsService paymentsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for any other view type. The field is set before
        // super.setView, so both levels hold the same view.
        this.view = (BillingHistoryContract.View) view;
        super.setView(view);
    }

    @Override
    public void getMoreTransactions() {
        // Does nothing until bill history has supplied sequence numbers, or once the last index
        // has been requested. A failed request moves the index back, so the same number can be
        // requested again.
        if (!billSeqNumbers.isEmpty() && billSeqNumberEndIndex < billSeqNumbers.size() - 1){

            // With 3 sequence numbers, successive calls use indexes 0, 1 and 2, and the button is
            // hidden once the request for index 2 succeeds.
            billSeqNumberEndIndex++;
            // Captured so the callback checks the index of this request and not the field, which a
            // later call may already have advanced.
            final int requestedIndex = billSeqNumberEndIndex;

            // Exactly one page is requested per call, keyed by the sequence number at the new
            // index; the subscription is added to the inherited subscriptions collection.
            subscriptions.add(paymentsService.getTransactionHistory(billSeqNumbers.get(billSeqNumberEndIndex))
                    .compose(transformer)
                    .subscribe(
                            new Action1<List<TransactionHistoryItem>>() {
                                @Override
                                public void call(List<TransactionHistoryItem> responseHistoryItems) {
                                    //Hide the View MoreTransactions Button when there are no more items
                                    if (requestedIndex == billSeqNumbers.size() -1){
                                        view.hideMoreTransactionsButton();
                                    }
                                    // Appends instead of replacing, then redraws the whole
                                    // accumulated list.
                                    transactionHistoryItems.addAll(responseHistoryItems);
                                    updateTransactionHistory();
                                    view.finishedLoading();
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    // Rolls the index back so the next call retries the same
                                    // sequence number. For example, if the request for index 1
                                    // fails, the field returns to 0 and the next call requests
                                    // index 1 again.
                                    billSeqNumberEndIndex--;

                                    try {
                                        // the throwable.getMessage should be a number
                                        String code = throwable.getMessage();
                                        // A null or non-numeric message makes parseInt throw
                                        // NumberFormatException, which lands in the catch below
                                        // and shows the connectivity error instead. Any exception
                                        // thrown by the tracking call or the error display takes
                                        // the same route.
                                        int statusCode = Integer.parseInt(code);
                                        trackErrorFromResponseCode(statusCode, "/selfservice/rest/payment/transactions/ -> More Transaction History");
                                        view.displayBillingHistoryError();
                                    } catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                    // Reached after both error branches, so loading ends for every
                                    // failed page.
                                    view.finishedLoading();
                                }
                            }
                    ));
        }
    }

    /**
     * Fetches transactions without a sequence number. Unlike the paged path it replaces the list,
     * so only these items are shown afterwards, and the button is hidden because there is nothing
     * left to page through.
     */
    public void getCurrentTransactions(){
        subscriptions.add(paymentsService.getCurrentTransactionHistory()
                .compose(transformer)
                .subscribe(
                        new Action1<List<TransactionHistoryItem>>() {
                            @Override
                            public void call(List<TransactionHistoryItem> responseHistoryItems) {
                                view.hideMoreTransactionsButton();
                                // Keeps the response list object itself as the backing list, so a
                                // later addAll in getMoreTransactions would modify that same
                                // object.
                                transactionHistoryItems = responseHistoryItems;
                                updateTransactionHistory();
                                view.finishedLoading();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                // Same status-code handling as the paged error path, but there is
                                // no index to roll back.
                                try {
                                    // the throwable.getMessage should be a number
                                    String code = throwable.getMessage();
                                    int statusCode = Integer.parseInt(code);
                                    trackErrorFromResponseCode(statusCode, "/selfservice/rest/payment/transactions/ -> Current Transaction History");
                                    view.displayBillingHistoryError();
                                } catch (Exception e) {
                                    view.displayConnectivityError();
                                }

                                view.finishedLoading();
                            }
                        }
                ));
    }

    @Override
    public void loadTransactions() {
        // The success branch below never calls finishedLoading itself; loading is ended by the
        // follow-up request's callbacks or by the error branch.
        view.startLoading();
        subscriptions.add(paymentsService.getBillHistory(ctn)
                .compose(transformer)
                .subscribe(
                        new Action1<List<BillHistoryItem>>() {
                            @Override
                            public void call(List<BillHistoryItem> responseBillHistoryItems) {
                                // A null or empty list counts as having no bills and falls back to
                                // current transactions.
                                if (responseBillHistoryItems !=null && !responseBillHistoryItems.isEmpty()) {
                                    for (BillHistoryItem billHistoryItem : responseBillHistoryItems) {
                                        billSeqNumbers.add(billHistoryItem.getBillSeqNo());
                                    }
                                    Log.d(TAG, "Bill Seq No Size: " + billSeqNumbers.size());
                                    // On a fresh presenter the index is still -1, so this call
                                    // requests index 0; further pages need further
                                    // getMoreTransactions calls.
                                    getMoreTransactions();

                                } else {
                                    getCurrentTransactions();
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                // finishedLoading runs before the fallback, so the fallback
                                // request proceeds without a new startLoading and calls
                                // finishedLoading again when it completes.
                                view.finishedLoading();
                                // Only a message containing 3001 falls back to current
                                // transactions; a null message or any other text shows the billing
                                // history error.
                                if (throwable.getMessage() != null && throwable.getMessage().contains("3001")) {
                                    //View Current Transactions only
                                    getCurrentTransactions();
                                } else {
                                    view.displayBillingHistoryError();
                                }
                            }
                        }
                ));
    }

    private void updateTransactionHistory() {

        // The view is cleared and refilled from the whole list each time, so appending a page
        // never duplicates rows already shown.
        view.clearTransactionHistory();

        for (TransactionHistoryItem
                transactionHistoryItem : transactionHistoryItems) {

            String theDateAndTime;
            // The MM/dd/yyyy HH:mm:ss text is rewritten as abbreviated month, two-digit day and
            // year. Neither format is given a locale, so the month name follows the device
            // default. Only ParseException is caught here.
            try {

                //Lets use java.text.SimpleDateFormat to format the date.
                DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
                Date date = originalFormat.parse(transactionHistoryItem.getDateAndTime());
                theDateAndTime = targetFormat.format(date);

            } catch (ParseException e) {
                // Unparseable text gives an empty date and the row is still added.
                theDateAndTime = "";
                e.printStackTrace();
            }

            NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(USLocale);
            String staticDecorator = "";

            // Amounts are shown without a minus sign, and a negative amount gets a leading plus
            // instead: -25.5 becomes +$25.50 and 40 becomes $40.00.
            String amount = defaultFormat.format(Math.abs(transactionHistoryItem.getAmount()));
            if (transactionHistoryItem.getAmount()<0) {
                staticDecorator = "+";
            }

            amount = staticDecorator + amount;

            String description = transactionHistoryItem.getDescription();
            String balance = defaultFormat.format(Math.abs(transactionHistoryItem.getBalance()));

            // Balance signs run the other way: 12 gives +$12.00, -12 gives -$12.00, and zero has
            // no sign. Every branch reassigns staticDecorator, so the plus left from the amount
            // cannot carry over.
            if (transactionHistoryItem.getBalance()>0){
                staticDecorator = "+";
            } else if (transactionHistoryItem.getBalance()<0) {
                staticDecorator = "-";
            } else {
                staticDecorator ="";
            }

            balance = staticDecorator + balance;

            // checks the desctiption if it contains soft return(/n) then dispaly the first
            // line
            String firstLine = (description != null && description.indexOf('\n') > 0) ? description.split("\n")[0] : description;
            // The three fee values are shown as unsigned absolute amounts.
            String serviceStateTax = defaultFormat.format(Math.abs(transactionHistoryItem.getServiceStateTax()));
            String surcharge = defaultFormat.format(Math.abs(transactionHistoryItem.getSurchargeFees()));
            String emergencyServiceFee = defaultFormat.format(Math.abs(transactionHistoryItem.getEmergencyServiceFee()));
            String emergencyTaxDisplay = transactionHistoryItem.getEmergencyTaxDisplay();
            Log.d(TAG, "Adding item: " + theDateAndTime + " " + description);
            // description goes into the ldrRequest slot and firstLine into ldrResponse. firstLine
            // is the text before the first newline only when that newline comes after index 0, so
            // Payment\nRef gives Payment, while null or text starting with a newline is passed
            // through whole.
            view.addTransactionHistoryItem(theDateAndTime, amount, description, firstLine, balance, serviceStateTax,surcharge, emergencyServiceFee,emergencyTaxDisplay);

        }
    }
}
