/*
 * Forwards a compound button's checked-state change to one of several screens, with the integer i
 * fixed at construction choosing the target's type and the action taken. Each branch casts target
 * to its own type, so a mismatched i and target pair throws ClassCastException.
 */
package app.ui

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaVerifyCodeFormView
import com.cyvivik.acctmgt.feature.login.view.LoginFormCardView
import com.cyvivik.acctmgt.feature.modal.preview.PreviewBottomSheetFragment
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsCheckboxView

class CheckedChangeListener(val target: Any, val i: Int) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (i) {
      // The chip's own listener is private to the library class, so it is read reflectively.
      0 -> (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }
          .get(target as Chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
      // Acts only when the checkbox view has a listener, whose target must be a
      // FeatureDetailsFragment; unchecking disables its button and checking enables it.
      1 -> (target as FeatureDetailsCheckboxView).listener?.let {
          (it.target as FeatureDetailsFragment).disabledButton.setDisabled(!isChecked)
      }
      2 -> (target as MfaVerifyCodeFormView).dontAskMeAgain?.setChecked(isChecked)
      // The continue button is disabled while the box is unchecked and enabled once it is checked.
      3 -> (target as PreviewBottomSheetFragment).continueButton.setDisabled(!isChecked)
      else -> (target as LoginFormCardView).keepMeSignedIn.setChecked(isChecked)
    }
  }
}
