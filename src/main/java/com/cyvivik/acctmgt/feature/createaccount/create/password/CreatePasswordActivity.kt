/*
 * Runs the create-password step of account creation. onCreate wires base services and a
 * CreatePasswordPresenter from the application component and copies the phone number, user name,
 * temporary passcode and registration type from the intent extras. It then builds the toolbar,
 * title and password form card, a terms line whose bold tail opens the terms through the
 * presenter, and a submit button that calls presenter.createNewAccount(). Submit is enabled only
 * through updateSubmitState, which both the terms checkbox and the password form (via
 * onPasswordInputChanged) call. onWindowFocusChanged places the password-strength tooltip and its
 * marker from the info icon's on-screen position once the layout has real sizes.
 */
package com.cyvivik.acctmgt.feature.createaccount.create.password

import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService
import accessibility.ContentDescriptionDelegate
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.design.custom.CricketTooltip
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.createaccount.create.password.view.CreatePasswordFormCardView
import com.cyvivik.acctmgt.feature.createaccount.create.password.view.CreatePasswordTitleView
import app.registration.CreatePasswordPresenter
import dependency.DependencyProvider

class CreatePasswordActivity : BaseActivity() {
    lateinit var presenter: CreatePasswordPresenter
    lateinit var contentFrame: FrameLayout
    lateinit var toolbar: CricketLightToolbar
    lateinit var formContainer: LinearLayoutCompat
    lateinit var passwordFormCardView: CreatePasswordFormCardView
    lateinit var submitButton: CricketLoadingButton
    lateinit var termsCheckBox: CheckBox
    lateinit var termsTextView: CricketHtmlTextView

    lateinit var encryptionService: EncryptionService

    /**
     * These start as empty strings, and onCreate replaces them from the extras when there are any.
     */
    var phoneNumber: String? = ""
    var userName: String? = ""
    var tempPasscode: String? = ""
    var containerWidth: Int = 0
    var statusBarHeight: Int = 0
    var pendingFlag = false
    var registrationType: String? = ""
    lateinit var passwordStrengthIcon: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startFsPage("Create Password")
        setContentView(R.layout.activity_create_password)

        // Manually inject
        val component = CricketApplication.component


        firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        analyticsTracker = component.analyticsTrackerProvider.get()
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()
        encryptionService = component.encryptionServiceProvider.get()
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider)

        DependencyProvider.lazy(component.tempDataRepositoryProvider)

        presenter = CreatePasswordPresenter(
            component.sessionStoreProvider.get(),
            component.onlineAuthenticationServiceProvider.get(),
            component.selfServiceRegistrationServiceProvider.get() as SelfServiceRegistrationService,
            component.sharedPreferencesRepositoryProvider.get(),
            component.authServiceProvider.get(),
            component.cmsServiceProvider.get(),
            component.encryptionServiceProvider.get()
        ).apply {
            this.tempDataRepository = component.tempDataRepositoryProvider.get()
            this.cmsService = component.cmsServiceProvider.get()
            this.paymentsService = component.paymentsServiceProvider.get()
            this.onlinePaymentService = component.onlinePaymentServiceProvider.get()
            this.applicationIdentifierService = component.applicationIdentifierServiceProvider.get()
            this.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get()
            this.firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        }
        encryptionService = component.encryptionServiceProvider.get()
        // The presenter gets its lifecycle, view and activity after the apply block and before any
        // click handler can reach it.
        setPaymentLifecycle(presenter)
        presenter.view = this
        presenter.activity = this


        val bundle = intent.extras
        if (bundle != null) {
            // phoneNumber, tempPasscode and registrationType take getString's result as is, which
            // is null for a missing key, while userName is only replaced when present, so it
            // otherwise stays an empty string. With no extras at all, every field keeps its empty
            // default.
            phoneNumber = bundle.getString("phoneNumber")
            if (bundle.getString("userName") != null) {
                userName = bundle.getString("userName")
            }
            tempPasscode = bundle.getString("tempPasscode")
            registrationType = bundle.getString("registrationType")
        }

        // Toolbar setup
        toolbar = findViewById(R.id.create_password_toolbar)!!
        FS.setAccessibilityDelegate(toolbar.back, ContentDescriptionDelegate(0))

        toolbar.back.setOnClickListener {
            super.onBackPressed()
        }

        // Cancel asks the presenter to show an alert instead of leaving directly, while back
        // leaves at once.
        toolbar.cancel.setOnClickListener {
            presenter.showCancelAlert()
        }

        // View setup
        contentFrame = findViewById(R.id.content_frame)!!
        formContainer = findViewById(R.id.create_account_password_form_container)!!
        termsCheckBox = findViewById(R.id.create_account_terms_checkbox)!!
        termsTextView = findViewById(R.id.create_account_terms_text)!!


        val titleView = CreatePasswordTitleView(this)
        layoutInflater.inflate(R.layout.view_create_password_title, titleView, true)
        val titleText = titleView.findViewById<TextView>(R.id.create_account_title_text)!!
        formContainer.addView(titleView)

        passwordFormCardView = CreatePasswordFormCardView(this, this.layoutInflater, this)
        formContainer.addView(passwordFormCardView)
        // Kept so onWindowFocusChanged can measure the icon and attach the tooltip click.
        passwordStrengthIcon = passwordFormCardView.infoPasswordStrength

        // Clickable span
        val spanContext = self
        val privacyPolicyText = spanContext.getString(R.string.create_password_terms_prefix)
        val termsAndConditionsText =
            """$privacyPolicyText ${spanContext.getString(2131952232)}"""
        val spannableString = SpannableString(termsAndConditionsText)
        val link = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.openTermsAndConditions()
            }
        }
        // The spans cover only the text after the prefix and its space: with a 10-character prefix
        // and a 25-character whole, bold and link run from index 11 to 25.
        val linkSpanStartIndex = privacyPolicyText.length + 1
        val linkSpanEndIndex = spannableString.toString().length
        val boldSpan = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(
            boldSpan,
            linkSpanStartIndex,
            linkSpanEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            link,
            linkSpanStartIndex,
            linkSpanEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        termsTextView.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        // Ticking or unticking the box rechecks both conditions, not just the checkbox.
        termsCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitState() }

        submitButton = findViewById(R.id.create_account_submit_button)!!
        // Starts disabled until updateSubmitState finds both the box checked and a valid password.
        submitButton.setDisabled(true)
        submitButton.setOnClickListener {
            presenter.createNewAccount()
        }
        logScreenEvent(null, "qr_account_creation", "Create Password")
    }

    /**
     * Runs on each window focus gain and loss, after layout, so widths and positions are real.
     * Each run builds a new tooltip, overlay and marker and replaces the icon's click listener, so
     * only the latest set is shown.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        containerWidth = contentFrame.width
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The status bar height comes from the platform's dimen resource, and if the id is not
        // found the lookup returns 0, so statusBarHeight keeps its previous value, initially 0.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarId)
        }
        // This is two thirds of the content width, truncated, so a 1080-pixel frame gives 712.
        val tooltipWidth = (containerWidth * .66).toInt()
        val viewLocation = intArrayOf(0, 0)
        passwordStrengthIcon.getLocationOnScreen(viewLocation)
        val eightPadding = Math.round(resources.getDimension(R.dimen.notice_card_bottom_margin))
        val fivePadding = Math.round(resources.getDimension(R.dimen.feature_details_content_top_margin))
        val fourPadding = Math.round(resources.getDimension(R.dimen.card_margin))
        val twoPadding = Math.round(resources.getDimension(R.dimen.tooltip_marker_height))
        // Screen coordinates become offsets under the toolbar by subtracting the status bar and
        // toolbar heights: an icon at y 600 with a 63-pixel status bar, a 147-pixel toolbar and
        // 13-pixel padding gives a top margin of 403. The horizontal value starts past the icon's
        // right edge.
        val buttonRightMargin = viewLocation[0] + passwordStrengthIcon.width + eightPadding
        val buttonTopMargin = viewLocation[1] - statusBarHeight - toolbar.height + fivePadding
        val triangleRightMargin = viewLocation[0] + passwordStrengthIcon.width + fourPadding
        val triangleTopMargin = viewLocation[1] - statusBarHeight - toolbar.height - 85
        val tooltip = CricketTooltip(
            this, this.layoutInflater,
            getString(R.string.tooltip_password_strength),
            tooltipWidth, triangleRightMargin, triangleTopMargin
        )

        val button = ImageView(self)
        val params = LinearLayoutCompat.LayoutParams(fourPadding, twoPadding)
        // buttonRightMargin is passed as the left margin, which places the marker to the right of
        // the icon.
        params.setMargins(buttonRightMargin, buttonTopMargin, 0, 0)
        button.layoutParams = params
        button.setImageDrawable(
            FS.Resources_getDrawable(
                resources,
                R.drawable.ic_tooltip_marker
            )
        )

        // A full-size clickable overlay means a tap anywhere dismisses the tooltip, and dismiss
        // receives the same frame, overlay and marker that show was given.
        val tooltipOverlay = View(this)
        tooltipOverlay.layoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        tooltipOverlay.isClickable = true
        tooltipOverlay.setOnClickListener {
            tooltip.dismissWithOverlay(
                contentFrame,
                resources,
                tooltipOverlay,
                button
            )
        }
        // Only the icon opens the tooltip, and it passes the overlay and marker built in this same
        // call.
        passwordStrengthIcon.setOnClickListener {
            tooltip.show(
                contentFrame,
                resources,
                tooltipOverlay,
                button
            )
        }
    }

    fun enablePasswordInput(enable: Boolean) {
        passwordFormCardView.newPassword.setEditTextEnabled(true)
    }

    /** The password form calls this after each validation so submit follows the new state. */
    fun onPasswordInputChanged() {
        updateSubmitState()
    }

    fun stopLoading() {
        // Only clears the loading state, while whether submit is enabled stays with
        // updateSubmitState.
        submitButton.setLoading(false)
    }

    fun updateSubmitState() {
        // Both conditions are needed: a checked box with an invalid password, or a valid password
        // with an unchecked box, leaves submit disabled.
        if (termsCheckBox.isChecked && passwordFormCardView.isPasswordValid) {
            submitButton.setDisabled(false)
        } else {
            submitButton.setDisabled(true)
        }
    }

}
