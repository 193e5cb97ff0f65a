/*
 * Stores one composable lambda that shows a single string, looked up by raw numeric resource id,
 * as black 16 sp regular-weight text in the font_regular font. It is padded 12 dp on both sides
 * and 8 dp below.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

internal class TextLambda2 {
  companion object {
    /**
     * Matches lambda-3 in TextLambda3 in style; the two differ only in string id and in padding
     * the bottom where lambda-3 pads the top.
     */
    val `lambda-2`: @Composable() () -> Unit = {
      Text(
        text = stringResource(2131952320),
        modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
        style = TextStyle(
          color = Color.Black,
          fontSize = 16.sp,
          fontWeight = FontWeight(400),
          fontFamily = FontFamily(Font(R.font.font_regular))
        )
      )
    }
  }
}
