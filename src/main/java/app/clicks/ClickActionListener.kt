/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * arbitrary target object and an integer actionId. onClick switches on actionId, casts target to
 * the type that action expects and runs that screen's behaviour on it. Most actions log an
 * analytics event, then start an activity, open a URL, show a dialog or fragment, or send a
 * network call whose callback handles the reply. Only the caller keeps actionId and target type
 * matched: a mismatch throws ClassCastException at click time, and any actionId outside 0 to 27
 * falls to the create-account-success branch.
 */
package app.clicks

import app.usage.UsageAdapter
import app.passwordreset.ValidateCodeCallback
import app.accountlock.AccountLockCallback
import app.accountlock.AccountLockDialogClickListener
import cards.ServiceChangeTracker as AnalyticsFragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.textfield.b_2
import com.google.android.material.textfield.j
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.ResetPasswordRequest
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.design.cardview.AddMoreDataCardView
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayHeaderView
import com.cyvivik.acctmgt.feature.bill.details.view.BillDetailsSubtotalView
import com.cyvivik.acctmgt.feature.createaccount.success.CreateAccountSuccessActivity
import com.cyvivik.acctmgt.feature.forgot.password.confirm.view.ConfirmUserFormCardView
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodeFormView
import com.cyvivik.acctmgt.feature.forgot.password.verify.view.VerificationCodePopupView
import com.cyvivik.acctmgt.feature.home.HomeActivityNew
import com.cyvivik.acctmgt.feature.login.LoginActivity
import com.cyvivik.acctmgt.feature.overview.views.TargetedOfferPromoView
import com.cyvivik.acctmgt.feature.overview.views.device.DeviceHeaderView
import com.cyvivik.acctmgt.feature.overview.views.device.DeviceInfoServiceChangesView
import com.cyvivik.acctmgt.feature.overview.views.wearables.WearableHeaderView
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment
import com.cyvivik.acctmgt.feature.pay.credit.confirm.PaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.OrderConfirmationLinksView
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.view.TaxExpandableView
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity
import com.cyvivik.acctmgt.feature.servicechange.plan.details.CurrentPlanDetailsFragment
import com.cyvivik.acctmgt.feature.settings.account.lock.view.AccountLockView
import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity
import com.cyvivik.acctmgt.feature.update.ForceUpdateActivity

