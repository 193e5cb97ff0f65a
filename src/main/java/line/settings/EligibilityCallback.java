/*
 * Processes the outcome of the eligibility request for the line's call-defense section, and kind
 * chooses the role: 0 handles a success payload and any other value handles a Throwable. A
 * successful, eligible response records enrolled and eligible on the shared presenter. It then
 * checks the presenter's stored account details for conditions that lock the section and sets the
 * on or off label in the activity's number text. Failures hide progress and the section, and most
 * error codes also show a message. LineSettingsClickListener later reads the fields set here when
 * it opens call defense.
 */
package line.settings;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.EligibilitySwaggerResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity;

import rx.functions.Action1;

public final class EligibilityCallback
   implements Action1
{
   public final LineSettingsPresenter presenter;
   public final int kind;

   public EligibilityCallback(LineSettingsPresenter presenter, int kind)
   {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public void call(Object payload)
   {
      LineSettingsPresenter presenter = this.presenter;

      switch (kind)
      {
         case 0:
         {
            EligibilitySwaggerResponse e = (EligibilitySwaggerResponse) payload;
            // A null payload or an unsuccessful response hides the account section. A successful
            // response with null data changes nothing.
            if (e != null && e.getSuccess())
            {
               if (e.getData() != null)
               {
                  // The section is shown or hidden by eligibility straight away. An ineligible
                  // line stops here, so enrolled and eligible keep their previous values.
                  presenter.activity.setAccountSectionVisible(e.getData().getEligible());
                  if (e.getData().getEligible())
                  {
                     presenter.enrolled = e.getData().getEnrolled();
                     presenter.eligible = e.getData().getEligible();

                     if (e.getData().getEligible())
                     {
                        boolean eligible = e.getData().getEligible();
                        // This is the snapshot taken in the presenter's constructor, not the copy
                        // AppAccountSummaryCallback stores later. When it is null, all lock checks
                        // are skipped.
                        AppAccountDetails details = presenter.appAccountDetails;
                        if (details != null)
                        {
                           boolean billingInProgress = details.getAccountDetails().getBillingDetails().isBillingInProgress();
                           // A bridge pay indicator of either "E" or "A" counts as in process.
                           boolean bridgePayInProcess = "E".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator())
                              || "A".equals(details.getAccountDetails().getBridgePayDetails().getBridgePayIndicator());

                           boolean status = details.getAccountStatus().equals("SUSPENDED");
                           boolean pendingOrder = details.getAccountDetails().getOrderDetails().isPendingOrder();
                           boolean reserveNumber = false;
                           boolean futureActivity = false;

                           for (SubscriberDetails subscriberDetails : details.getSubscriberDetailsList())
                           {
                              // A line counts as reserved only when it has a status reason code
                              // and its CTN status is "Reserved", ignoring case. Future activity
                              // is checked on every line regardless of the reason code.
                              if (subscriberDetails.getSubscriberStatusReasonCode() != null)
                              {
                                 if (subscriberDetails.getCtnStatus().equalsIgnoreCase("Reserved"))
                                 {
                                    reserveNumber = true;
                                 }
                              }
                              if (subscriberDetails.getFutureActivityInfo().isFutureActivityIndicator())
                              {
                                 futureActivity = true;
                              }
                           }

                           // Any pending account condition locks the section
                           if (bridgePayInProcess || billingInProgress || pendingOrder || status || reserveNumber || futureActivity)
                           {
                              // Nothing in these callbacks clears this flag, so once it is set,
                              // later eligibility results on the same presenter skip the re-show
                              // below.
                              presenter.actionsDisabled = true;
                              LineSettingsHomeActivity activity = presenter.activity;
                              activity.accountLayout.setEnabled(false);
                              activity.nameText.setTextColor(activity.getResources().getColor(R.color.active_card_status_color));
                              activity.numberText.setTextColor(activity.getResources().getColor(R.color.active_card_status_color));
                           }

                           // When the section is locked, it stays visible from the earlier call
                           // but is disabled and greyed out.
                           if (!presenter.actionsDisabled)
                           {
                              presenter.activity.setAccountSectionVisible(eligible);
                           }
                        }
                     }
                     else
                     {
                        presenter.activity.setAccountSectionVisible(e.getData().getEligible());
                     }

                     // The label follows enrollment whether or not the section was locked.
                     if (e.getData().getEnrolled())
                     {
                        LineSettingsHomeActivity activity = presenter.activity;
                        String string = activity.getApplicationContext().getString(R.string.line_settings_abr_on);
                        activity.numberText.setText(string);
                     }
                     else
                     {
                        LineSettingsHomeActivity activity = presenter.activity;
                        String string = activity.getApplicationContext().getString(R.string.line_settings_abr_off);
                        activity.numberText.setText(string);
                     }
                  }
               }
            }
            else
            {
               presenter.activity.setAccountSectionVisible(false);
            }
            break;
         }
         default:
         {
            // For any kind other than 0, the payload must be a Throwable, or this cast throws
            // ClassCastException.
            Throwable t = (Throwable) payload;
            presenter.activity.hideProgress();
            try
            {
               // A Throwable with a null message makes this string switch throw
               // NullPointerException, and the catch then shows the default error.
               switch (t.getMessage())
               {
                  // This code only hides the section and shows no error message.
                  case "ONL-ROBO-400-002":
                  {
                     presenter.activity.setAccountSectionVisible(false);
                     break;
                  }
                  default:
                     presenter.activity.setAccountSectionVisible(false);
                     presenter.activity.showErrorMessage("There was a problem trying to connect to the server. Please try again.");
                     break;
               }
            }
            catch (Exception e)
            {
               presenter.activity.showDefaultError();
            }
            // This runs after every branch above, including the catch.
            t.printStackTrace();
            break;
         }
      }
   }
}
