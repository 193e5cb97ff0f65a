package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar

/** The compatibility status screen's top bar: back arrow and title, the checked number below when given. */
@Composable
fun TopBarComposable(
    title: String,
    backArrowClicked: () -> Unit,
    textColor: Color,
    tag: String,
    subTitle: String?,
) {
    Column(Modifier.fillMaxWidth().testTag(tag)) {
        TopAppBar(onBackClicked = backArrowClicked, titleText = title, showTitle = true, titleColor = textColor)
        if (subTitle != null) {
            Text(text = subTitle, modifier = Modifier.padding(horizontal = 24.dp))
        }
    }
}

/** The compatibility status screen's bottom bar: its one primary button. */
@Composable
fun BottomBarComposable(
    primaryButtonText: String,
    isPrimaryEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    contentColor: Color,
) {
    BottomAppBar(
        modifier = Modifier.padding(bottom = 30.dp),
        containerColor = Color.White,
        contentColor = contentColor,
        contentPadding = PaddingValues(0.dp),
    ) {
        PrimaryButton(
            text = primaryButtonText,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            isEnabled = isPrimaryEnabled,
            onClick = onPrimaryClick,
        )
    }
}

/** The edit pencil of the device details (opens the change menu). */
@Composable
fun ChangeDeviceEditIcon() {
    Icon(imageVector = Icons.Default.Edit, contentDescription = null, tint = colorResource(R.color.primaryTeal))
}

/** The pencil of the change-device menu item. */
@Composable
fun EditIcon() {
    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
}

/** The close cross of the edit sheet. */
@Composable
fun CloseIcon() {
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
}
