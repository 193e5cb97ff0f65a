/*
 * Builds the confirm-user step of account creation. It fills the base activity's services and a
 * CreateAccountConfirmPresenter from the application component, reports a registration start
 * event, then assembles the toolbar, a title view, the phone-number form card and the submit
 * button. The submit button starts disabled, and the form card turns it on or off from the phone
 * field's error count, so the card depends on submitButton being set on this activity. A submit
 * click hands control to presenter.confirmUserInfo(), and setFormDisabled locks or unlocks the
 * button and the phone field together.
 */
package com.cyvivik.acctmgt.feature.createaccount.confirm

import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService
import com.fullstory.FS
import accessibility.ContentDescriptionDelegate
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.createaccount.confirm.view.CreateAccountConfirmUserFormCardView
import com.cyvivik.acctmgt.feature.createaccount.confirm.view.CreateAccountConfirmUserTitleView
import app.createaccount.CreateAccountConfirmPresenter
import dependency.DependencyProvider

class CreateAccountConfirmUserActivity : BaseActivity() {
    /**
     * The form card reaches submitButton through its parentView, so its validity callbacks must
     * not run before onCreate assigns the button, which happens after the card is created and
     * added.
     */
    lateinit var presenter: CreateAccountConfirmPresenter
    lateinit var toolbar: CricketLightToolbar
    lateinit var formContainer: LinearLayoutCompat
    lateinit var formCardView: CreateAccountConfirmUserFormCardView
    lateinit var submitButton: CricketLoadingButton

    lateinit var pendingText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startFsPage("Create Sign In")
        setContentView(R.layout.activity_create_account_confirm_user)

        // Manually inject
        val component = CricketApplication.component


        // Base activity fields are filled before the presenter is built, and the presenter
        // receives its own instances from the same providers rather than these fields.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        analyticsTracker = component.analyticsTrackerProvider.get()
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()
        encryptionService = component.encryptionServiceProvider.get()
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider)

        DependencyProvider.lazy(component.tempDataRepositoryProvider)

        // Seven services go through the constructor and the rest are set as properties in apply,
        // all before the start event is sent in also.
        presenter = CreateAccountConfirmPresenter(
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
            // Inside apply, this is the presenter, so the presenter itself is stored as
            // paymentLifecycle, while view and activity point back to this screen.
            paymentLifecycle = this
            view = this@CreateAccountConfirmUserActivity
            activity = this@CreateAccountConfirmUserActivity
        }.also {
            // Sent on every onCreate, so a recreated activity reports the start event again.
            val startEvent: HashMap<String, String> = hashMapOf(
                Pair("eventType", "registration"),
                Pair("eventName", "start")
            )

            it.sendApplicationEvents(startEvent)

        }

        // Toolbar setup
        toolbar = findViewById(R.id.toolbar)!!
        FS.setAccessibilityDelegate(toolbar.back, ContentDescriptionDelegate(0))
        toolbar.back.setOnClickListener { super.onBackPressed()

        }
        // Cancel goes through the presenter instead of closing the screen directly, unlike back.
        toolbar.cancel.setOnClickListener { presenter.finishRegistration() }

        // View setup
        formContainer = findViewById(R.id.create_account_confirm_user_form_container)!!
        // The title is added to the container before the form card, so it sits above it.
        val titleView = CreateAccountConfirmUserTitleView(this)
        layoutInflater.inflate(R.layout.view_create_account_confirm_user_title, titleView, true)
        val titleText = titleView.findViewById<TextView>(R.id.create_account_confirm_user_title_text)!!
        formContainer.addView(titleView)

        formCardView = CreateAccountConfirmUserFormCardView(this, this.layoutInflater, this)
        formContainer.addView(formCardView)

        submitButton = findViewById(R.id.create_account_confirm_user_submit_button)!!
        submitButton.setDisabled(true)
        submitButton.setOnClickListener {
            presenter.confirmUserInfo()

        }
    }

    /**
     * Passing true disables submit and makes the phone field read-only, and false reverses both
     * without rechecking the field's errors.
     */
    fun setFormDisabled(disabled: Boolean) {
        submitButton.setDisabled(disabled)
        formCardView.cricketPhoneNumber!!.setEditTextEnabled(!disabled)
    }

}
