/*
 * Shows the password field of the create-password screen inside a card, with three rule rows (an
 * icon and a text each) and a strength bar below them. The init block inflates the layout, looks
 * up the views, registers this card as the field's FieldStateListener and attaches three
 * validators, each tagged with one row's key through customMessage. When the field reports,
 * onValuesChanged or onEmpty first resets every row to passed, sets isPasswordValid and notifies
 * the activity through onPasswordInputChanged. The number of failed rules then goes to
 * updateStrength, which picks a bar level and label, and updateStrengthBar picks the matching
 * drawable.
 */
package com.cyvivik.acctmgt.feature.createaccount.create.password.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.services.TaggedDispatcher
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity
import app.focus.FocusChangeDispatcher
import app.ui.input.FieldStateListener
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.roundToInt
import app.ui.validation.InputValidator

class CreatePasswordFormCardView(
   private val activity: CreatePasswordActivity,
   layoutInflater: LayoutInflater,
   private val parentView: CreatePasswordActivity,
) : CardView(activity), FieldStateListener {

   /**
    * ResourcesCompat.getFont may return null, and markValid and markInvalid pass these values to
    * the row text as they are.
    */
   private val validTypeface: Typeface? = ResourcesCompat.getFont(activity, R.font.acumin_pro_wide_bold)
   private val errorTypeface: Typeface? = ResourcesCompat.getFont(activity, R.font.acumin_pro_wide)

   val newPassword: CricketFloatingLabelSecureInputField
   /**
    * Each of the three key strings is set as one validator's customMessage in init and is compared
    * against the elements of the list that onValuesChanged receives; the string links a failed
    * rule to its icon and text row.
    */
   private val charRangeKey = "validationKeyCharRange"
   private val charRangeIcon: ImageView
   private val charRangeText: TextView
   private val oneLetterKey = "validationKeyOneLetter"
   private val oneLetterIcon: ImageView
   private val oneLetterText: TextView
   private val oneNumberKey = "validationKeyOneNumber"
   private val oneNumberIcon: ImageView
   private val oneNumberText: TextView

   private val strengthContainer: LinearLayoutCompat
   private val strengthBar: ProgressBar
   private val strengthTitle: TextView
   private val strengthLabel: TextView

   private var empty = false

   // True when the field holds a password that fails none of the rules (the field reports that as
   // onEmpty: an empty list of failed rules); read by the screen's submit check.
   var isPasswordValid = false

   val infoPasswordStrength: ImageView

   /**
    * Rebuilds the rows from scratch on each report: all three are marked passed first, then each
    * list element equal to a key marks that row failed, so a rule that has passed since the last
    * report loses its cross. isPasswordValid is set before onPasswordInputChanged so the activity
    * reads the new value. An element that matches no key changes no row but still counts in the
    * size given to updateStrength. For example, a list holding only oneNumberKey crosses the
    * number row, checks the other two and gives a 50 bar.
    */
   override fun onValuesChanged(errorList: ArrayList<*>) {
      empty = false
      isPasswordValid = errorList.isEmpty()
      var index = 0
      parentView.onPasswordInputChanged()
      markValid(charRangeIcon, charRangeText)
      markValid(oneLetterIcon, oneLetterText)
      markValid(oneNumberIcon, oneNumberText)

      updateStrength(errorList.size)

      while (index < errorList.size) {
         val error = errorList[index]
         when (error) {
            charRangeKey -> markInvalid(charRangeIcon, charRangeText)
            oneLetterKey -> markInvalid(oneLetterIcon, oneLetterText)
            oneNumberKey -> markInvalid(oneNumberIcon, oneNumberText)
         }

         index++
      }
   }

   /**
    * No rule failed (the field's empty list of failures): every rule row shows as passed.
    */
   override fun onEmpty() {
      // Unlike onValuesChanged, this marks no row failed and passes 0 to updateStrength, so the
      // bar still shows 75 or 100 depending on the special-character check.
      empty = true
      isPasswordValid = true
      parentView.onPasswordInputChanged()
      markValid(charRangeIcon, charRangeText)
      markValid(oneLetterIcon, oneLetterText)
      markValid(oneNumberIcon, oneNumberText)

      updateStrength(0)
   }

   init {
      // Inflates the card's content into this view (attachToRoot is true), so every findViewById
      // below searches that layout, and each !! throws if an id is missing from it.
      layoutInflater.inflate(R.layout.view_create_password_form_card, this, true)
      useCompatPadding = true

      // Sets full width and height by content, with equal horizontal margins and a bottom margin
      // but no top margin. Each dimension is rounded to whole pixels first, so the radius and
      // elevation also get rounded values.
      val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
         LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
      val horizontalMargin = activity.resources.getDimension(
         R.dimen.cricket_theme_form_view_margin_horizontal).roundToInt()
      val elevation = activity.resources.getDimension(R.dimen.cricket_theme_card_elevation).roundToInt()
      val cornerRadius = activity.resources.getDimension(R.dimen.cricket_theme_card_radius_normal).roundToInt()
      val marginBottom = activity.resources.getDimension(R.dimen.cricket_theme_card_margin_vertical).roundToInt()

      params.setMargins(horizontalMargin, 0, horizontalMargin, marginBottom)
      this.layoutParams = params
      this.radius = cornerRadius.toFloat()
      this.cardElevation = elevation.toFloat()

      newPassword = findViewById(R.id.create_password_view_field)!!
      charRangeIcon = findViewById(R.id.create_password_view_char_range_icon)!!
      charRangeText = findViewById(R.id.create_password_view_char_range_text)!!
      oneLetterIcon = findViewById(R.id.create_password_view_one_letter_icon)!!
      oneLetterText = findViewById(R.id.create_password_view_one_letter_text)!!
      oneNumberIcon = findViewById(R.id.create_password_view_one_number_icon)!!
      oneNumberText = findViewById(R.id.create_password_view_one_number_text)!!
      strengthContainer = findViewById(R.id.create_password_view_strength_bar_container)!!
      strengthTitle = findViewById(R.id.create_password_view_strength)!!
      strengthLabel = findViewById(R.id.create_password_view_strength_level)!!
      infoPasswordStrength = findViewById(R.id.infoPasswordStrength)!!

      // Registers this card as the field's FieldStateListener, which is how onValuesChanged and
      // onEmpty are reached.
      newPassword.setInputValidListener(this)
      newPassword.setOnFocusChangeListener(FocusChangeDispatcher(this, 8))

      // The customMessage set here is the string that onValuesChanged matches on. Each validator
      // must keep the key of its own row.
      newPassword.addValidator(
         InputValidator(TaggedDispatcher(26), "")
            .apply { customMessage = charRangeKey }
      )
      newPassword.addValidator(
         InputValidator(TaggedDispatcher(27), "")
            .apply { customMessage = oneLetterKey }
      )
      newPassword.addValidator(
         InputValidator(TaggedDispatcher(28), "")
            .apply { customMessage = oneNumberKey }
      )

      // Inflated with no parent, so the layout params from the XML root are not applied. They are
      // set here with a height taken from the card elevation dimension, truncated by toInt rather
      // than rounded.
      strengthBar = View.inflate(activity, R.layout.view_progress_bar, null) as ProgressBar
      strengthBar.progress = 0
      val p = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
         activity.resources.getDimension(R.dimen.cricket_theme_card_elevation).toInt())
      strengthBar.layoutParams = p
      strengthContainer.addView(strengthBar)
   }

   /**
    * Maps the count of failed rules to a level. A count of 0 gives 100 if the text contains a
    * special character and 75 otherwise, 1 gives 50, 2 gives 30, and 3 or more gives 0 with an
    * empty label. The title text is set again on every call.
    */
   private fun updateStrength(size: Int) {
      strengthTitle.text = activity.getString(R.string.password_strength)
      when (size) {
         0 -> {
            // with no failed rules, a special character raises the strength to the top level
            val pattern = Pattern.compile("[\$&+,:;=\\\\?@#|/\'<>.^*()%!-]")
            val matcher = pattern.matcher(newPassword.text.toString())
            // find() succeeds if any single character of the class appears anywhere in the text;
            // the trailing - is literal because it ends the class. For example, abc123! matches on
            // ! and gives 100, while abc12345 gives 75.
            if (matcher.find()) {
               updateStrengthBar(100)
               strengthLabel.text = activity.getString(R.string.strong_password)
            } else {
               updateStrengthBar(75)
               strengthLabel.text = activity.getString(R.string.excellent_password)
            }
         }
         1 -> {
            updateStrengthBar(50)
            strengthLabel.text = activity.getString(R.string.good_Password)
         }
         2 -> {
            updateStrengthBar(30)
            strengthLabel.text = activity.getString(R.string.weak_password)
         }
         else -> {
            updateStrengthBar(0)
            strengthLabel.text = ""
         }
      }
   }

   /**
    * Only 75, 50 and 30 have their own drawables. Both 100 and 0 fall through to the 100 drawable,
    * and a progress of 0 leaves that drawable unfilled. The drawable is set before the progress
    * value.
    */
   private fun updateStrengthBar(i: Int) {
      when (i) {
         75 -> strengthBar.progressDrawable = resources.getDrawable(R.drawable.seek_bar_progress_75)
         50 -> strengthBar.progressDrawable = resources.getDrawable(R.drawable.seek_bar_progress_50)
         30 -> strengthBar.progressDrawable = resources.getDrawable(R.drawable.seek_bar_progress_30)
         else -> strengthBar.progressDrawable = resources.getDrawable(R.drawable.seek_bar_progress_100)
      }
      strengthBar.setProgress(i)
   }

   /**
    * Failed-rule look: regular font, light grey text and the x icon.
    */
   private fun markInvalid(icon: ImageView, text: TextView) {
      text.typeface = errorTypeface
      text.setTextColor(activity.getColor(R.color.light_grey_1))
      icon.setImageDrawable(activity.getDrawable(R.drawable.ic_x))
   }

   /**
    * Passed look: bold font, green text and the check icon. onValuesChanged and onEmpty apply it
    * to every row before any failure is marked.
    */
   private fun markValid(icon: ImageView, text: TextView) {
      text.typeface = validTypeface
      text.setTextColor(activity.getColor(R.color.green))
      icon.setImageDrawable(activity.getDrawable(R.drawable.ic_check))
   }


   companion object {
      // Initial state read by data/services/TaggedDispatcher's validators.
      @JvmField
      val DEFAULT_STATE: Int = 0
   }
}
