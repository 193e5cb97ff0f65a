/*
 * Composable that passes a plain string straight through to BulletText.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun TextComposableWrapper(text: String) {
    BulletText(text)
}
