/*
 * Supplies the days-left text for the simple days-left view. populateView takes the bill-due days
 * from the account details currently held by TempDataRepository. If those are missing it uses the
 * snapshot taken in the constructor, and otherwise the literal "Unknown". It then pushes the
 * result to the view and keeps it for getDaysLeft. setView must run before populateView, since
 * view stays null until then.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class SimpleDaysLeftPresenter extends BasePresenter implements SimpleDaysLeftContract.Actions {

    private final String TAG = SimpleDaysLeftPresenter.class.getSimpleName();
    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;
    private final CmsService cmsService;
    private String daysLeft;

    /**
     * Captured once at construction; if the repository later holds a different AccountDetails
     * object, this field still points to the earlier one and serves only as a fallback.
     */
    private AccountDetails accountDetails;

    SimpleDaysLeftContract.View view;

    @Inject
    public SimpleDaysLeftPresenter(
            AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            SchedulerHelper schedulerHelper,
            UsageService usageService,
            CmsService cmsService,
            TempDataRepository tempDataRepository
            ) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.accountDetails = tempDataRepository.getAccountDetails();
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the given view does not implement
        // SimpleDaysLeftContract.View.
        this.view = (SimpleDaysLeftContract.View) view;
    }

    @Override
    public void onResume() {
    }


    @Override
    public void populateView() {
        // Null and empty values are both skipped: with repository details of "12" the view shows
        // "12"; with "" there but "5" in the snapshot it shows "5"; with neither set it shows
        // "Unknown".
        if(tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().getNextBillDueDays() != null && !tempDataRepository.getAccountDetails().getNextBillDueDays().isEmpty()){
            daysLeft = tempDataRepository.getAccountDetails().getNextBillDueDays();
            view.populateDaysLeft(daysLeft);
        }else{
            if(accountDetails != null && accountDetails.getNextBillDueDays() != null && !accountDetails.getNextBillDueDays().isEmpty()){
                daysLeft = accountDetails.getNextBillDueDays();
            }else{
                daysLeft = "Unknown";
            }
            view.populateDaysLeft(daysLeft);
        }
    }

    /**
     * Returns null until populateView has run at least once.
     */
    public String getDaysLeft() {
        return daysLeft;
    }
}
