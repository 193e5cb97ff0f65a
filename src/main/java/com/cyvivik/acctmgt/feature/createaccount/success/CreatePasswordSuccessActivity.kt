/*
 * Builds the success screen shown after a password is created. onCreate inflates a container
 * layout, adds it to the inherited surface, puts a title view in its inner base container and
 * attaches a SignInClickListener to the sign-in button.
 */
package com.cyvivik.acctmgt.feature.createaccount.success

import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseNavigationActivity
import com.cyvivik.acctmgt.design.button.CricketButton
import com.cyvivik.acctmgt.feature.createaccount.success.view.CreatePasswordSuccessTitleView
import n7.SignInClickListener

/**
 * Activity that shows the success container for creating of a password
 */
class CreatePasswordSuccessActivity : BaseNavigationActivity() {
    /**
     * Assigned in onCreate, so reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var successBaseViewContainer: LinearLayoutCompat
    lateinit var successBaseContainer: LinearLayoutCompat

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent drops the root's XML layout attributes, so full-size params
        // with weight 1 are set right after.
        successBaseViewContainer = layoutInflater
            .inflate(R.layout.create_password_success_container, null) as LinearLayoutCompat
        successBaseViewContainer.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            1.0f
        )
        // The !! throws if the inflated layout lacks this id.
        successBaseContainer = successBaseViewContainer.findViewById<LinearLayoutCompat>(R.id.success_base_container)!!
        surface.addView(successBaseViewContainer)
        val title = CreatePasswordSuccessTitleView(this, layoutInflater, this)
        successBaseContainer.addView(title)
        val signInButton = successBaseViewContainer.findViewById<CricketButton>(R.id.success_sign_in_button)!!
        signInButton.setOnClickListener(SignInClickListener(this, 1))
    }

    /**
     * Back navigation is disabled on this screen.
     */
    override fun onBackPressed() {}
}
