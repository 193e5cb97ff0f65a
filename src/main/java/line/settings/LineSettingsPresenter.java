/*
 * Holds the line settings screen's state and turns the ABR status into what the screen shows. The
 * callbacks in this package write into its public fields: AppAccountSummaryCallback sets abrStatus
 * through updateAbrStatus, and EligibilityCallback sets enrolled, eligible and actionsDisabled.
 * LineSettingsClickListener reads these fields back as intent extras. The constructor does not set
 * activity, so it must be assigned before any callback or updateAbrStatus runs, because all of
 * them use it.
 */
package line.settings;

import app.auth.BasePaymentPresenter;

import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity;

import session.SessionStore;

public final class LineSettingsPresenter
   extends BasePaymentPresenter
{
   public LineSettingsHomeActivity activity;
   public final UsageService usageService;
   public final StringsRepository stringsRepository;
   public final TempDataRepository tempDataRepository25;
   public final AppAccountSummaryService appAccountSummaryService;
   /**
    * Read once from the repository at construction. Later writes to the repository do not change
    * this field.
    */
   public final AppAccountDetails appAccountDetails;
   public String abrStatus;
   /**
    * Starts true. Only an "F" status turns it off, and statuses that hide the IMEI section leave
    * it unchanged.
    */
   public boolean abrEnabled = true;
   public boolean enrolled;
   public boolean eligible;
   /**
    * Set by EligibilityCallback when an account condition locks the section. Once set, it keeps
    * that section from being re-shown.
    */
   public boolean actionsDisabled;

   public LineSettingsPresenter(
      OnlineAuthenticationService onlineAuthenticationService,
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SessionStore sessionStore,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository,
      UsageService usageService,
      AppAccountSummaryService appAccountSummaryService
   )
   {
      super(
         onlineAuthenticationService,
         authService,
         encryptionService,
         sharedPreferencesRepository,
         sessionStore
      );
      this.tempDataRepository25 = tempDataRepository;
      this.usageService = usageService;
      this.stringsRepository = stringsRepository;
      // If the repository holds no details yet, this is null and EligibilityCallback skips its
      // lock checks.
      this.appAccountDetails = tempDataRepository.getAppAccountDetails();
      this.appAccountSummaryService = appAccountSummaryService;
   }

   @Override
   public final void onStart()
   {
   }

   @Override
   public final void setSessionId(final String sessionId)
   {
      this.sessionId = sessionId;
   }

   public final void updateAbrStatus(String abrStatus)
   {
      // The status is stored before it is validated, so even a blank or unknown status replaces
      // the previous one.
      this.abrStatus = abrStatus;

      // Null, empty, a single space and "R" all hide the IMEI section without changing abrEnabled.
      if ((abrStatus != null) &&
          !abrStatus.isEmpty() &&
          !abrStatus.equals(" ") &&
          !abrStatus.equals("R"))
      {
         // "F" and "I" both show the on label and differ only in abrEnabled. With "F", the video
         // screen therefore receives abrAllowedToChange as false.
         if (abrStatus.equals("F"))
         {
            abrEnabled = false;
            LineSettingsHomeActivity activity = this.activity;
            String string = activity.getApplicationContext().getString(R.string.line_settings_abr_on);
            ((TextView)(activity.findViewById(R.id.abr_status_text))).setText(string);
            activity.setImeiSectionVisible(true);
         }
         else if (abrStatus.equals("I"))
         {
            abrEnabled = true;
            LineSettingsHomeActivity activity = this.activity;
            String string = activity.getApplicationContext().getString(R.string.line_settings_abr_on);
            ((TextView)(activity.findViewById(R.id.abr_status_text))).setText(string);
            activity.setImeiSectionVisible(true);
         }
         else if (abrStatus.equals("O"))
         {
            abrEnabled = true;
            LineSettingsHomeActivity activity = this.activity;
            String string = activity.getApplicationContext().getString(R.string.line_settings_abr_off);
            ((TextView)(activity.findViewById(R.id.abr_status_text))).setText(string);
            activity.setImeiSectionVisible(true);
         }
         else
         {
            // Any other non-blank code, for example "X", also hides the section.
            activity.setImeiSectionVisible(false);
         }
      }
      else
      {
         activity.setImeiSectionVisible(false);
      }
   }
}