// Shared click listener; actionId selects which screen action runs on the target.
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener  {
    /**
     * Only action 13 uses the view argument, to find the nav controller, and action 19, to read
     * the switch's checked state; every other action works only from target.
     */
    override fun onClick(view: View) {
        when(actionId) {
            // The market: scheme is tried first so an installed store app opens this package's
            // listing; if no activity handles it, ActivityNotFoundException falls back to the web
            // store page for the same package name.
            0 -> (target as ForceUpdateActivity).run {
                val appPackageName = packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }

            // Works on the fragment held by the adapter, not the adapter itself; the boolean extra
            // is passed to FeaturesActivity under initServiceChangeFlowFeatures, and request code
            // 2 marks the result that comes back to the fragment.
            1 -> (target as UsageAdapter).fragment.run {
                trackScreen("usage_feature")
                val intent = Intent(activity, FeaturesActivity::class.java)
                intent.putExtra("initServiceChangeFlowFeatures", true)
                startActivityForResult(intent, 2)
            }

            // Logs the click, then appends a fixed forgot-username path and tracking query to the
            // configured web base URL and hands the result to the confirm view to open.
            2 -> (target as ConfirmUserFormCardView).confirmActivity.apply {
                logScreenEvent(null, "forgot_password_forgot_username_clicked", "Forgot Password Confirm user")
                presenter.run {
                    confirmUserView.openUrl(stringsRepository.getStringById(R.string.web_base_url)
                            + "cwaccount.html#/forgotUsername?utm_source=myCarrier&utm_medium=buttonClick&utm_campaign=forgotusername")
                }
            }

            // setResult only records the code, which the starting activity receives when this one
            // finishes, so it is set first and is in place whatever returnToHome does.
            3 -> (target as OrderConfirmationActivity).run {
                setResult(Activity.RESULT_OK)
                returnToHome()
            }

            // Logs the event, then opens the login screen; this branch does not finish the success
            // activity.
            4 -> (target as ForgotPasswordSuccessActivity).run {
                logScreenEvent(null, "forgot_password_go_to_signin", "Forgot Password Success")
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // Opens a fixed returns-and-exchanges support page through the links view's host
            // activity.
            5 -> (target as OrderConfirmationLinksView).activity.openUrl("https://www.carrier.example/support/orders-and-activations/returns-and-exchanges.html")

            // GONE becomes VISIBLE with an up arrow, and any other visibility, INVISIBLE included,
            // becomes GONE with a down arrow, so the arrow follows the new state in both cases.
            6 -> (target as TaxExpandableView).run {
                if (taxRows.visibility == View.GONE) {
                    arrowIcon.setImageDrawable(FS.Resources_getDrawable(activity, R.drawable.ic_up_arrow))
                    taxRows.visibility = View.VISIBLE
                } else {
                    arrowIcon.setImageDrawable(FS.Resources_getDrawable(activity, R.drawable.ic_down_arrow))
                    taxRows.visibility = View.GONE
                }
            }

            // The resend control disables itself before the request so repeated taps cannot send
            // more code requests, and nothing in this branch turns it back on. Any shown alert is
            // hidden and the code field's border state is reset before the new request goes out.
            7 -> (target as VerificationCodeFormView).run {
                isEnabled = false
                activity.run {
                    hideAlert()
                    logScreenEvent(null, "forgot_password_verify_resend_code", "Forgot Password Verification Code")
                    formView.codeInput.updateBorderState(false)
                    // The phone number is reduced to ten digits with CtnFormat.toTenDigits and
                    // sent with the user name; ValidateCodeCallback receives the presenter to
                    // handle the reply.
                    presenter.passwordService.api.generateVerificationCode("mycarrier-android", ResetPasswordRequest(userName, CtnFormat.toTenDigits(phoneNumber)))
                            .enqueue(ValidateCodeCallback(presenter))
                }
            }

            8 -> with(target as VerificationCodePopupView) {
                // The delayed transition animates the change made right after it, hiding cardView:
                // a 500 ms slide from the top in which only views with id item_cv take part.
                TransitionManager.beginDelayedTransition(this, Slide(Gravity.TOP).apply {
                    duration = 500
                    this.addTarget(R.id.item_cv)
                })
                cardView.visibility = View.GONE
            }

            9 -> (target as AddMoreDataCardView).run {
                // showUpgrade picks the tracked screen name, addMoreData_usage when true and
                // addMoreData_overview otherwise; fragment must be an AnalyticsFragment or every
                // cast in this branch fails.
                if (showUpgrade) (fragment as AnalyticsFragment).trackScreen("addMoreData_usage") else (fragment as AnalyticsFragment).trackScreen("addMoreData_overview")
                // Layout types 0 and 2 both hand on the plan-change action and 3 the add-data one.
                // Any other type records only the screen above.
                if (layoutType == 0) {
                    (fragment as AnalyticsFragment).trackAction("SERVICE_CHANGE_PLAN")
                } else if (layoutType == 3) {
                    (fragment as AnalyticsFragment).trackAction("SERVICE_CHANGE_ADD_DATA")
                } else if (layoutType == 2) {
                    (fragment as AnalyticsFragment).trackAction("SERVICE_CHANGE_PLAN")
                }
            }

            10 -> (target as LoginActivity).startBiometricAuth()

            11 -> {
                val activity = (target as ChildFeaturesActivity)
                // displayData runs first, then a signed-in redirect is built and opened in the
                // external browser.
                activity.displayData()

                activity.presenter.run {
                    // usageService is cast to StringsRepository for every string lookup, so it
                    // must implement that type. The link is the web base URL plus a fixed path and
                    // a URL-encoded tracking query, and the whole link is encoded again on the
                    // next line so it can travel as one parameter of the redirect.
                    val childFeaturesLink = (usageService as StringsRepository).getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-ildauthorize?" + WebRedirectUrls.urlEncode("utm_source=myCarrier&utm_medium=buttonClick&utm_campaign=ild_authorize")
                    val ebLink = WebRedirectUrls.urlEncode(childFeaturesLink)
                    val accessToken = tempDataRepository.accessToken
                    // signedInRedirect gets the login link, the current access token, the client
                    // id, the scope and the encoded destination; the URL it returns is what the
                    // browser opens.
                    val url = WebRedirectUrls.signedInRedirect((usageService as StringsRepository).getStringById(R.string.eblogin_link), accessToken, (usageService as StringsRepository).getStringById(R.string.eb_client_id), (usageService as StringsRepository).getStringById(R.string.eb_scope), ebLink)

                    activity.launchExternalWebBrowser(url)
                }
            }

            // Setting empty text clears only the content; the field itself stays in place.
            12 -> (target as CricketFloatingLabelInputField).editText.setText("")

            // Here target is the NavDirections to follow. The controller is looked up from the
            // clicked view, so the view must sit inside a navigation host or the lookup throws
            // IllegalStateException.
            13 -> Navigation.findNavController(view).navigate(target as NavDirections)

            // When i is null this branch does nothing; otherwise its text is cleared before q is
            // called.
            14 -> (target as b_2).run {
                i?.let {
                    it.text?.clear()
                    q()
                }
            }

            15 -> (target as com.google.android.material.textfield.d).u()

            // Does nothing when f is null. Otherwise it switches f between masked and plain: a
            // PasswordTransformationMethod is removed, and anything else, none included, is
            // replaced with the shared password mask.
            16 -> (target as j).run {
                f?.run {
                    val set = selectionEnd
                    if (f != null && f!!.transformationMethod is PasswordTransformationMethod) {
                        f!!.transformationMethod = null
                    } else {
                        f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is read before the switch and put back afterwards only when it
                    // is non-negative, since a negative value means there was no selection to
                    // keep.
                    if (set >= 0) {
                        f!!.setSelection(set)
                    }
                    q()
                }
            }

            17 -> (target as MaterialDatePicker<Any?>).run {
                // The picker's positive listeners are private to the library class, so they are read reflectively.
                (MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners").apply { isAccessible = true }
                        .get(this) as Set<MaterialPickerOnPositiveButtonClickListener<Any?>>).forEach { it.onPositiveButtonClick(selection) }
                // Every registered positive listener gets the current selection, which may be
                // null, before the picker is dismissed, so the listeners run while the dialog is
                // still showing.
                dismiss()
            }

            18 -> (target as TargetedOfferPromoView).run {
                // promoCode is passed as the address to the fragment's external browser launcher.
                fragment.launchExternalWebBrowser(promoCode)
            }

            // A SwitchCompat flips its state before its click listener runs, so isChecked below is
            // the new state. Turning the lock on sends the request at once, while turning it off
            // only asks for confirmation.
            19 -> with(target as AccountLockView) {
                val host = parentView
                (view as SwitchCompat).isChecked.also {
                    if (it) {
                        host.logScreenEvent(null, "account_lock_toggle_on", "Account Lock Screen")
                        host.presenter.run {
                            host.showProgress()
                            // Shows progress, then requests the SIM swap lock for the selected
                            // line using the stored token; AccountLockCallback gets the presenter
                            // and handles the reply.
                            appAccountSecurityService.api.accountSecuritySimSwapLock("mycarrier-android", sharedPreferencesRepository.haloToken,
                                    AppAccountSecuritySimSwapLockRequest(tempDataRepository.selectedCtn)).enqueue(AccountLockCallback(this))
                        }
                    } else {
                        host.logScreenEvent(null, "account_lock_toggle_off", "Account Lock Screen")
                        try {
                            // Nothing is sent when the lock is switched off; Continue passes 0 and
                            // Cancel passes 1 to AccountLockDialogClickListener, which acts on the
                            // choice, and any failure building or showing the dialog is only
                            // logged.
                            val builder = AlertDialog.Builder(host)
                            builder.setTitle("Remove Account Lock")
                            builder.setMessage(host.resources.getString(R.string.SIMSwapTooltipBody))
                            builder.setPositiveButton("Continue", AccountLockDialogClickListener(host, 0))
                            builder.setNegativeButton("Cancel",AccountLockDialogClickListener(host, 1))
                            builder.show()
                        } catch (e: Exception) {
                            FS.log_e(host.TAG, "Show Dialog: " + e.message)
                        }

                    }
                }
            }

            20 -> (target as DeviceHeaderView).run {
                Bundle().apply {
                    putString("link_name", "Upgrade")
                    // expanded picks the eligibility label, Upgrade-Ready when true and
                    // Protect-Eligible otherwise; the link name is Upgrade and the upgrade page
                    // opens either way.
                    if (expanded) {
                        putString("eligibility_type", "Upgrade-Ready")
                    } else {
                        putString("eligibility_type", "Protect-Eligible")
                    }
                }.let {
                    overviewFragment.run {
                        logScreenEvent(it, "device_tile", "Overview")
                        openUpgradePage()
                    }
                }
            }

            21 -> (target as DeviceInfoServiceChangesView).run {
                val bundle = Bundle()
                // title picks the branch by exact string match, so a title other than these four
                // logs nothing and does nothing. Every branch records its link name and
                // protectEligibleOrUpgradeLink as the eligibility before acting.
                when (title) {
                    "Plan Details" -> {
                        bundle.putString("link_name", "Plan Details")
                        bundle.putString("eligibility_type", protectEligibleOrUpgradeLink)
                        overviewFragment.run {
                            logScreenEvent(bundle, "device_tile", "Overview")
                            // The wearables screen is tracked only when hasHeader is true. The
                            // plan-details dialog is shown only while the fragment has an
                            // activity, and that activity must be a FragmentActivity.
                            if (hasHeader) trackScreen("wearables_plan_details")
                            activity?.let {
                                CurrentPlanDetailsFragment(planSku, ctn).show((it as androidx.fragment.app.FragmentActivity).supportFragmentManager, "PlanDetailsFragment")
                            }
                        }
                    }

                    "Manage Features" -> {
                        bundle.putString("link_name", "Manage Features")
                        bundle.putString("eligibility_type", protectEligibleOrUpgradeLink)
                        overviewFragment.run {
                            logScreenEvent(bundle, "device_tile", "Overview")
                            if (hasHeader) trackScreen("wearables_manage_features")
                            // Manage Features and Add Features differ only in link name and
                            // wearables screen name; both go to the same feature service change
                            // for this ctn.
                            overviewPresenter.navigateToServiceChange("SERVICE_CHANGE_FEATURE", ctn)
                        }
                    }

                    "Add Features" -> {
                        bundle.putString("link_name", "Add Features")
                        bundle.putString("eligibility_type", protectEligibleOrUpgradeLink)
                        overviewFragment.run {
                            logScreenEvent(bundle, "device_tile", "Overview")
                            if (hasHeader) trackScreen("wearables_add_features")
                            overviewPresenter.navigateToServiceChange("SERVICE_CHANGE_FEATURE", ctn)
                        }
                    }

                    "Change Plan" -> {
                        bundle.putString("link_name", "Change Plan")
                        bundle.putString("eligibility_type", protectEligibleOrUpgradeLink)
                        overviewFragment.run {
                            logScreenEvent(bundle, "device_tile", "Overview")
                            // Unlike the other three titles, Change Plan tracks no wearables
                            // screen before calling openPlans.
                            openPlans()
                        }
                    }
                }
            }

            // Tracks the wearables upgrade screen, then opens a shop path under the configured web
            // base URL.
            22 -> (target as WearableHeaderView).overviewFragment.run {
                trackScreen("wearables_upgrade")
                openUrl("${stringsRepository.getStringById(R.string.web_base_url)}shop/smartwatches/apple")
            }

            23 -> (target as LineSettingsHomeActivity).presenter.run {
                // The same kind of signed-in redirect as action 11, with a line-settings tracking
                // query; the destination is URL-encoded once more when it is passed to
                // signedInRedirect.
                val ntpLink = stringsRepository.getStringById(R.string.web_base_url) + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-ntp.html?" + WebRedirectUrls.urlEncode("utm_source=myCarrier&utm_medium=lineSettings&utm_campaign=ntp")
                WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link), tempDataRepository.accessToken,
                        stringsRepository.getStringById(R.string.eb_client_id), stringsRepository.getStringById(R.string.eb_scope), WebRedirectUrls.urlEncode(ntpLink))
                // The redirect opens through the presenter's view instead of an external browser
                // launcher.
                this.view.openUrl(
                        WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link),
                                tempDataRepository.accessToken,
                                stringsRepository.getStringById(R.string.eb_client_id),
                                stringsRepository.getStringById(R.string.eb_scope),
                                WebRedirectUrls.urlEncode(ntpLink))
                )
            }

            24 -> (target as AutoBillPayHeaderView).host.run {
                // The logged modal_name equals the key passed to openModal, so the analytics entry
                // names the modal that is then shown.
                Bundle().apply { putString("modal_name", "howAutoPayWorks") }.let { logEvent("modal", it) }
                openModal("howAutoPayWorks")
            }

            25 -> (target as PaymentsLandingFragment).run {
                logAnalyticsEvent("payment_manage_Autopay")
                startActivity(Intent(activity, AutoBillPayActivity::class.java))
            }

            26 -> (target as BillDetailsSubtotalView).parentActivity.run {
                // Same pattern as the autopay header: logs the accountCredits modal name, then
                // opens that modal.
                Bundle().apply { putString("modal_name", "accountCredits") }.let { logEvent("modal", it) }
                openModal("accountCredits")
            }

            27 -> (target as PaymentConfirmationActivity).run {
                // Records RESULT_OK, then starts HomeActivityNew with 0 under
                // fragmentSelectionKey.
                setResult(Activity.RESULT_OK)
                startActivity(Intent(this, HomeActivityNew::class.java).apply {
                    putExtra("fragmentSelectionKey", 0)
                })
            }

            else -> (target as CreateAccountSuccessActivity).run {
                // Reached for every actionId not listed above, so target must then be a
                // CreateAccountSuccessActivity; the screen name is set and the sign-in event
                // logged before the login screen opens.
                firebaseAnalytics.setCurrentScreen(this, "Create Account Success", null)
                firebaseAnalytics.logEvent("create_password_go_to_signin", null)
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }
}
