/*
 * Routes clicks for three screens through one listener chosen by variant: selecting a CTN radio
 * row in an MFA form (0), navigating to a destination with a Bundle (1), and quick-action items in
 * an overview list (any other value). The payload is cast according to variant. Position indexes
 * the form's rows, gives the navigation destination id, or indexes the adapter's items. The
 * quick-action branch matches the item's exact text and then logs an event and opens a dialog, a
 * service-change flow or a host-activity tab. Some actions first pass a presenter permission
 * check.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import app.account.callback.AccountSubscriber
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.home.HomeActivityNew
import com.cyvivik.acctmgt.feature.login.mfa.select.view.MfaSelectCtnFormView
import com.cyvivik.acctmgt.feature.servicechange.plan.upgrade.PlanUpgradeFragment
import overview.adapters.StringListAdapter

class NavigationClickListener : View.OnClickListener {
    private val variant: Int
    private val position: Int
    private val payload: Any

    /**
     * Always sets variant 1, so position is used as a navigation destination id.
     */
    constructor(position: Int, options: Bundle) {
        variant = 1
        this.position = position
        payload = options
    }

    /**
     * The caller supplies variant, so payload must be an MfaSelectCtnFormView for 0 or a
     * StringListAdapter for any value other than 0 and 1.
     */
    constructor(payload: Any, position: Int, variant: Int) {
        this.variant = variant
        this.payload = payload
        this.position = position
    }

    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                val view = payload as MfaSelectCtnFormView
                // Clears every radio button first so only the tapped row ends up checked; ctnViews
                // and ctnList must share the same indices.
                view.ctnViews.iterator().forEach { it.findViewById<RadioButton>(R.id.rb_mfa_select_ctn)!!.isChecked = false }
                view.ctnViews[position].findViewById<RadioButton>(R.id.rb_mfa_select_ctn)!!.isChecked = true
                val selected = view.ctnList[position] as HashedCtn
                // The chosen HashedCtn is stored on the parent activity for later steps.
                view.parentActivity.selectedCtn = selected
            }

            1 -> {
                val options = payload as Bundle
                // The NavController is looked up from the clicked view, so that view must sit
                // inside a navigation host.
                Navigation.findNavController(view).navigate(position, options)
            }

            else -> {
                val adapter = payload as StringListAdapter
                val overviewFragment = adapter.fragment
                val selectedOption = adapter.items[position] as String
                val bundle = Bundle()
                // Matching is on the displayed text, so renaming a label changes which action
                // runs, and a label not listed here makes the click do nothing.
                when (selectedOption) {
                    "Mobile Hotspot" -> {
                        bundle.putString("link_name", "Mobile Hotspot")
                        overviewFragment.logScreenEvent(
                            bundle,
                            "quick_action_bar",
                            "Overview"
                        )
                        val presenter = overviewFragment.overviewPresenter
                        val ctn = presenter.sessionId
                        val repository: TempDataRepository = presenter.tempDataRepository
                        // True only when the addons summary and its ratePlan both exist and the
                        // price plan SOC code contains either listed code. getPlanAddonsSummary is
                        // called up to four times, first with ctn and then with sessionId, which
                        // hold the same value.
                        val hasUnlimitedSoc =
                            if (repository.getPlanAddonsSummary(ctn) != null
                                && repository.getPlanAddonsSummary(presenter.sessionId).ratePlan != null
                            ) {
                                repository.getPlanAddonsSummary(presenter.sessionId).ratePlan.pricePlanSocCode
                                    .contains("40UNLBYOD") || repository.getPlanAddonsSummary(presenter.sessionId).ratePlan
                                    .pricePlanSocCode.contains("40UNLCOR")
                            } else {
                                false
                            }

                        // A plan whose description contains Unlimited but has neither SOC code
                        // opens features instead. For example, a description of Unlimited Talk
                        // with an unrelated SOC goes to openFeatures, and any other plan shows the
                        // upgrade dialog.
                        if (presenter.selectedSubscriber.ratePlan.pricePlanSocCodeDescription
                                .contains("Unlimited") && !hasUnlimitedSoc
                        ) {
                            overviewFragment.openFeatures()
                            return
                        }
                        val planUpgradeFragment = PlanUpgradeFragment()
                        // requireActivity throws if the fragment is no longer attached.
                        val fragmentManager: FragmentManager =
                            overviewFragment.requireActivity().supportFragmentManager
                        planUpgradeFragment.show(fragmentManager, "OverviewFragment")
                        return
                    }

                    "Add Data" -> {
                        // When canEditFeatures refuses, no link event is logged; the not-allowed
                        // screen is tracked and a message is shown instead.
                        if (overviewFragment.overviewPresenter.canEditFeatures()) {
                            bundle.putString("link_name", "Add Data")
                            overviewFragment.logScreenEvent(
                                bundle,
                                "quick_action_bar",
                                "Overview"
                            )
                            overviewFragment.overviewPresenter.navigateToServiceChange(
                                "SERVICE_CHANGE_ADD_DATA",
                                null
                            )
                            return
                        } else {
                            overviewFragment.trackScreen("overview_edit_features_not_allowed")
                            overviewFragment.showMessage("multiMonthEditFeaturesNotAllowed")
                            return
                        }
                    }

                    "Add a Line" -> {
                        bundle.putString("link_name", "Add a Line")
                        overviewFragment.logScreenEvent(
                            bundle,
                            "quick_action_bar",
                            "Overview"
                        )
                        // The host activity must be a HomeActivityNew, or the cast on the next line
                        // throws.
                        overviewFragment.trackScreen("add_a_line")
                        (overviewFragment.activity as AccountSubscriber as HomeActivityNew).selectMoreTab()
                        return
                    }

                    "Features" -> {
                        // Shares the Add Data permission check and refusal path and differs only
                        // in the service-change key.
                        if (overviewFragment.overviewPresenter.canEditFeatures()) {
                            bundle.putString("link_name", "Features")
                            overviewFragment.logScreenEvent(
                                bundle,
                                "quick_action_bar",
                                "Overview"
                            )
                            overviewFragment.overviewPresenter.navigateToServiceChange(
                                "SERVICE_CHANGE_FEATURE",
                                null
                            )
                            return
                        } else {
                            overviewFragment.trackScreen("overview_edit_features_not_allowed")
                            overviewFragment.showMessage("multiMonthEditFeaturesNotAllowed")
                            return
                        }
                    }

                    "Plans" -> {
                        // Plan changes use isPlanEditable and their own refusal screen and
                        // message.
                        if (overviewFragment.overviewPresenter.isPlanEditable()) {
                            bundle.putString("link_name", "Plans")
                            overviewFragment.logScreenEvent(
                                bundle,
                                "quick_action_bar",
                                "Overview"
                            )
                            overviewFragment.overviewPresenter.navigateToServiceChange(
                                "SERVICE_CHANGE_PLAN",
                                null
                            )
                            return
                        } else {
                            overviewFragment.trackScreen("overview_edit_plan_not_allowed")
                            overviewFragment.showMessage("multiMonthChangePlanNotAllowed")
                            return
                        }
                    }

                    "Pay Bill" -> {
                        // After logging, the click switches the host to its payments tab, which
                        // needs the same HomeActivityNew host as Add a Line.
                        bundle.putString("link_name", "Pay Bill")
                        overviewFragment.logScreenEvent(
                            bundle,
                            "quick_action_bar",
                            "Overview"
                        )
                        (overviewFragment.activity as AccountSubscriber as HomeActivityNew).selectPayments()
                        return
                    }
                }
            }
        }
    }
}
