/*
 * Holds one stored composable lambda that draws the Material MoreVert icon, tinted with the
 * colorPrimary color resource and described by a string looked up through a raw numeric resource
 * id.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyvivik.acctmgt.R

internal class MoreVertIconLambda {
  companion object {
    /**
     * Being a companion val, one shared lambda instance is reused wherever it is passed as
     * content.
     */
    val `lambda-1`: @Composable() () -> Unit = {
      Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = stringResource(2131953364),
        tint = colorResource(R.color.colorPrimary)
      )
    }
  }
}
