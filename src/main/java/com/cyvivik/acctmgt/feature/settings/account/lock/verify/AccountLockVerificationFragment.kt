/*
 * Shows a bottom sheet where the user enters a verification code for the line held in ctn.
 * onCreateView takes services from the application component, builds an AccountLockPresenter and
 * registers this fragment as its verifyView, so the presenter and form can reach topAlert and
 * showLoading. onViewCreated then expands the sheet, finds the layout's views, starts the loading
 * GIF, and stacks a title view above an AccountLockVerificationFormView. onResume needs that form
 * to exist, because it focuses the form's first digit field and raises the keyboard.
 */
package com.cyvivik.acctmgt.feature.settings.account.lock.verify

import dependency.DependencyProvider
import app.auth.BasePaymentPresenter
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService
import app.feature.accountlock.AccountLockPresenter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseBottomFragment
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.view.AccountLockVerificationFormView
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.view.AccountLockVerificationTitleView

open class AccountLockVerificationFragment() : BaseBottomFragment() {

    // Kept in the arguments too: the system rebuilds the sheet (rotation, restore) through the
    // no-argument constructor, and onCreate takes ctn back from them.
    @JvmField
    var ctn: String = ""

    constructor(ctn: String) : this() {
        this.ctn = ctn
        arguments = Bundle().apply { putString("ctn", ctn) }
    }

    /**
     * Built again in each onCreateView; the form view reaches it through parentView to send unlock
     * and resend requests.
     */
    lateinit var presenter: AccountLockPresenter

    lateinit var contentLayout: LinearLayoutCompat
    lateinit var loadingView: ImageView

    lateinit var topAlert: TopAlertMessageLayout

    /**
     * Null until onViewCreated assigns it, so onStart reaches it only through safe calls.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    lateinit var formView: AccountLockVerificationFormView

    /**
     * The form calls this through presenter.verifyView before sending a code; it only makes
     * visible the loadingView that onViewCreated fills with a GIF.
     */
    fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments have no "ctn" entry, so the fragment must be created with
        // the ctn constructor or given the same arguments.
        ctn = requireArguments().getString("ctn")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component = CricketApplication.component
        firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        component.analyticsTrackerProvider.get()
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider)

        // The presenter receives seven services through its constructor and the rest through the
        // property assignments that follow.
        presenter = AccountLockPresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.appAccountSecurityServiceProvider.get() as AppAccountSecurityService,
                component.tempDataRepositoryProvider.get())
        (presenter as BasePaymentPresenter).tempDataRepository = component.tempDataRepositoryProvider.get()
        presenter.cmsService = component.cmsServiceProvider.get()
        presenter.paymentsService = component.paymentsServiceProvider.get()
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get()
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get()
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get()
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        (this as BaseBottomFragment).presenter = presenter
        // verifyView is how the presenter and the form reach this fragment's topAlert and loading
        // methods.
        presenter.verifyView = this
        presenter.verifyView = this

        // ADJUST_RESIZE resizes the dialog window when the keyboard opens, so the sheet's content
        // is not covered.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.fragment_account_lock_verification, container, false)
    }

    override fun onResume() {
        super.onResume()

        // formView is assigned in onViewCreated, which runs before onResume; its parentView is
        // this fragment, so the activity used below is this fragment's host.
        val parentFragment = formView.parentView
        val firstEditText = formView.accountLockVerificationCode?.firstEditText

        try {
            // Focus the first digit and bring up the keyboard
            firstEditText?.requestFocus()
            // If the host activity is null, this cast throws, the catch logs it, and the keyboard
            // stays down.
            val inputMethodManager = parentFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(firstEditText, InputMethodManager.SHOW_IMPLICIT)
            parentFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()

        // With skipCollapsed set, an expanded sheet that is dragged down goes straight to hidden
        // and does not stop at the collapsed peek height.
        bottomSheetBehavior?.setSkipCollapsed(true)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initiate bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        // from() throws when the parent has no BottomSheetBehavior, so this layout only works
        // inside a bottom sheet container; peekHeight is in pixels.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior?.peekHeight = 100
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Each !! fails at once if fragment_account_lock_verification lacks the id; this includes
        // activity_settings_message_layout for the alert.
        contentLayout = view.findViewById<LinearLayoutCompat>(R.id.fragment_account_lock_verification_content_layout)!!
        loadingView = view.findViewById<ImageView>(R.id.fragment_account_lock_verification_loading_view)!!

        topAlert = view.findViewById<TopAlertMessageLayout>(R.id.activity_settings_message_layout)!!

        // The GIF keeps playing in loadingView, and showLoading and hideLoading only switch its
        // visibility.
        Glide.with(requireContext())
                .asGif()
                .load(R.drawable.loading_big_settings)
                .into(loadingView)

        // Add the title view
        val titleView = AccountLockVerificationTitleView(requireContext())
        // attachToRoot is true, so the title layout is placed inside titleView and ctn_title is
        // found beneath it.
        layoutInflater.inflate(R.layout.view_account_lock_verification_title, titleView, true)
        titleView.findViewById<TextView>(R.id.ctn_title)!!.text = CtnFormat.toDisplay(ctn)
        contentLayout.addView(titleView)

        // Add the form view
        formView = AccountLockVerificationFormView(requireContext(), layoutInflater, this)
        // It is added after the title, so the form appears below it; it must be assigned here
        // because onResume reads it.
        contentLayout.addView(formView)
    }
}
