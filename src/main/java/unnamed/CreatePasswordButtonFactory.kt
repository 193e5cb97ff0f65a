/*
 * Builds the create-password loading button for a Compose Android view. It sets the label from the
 * string resource, applies the loading style, and attaches a kind-0 ButtonClickHandler that shares
 * isLoading and passes the same label to onCreatePasswordClick.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.button.CricketLoadingButton

internal class CreatePasswordButtonFactory(private val isLoading: MutableState<Boolean>, private val onCreatePasswordClick: (String) -> Unit) : (Context) -> CricketLoadingButton {
    override fun invoke(ctx: Context): CricketLoadingButton {
        val btn = CricketLoadingButton(ctx, null)
        val buttonText = ctx.getString(R.string.create_password_button)
        btn.setButtonText(buttonText)
        btn.setLoadingStyle()
        btn.setOnClickListener(ButtonClickHandler(0, isLoading, onCreatePasswordClick, ctx))
        return btn
    }
}
