/*
 * Shows the confirmation screen after an account is created. onCreate inflates the base navigation
 * layout into the activity's surface, puts a title view with a confetti animation into that
 * layout's content container and gives the log-in button its click listener. The empty
 * onBackPressed means pressing back does nothing on this screen.
 */
package com.cyvivik.acctmgt.feature.createaccount.success

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import animation.EmptyAnimatorListener
import app.clicks.ClickActionListener
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseNavigationActivity
import com.cyvivik.acctmgt.design.button.CricketButton
import com.cyvivik.acctmgt.feature.createaccount.success.view.CreatePasswordSuccessTitleView

class CreateAccountSuccessActivity : BaseNavigationActivity() {

   private lateinit var successBaseContainer: LinearLayoutCompat
   private lateinit var successBaseViewContainer: LinearLayoutCompat

   override fun onBackPressed() {}

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Records this screen under a FullStory page name.
      FS.page("Create Sign In Confirmation")

      // Inflated without a parent, so the root's layout params are set by hand below: full width
      // and height, with weight 1.
      val nav = layoutInflater.inflate(R.layout.activity_base_navigation, null)

      successBaseViewContainer = nav as LinearLayoutCompat
      successBaseViewContainer.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
         LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1.toFloat())
      successBaseContainer = successBaseViewContainer.findViewById(R.id.base_navigation_view_content_container)!!

      surface.addView(successBaseViewContainer)

      val titleView = CreatePasswordSuccessTitleView(this)
      layoutInflater.inflate(R.layout.view_create_password_success_title, titleView, true)
      titleView.findViewById<TextView>(R.id.create_password_success_title)!!

      // The !! makes a missing view throw, so the nullable type and the safe calls below never see
      // null. The animation starts as soon as the screen is built.
      val confetti: LottieAnimationView? = titleView.findViewById(R.id.create_password_success_confetti)!!
      titleView.confettiAnimationView = confetti
      confetti?.addAnimatorListener(EmptyAnimatorListener())
      titleView.confettiAnimationView?.playAnimation()

      successBaseContainer.addView(titleView)

      val loginButton: CricketButton = successBaseViewContainer.findViewById(R.id.logInButton)!!
      loginButton.setOnClickListener(ClickActionListener(this, 28))

   }
}
