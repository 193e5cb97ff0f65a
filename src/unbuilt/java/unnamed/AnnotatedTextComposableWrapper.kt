/*
 * Composable that passes its annotated text straight through to BulletText.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Composable
fun AnnotatedTextComposableWrapper(text: AnnotatedString) {
    BulletText(text)
}
