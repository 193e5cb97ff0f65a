/*
 * Runs the verification-code step of account creation. onCreate sets the layout, injects, builds
 * the presenter from the application component's providers and hands it to paymentLifecycle. It
 * then reads phoneNumber and userName from the intent, wires the toolbar's back and cancel
 * buttons, loads an animated background, and adds a title view and a VerificationCodeFormView to
 * the form container. onResume moves focus to the form's first code box and asks for the keyboard.
 * showAlert slides a top alert in, disables the form and schedules a call that re-enables it, on a
 * Handler whose pending calls onDestroy clears.
 */
package com.cyvivik.acctmgt.feature.createaccount.verify

import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService
import com.fullstory.FS
import accessibility.ContentDescriptionDelegate
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.createaccount.verify.view.VerificationCodeFormView
import com.cyvivik.acctmgt.feature.createaccount.verify.view.VerificationCodeTitleView
import app.createaccount2.CreateAccountClickListener
import app.createaccount2.CreateAccountVerificationPresenter

open class CreateAccountVerificationCodeActivity : BaseActivity() {

   lateinit var presenter : CreateAccountVerificationPresenter
   private lateinit var rootContainer: LinearLayoutCompat
   private lateinit var formContainer: LinearLayoutCompat
   private lateinit var toolbar: CricketLightToolbar
   private lateinit var backgroundImage: ImageView
   lateinit var verificationCodeForm: VerificationCodeFormView
   private lateinit var topAlert: TopAlertMessageLayout
   var userName: String? = ""
   var phoneNumber: String? = ""
   private var alertHandler: Handler? = null

   public final override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      startFsPage("Verification Code")
      setContentView(R.layout.activity_create_account_verification_code)
      inject()
      presenter = createPresenter()
      paymentLifecycle = presenter
      // getStringExtra returns null for a missing extra. A null phoneNumber is passed to the form
      // as an empty string, while a null userName stays null.
      this.phoneNumber = intent.getStringExtra("phoneNumber")
      this.userName = intent.getStringExtra("userName")

      toolbar = findViewById(R.id.verification_code_toolbar)!!
      iconView = toolbar.back
      FS.setAccessibilityDelegate(iconView, ContentDescriptionDelegate(0))
      iconView.setOnClickListener(CreateAccountClickListener(this, 0))
      toolbar.cancel.setOnClickListener(CreateAccountClickListener(this, 1))

      backgroundImage = findViewById(R.id.verification_code_image)!!
      // Loaded as a GIF so the background animates.
      Glide.with(self)
         .asGif()
         .load(R.drawable.verification_code_background)
         .into(backgroundImage)

      rootContainer = findViewById(R.id.verification_code_base_container)!!

      topAlert = findViewById(R.id.verification_code_top_alert)!!

      formContainer = findViewById(R.id.verification_code_base_form)!!

      val v = findViewById<RelativeLayout>(R.id.verification_code_base_title)!!
      val titleView = VerificationCodeTitleView(this)
      layoutInflater.inflate(R.layout.view_verification_code_title, titleView, true)
      titleView.findViewById<TextView>(R.id.verification_code_title)!!
      formContainer.addView(titleView)

      verificationCodeForm= VerificationCodeFormView(this, layoutInflater, this, phoneNumber ?: "")
      formContainer.addView(verificationCodeForm)
   }

   private fun inject() {
      CricketApplication.component.inject(this)
   }

   /**
    * Builds the presenter from providers, then sets the remaining services and points view and
    * activity at this activity so the presenter can call back into it. cmsServiceProvider is read
    * three times, and each result is stored in a separate place.
    */
   private fun createPresenter() : CreateAccountVerificationPresenter {
      return CreateAccountVerificationPresenter(
      CricketApplication.component.sessionStoreProvider.get(),
      CricketApplication.component.onlineAuthenticationServiceProvider.get(),
      CricketApplication.component.selfServiceRegistrationServiceProvider.get() as SelfServiceRegistrationService,
      CricketApplication.component.sharedPreferencesRepositoryProvider.get(),
      CricketApplication.component.authServiceProvider.get(),
      CricketApplication.component.cmsServiceProvider.get(),
      CricketApplication.component.encryptionServiceProvider.get()
      ).also {
         it.tempDataRepository = CricketApplication.component.tempDataRepositoryProvider.get()
         it.cmsService = CricketApplication.component.cmsServiceProvider.get()
         it.paymentsService = CricketApplication.component.paymentsServiceProvider.get()
         it.onlinePaymentService = CricketApplication.component.onlinePaymentServiceProvider.get()
         it.applicationIdentifierService = CricketApplication.component.applicationIdentifierServiceProvider.get()
         it.applicationIdentifierV2Service = CricketApplication.component.applicationIdentifierV2ServiceProvider.get()
         it.firebaseAnalytics = CricketApplication.component.firebaseAnalyticsProvider.get()
         it.cmsService13 = CricketApplication.component.cmsServiceProvider.get()
         it.view = this
         it.activity = this
      }
   }

   /**
    * Runs on every return to the screen, not only the first. It focuses the first box of the code
    * field, shows the soft keyboard and sets the window to keep the keyboard visible. Any
    * exception is printed and ignored, so the screen still resumes.
    */
   public final override fun onResume() {
      super.onResume()
      val activity = verificationCodeForm.parentView
      val firstEditText = verificationCodeForm.verificationCode?.firstEditText
      try {
         firstEditText?.requestFocus()
         val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.showSoftInput(firstEditText, InputMethodManager.SHOW_IMPLICIT)
         activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   /**
    * Removes the pending delayed call so it cannot run showAlert after the activity is destroyed.
    */
   override fun onDestroy() {
      alertHandler?.removeCallbacksAndMessages(null)
      super.onDestroy()
   }

   /**
    * With true, the slide from the top must start before the visibility change so that the change
    * animates over 500 ms; the form is then disabled and a call to showAlert(false) is posted 25
    * seconds later. Each true call posts another delayed call. The false branch only re-enables
    * the form.
    */
   fun showAlert(show: Boolean) {
      if (show) {
         val transition: Transition = Slide(Gravity.TOP)
         transition.setDuration(500)
         transition.addTarget(R.id.top_alert_container)

         TransitionManager.beginDelayedTransition(rootContainer, transition)
         topAlert.visibility = View.VISIBLE
         verificationCodeForm.isEnabled = false
         // The Handler is created on first use and then reused. The no-argument constructor binds
         // it to the calling thread's Looper, so showAlert must be called from a thread that has
         // one, such as the main thread.
         val handler = alertHandler ?: Handler().also { alertHandler = it }
         handler.postDelayed({
            showAlert(false)
         }, 25000)
      } else {
         verificationCodeForm.isEnabled = true
      }
   }

   companion object {
      // Index of this screen in the registration steps, read by CreateAccountClickListener.
      @JvmField
      val screenIndex: Int = 0
   }
}
