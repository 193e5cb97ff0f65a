package views

import android.widget.TextView
import accessibility.ContentDescriptionDelegate
import com.fullstory.FS

/** A text that acts as a button: announced with its text, as the other close texts are. */
fun setupClickableText(textView: TextView) {
    FS.setAccessibilityDelegate(textView, ContentDescriptionDelegate())
}
