/*
 * Gives a progress-bar view the days-left label and the percentage of the current billing cycle
 * that has elapsed. populateView uses account details cached in the temp data repository. When a
 * needed field is missing, it fetches the details through authService.getHome, caches the response
 * and fills the view from it. The percentage treats the cycle as the span from one month before
 * the bill cycle date up to that date, minus the days remaining. setView must run before
 * populateView, because every view update goes through the field it assigns.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class ProgressBarDaysLeftPresenter extends BasePresenter
  implements ProgressBarDaysLeftContract.Actions
{
  ProgressBarDaysLeftContract.View view;
  private final String TAG = SimpleDaysLeftPresenter.class.getSimpleName();
  private final TempDataRepository tempDataRepository;

  @Inject
  public ProgressBarDaysLeftPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository)
  {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
  }

  /**
   * Returns 0 when the bill cycle date cannot be parsed. Example: a 30-day cycle with 12 days left
   * gives 18 days passed, and round(100 * 18 / 30) = 60.
   */
  private long calculateProgressPercentage(int daysLeft, String billCycleDate)
  {
    long daysPassed;
    long percentage;
    try
    {
      long totalDays = getTotalDaysCurrentCycle(billCycleDate);
      daysPassed = getDaysPassedCurrentCycle(totalDays, daysLeft);
      percentage = Math.round(100.0D * daysPassed / totalDays);
      return percentage;
    }
    catch (ParseException e)
    {
      e.printStackTrace();
      return 0L;
    }
  }

  private long getDaysPassedCurrentCycle(long totalDays, int daysLeft)
  {
    return totalDays - daysLeft;
  }

  // Number of days in the one-month cycle that ends at the given bill cycle date.
  private long getTotalDaysCurrentCycle(String billCycleDate)
    throws ParseException
  {
    // The pattern is month/day/year with 12-hour time. Parsing and calendar math both use UTC, so
    // daylight-saving shifts cannot change the day count.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
    TimeZone timeZone = TimeZone.getTimeZone("UTC");
    dateFormat.setTimeZone(timeZone);
    Calendar cycleEnd = Calendar.getInstance(timeZone);
    Calendar cycleStart = Calendar.getInstance(timeZone);
    Date endDate = dateFormat.parse(billCycleDate);
    Date startDate = dateFormat.parse(billCycleDate);
    cycleEnd.setTime(endDate);
    cycleEnd.setTimeZone(timeZone);
    cycleStart.setTime(startDate);
    // Field 2 is Calendar.MONTH, so the start moves to the same day one month earlier. An end on
    // the 15th that follows a 30-day month yields 30 days.
    cycleStart.add(2, -1);
    cycleStart.setTimeZone(timeZone);
    // TimeUnit conversion truncates, but both calendars share the same time of day, so the
    // difference is a whole number of days.
    return TimeUnit.DAYS.convert(cycleEnd.getTimeInMillis() - cycleStart.getTimeInMillis(), TimeUnit.MILLISECONDS);
  }

  public void onResume()
  {
  }

  public void populateView()
  {
    // Uses the cached details only when both nextBillDueDays and billCycleDate are non-null and
    // non-empty. Otherwise it falls through to the network fetch below.
    if ((this.tempDataRepository.getAccountDetails() != null) && (this.tempDataRepository.getAccountDetails().getNextBillDueDays() != null) && (!this.tempDataRepository.getAccountDetails().getNextBillDueDays().isEmpty()) && (this.tempDataRepository.getAccountDetails().getBillCycleDate() != null) && (!this.tempDataRepository.getAccountDetails().getBillCycleDate().isEmpty()))
    {
      String nextBillDueDays = this.tempDataRepository.getAccountDetails().getNextBillDueDays();
      // Expects a base-10 integer string; Integer.parseInt throws NumberFormatException for
      // anything else.
      int daysLeft = Integer.parseInt(nextBillDueDays);
      this.view.populateDaysLeft(nextBillDueDays);
      this.view.setProgressOfBar((int)calculateProgressPercentage(daysLeft, this.tempDataRepository.getAccountDetails().getBillCycleDate()));
      return;
    }
    // The base presenter keeps this subscription in its subscriptions, and the base transformer is
    // applied before subscribing.
    this.subscriptions.add(this.authService.getHome().compose(this.transformer).subscribe(new Action1<AccountDetails>()
    {
      public void call(AccountDetails details)
      {
        // The response is cached before it is checked, so even a null or incomplete result
        // replaces the cached details.
        ProgressBarDaysLeftPresenter.this.tempDataRepository.setAccountDetails(details);
        if ((details == null) || (details.getNextBillDueDays() == null) || (details.getNextBillDueDays().isEmpty()) || (details.getBillCycleDate() == null) || (details.getBillCycleDate().isEmpty()))
        {
          ProgressBarDaysLeftPresenter.this.view.populateDaysLeft("Unknown");
          ProgressBarDaysLeftPresenter.this.view.setProgressOfBar(0);
          return;
        }
        ProgressBarDaysLeftPresenter.this.view.populateDaysLeft(details.getNextBillDueDays());
        // Reads billCycleDate back from the repository, which now holds the same details object
        // stored above.
        ProgressBarDaysLeftPresenter.this.view.setProgressOfBar((int)ProgressBarDaysLeftPresenter.this.calculateProgressPercentage(Integer.parseInt(details.getNextBillDueDays()), ProgressBarDaysLeftPresenter.this.tempDataRepository.getAccountDetails().getBillCycleDate()));
      }
    }
    , new Action1<Throwable>()
    {
      public void call(Throwable throwable)
      {
        throwable.printStackTrace();
        try
        {
          // The error message is read as a numeric response code. A non-numeric or null message
          // makes parseInt throw, and the view shows a connectivity error instead.
          int responseCode = Integer.parseInt(throwable.getMessage());
          ProgressBarDaysLeftPresenter.this.trackErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/home/");
          return;
        }
        catch (Exception e)
        {
          ProgressBarDaysLeftPresenter.this.view.displayConnectivityError();
        }
      }
    }));
  }

  public void setView(BaseContract.View view)
  {
    super.setView(view);
    // Keeps a narrowed reference for the calls above. A view that does not implement
    // ProgressBarDaysLeftContract.View fails here with ClassCastException.
    this.view = ((ProgressBarDaysLeftContract.View)view);
  }
}
