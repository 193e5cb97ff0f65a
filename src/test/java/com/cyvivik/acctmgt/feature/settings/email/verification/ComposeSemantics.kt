@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.cyvivik.acctmgt.ProgramDriver

/**
 * Reads and works a Compose screen through its semantics tree: the texts shown, a tap on the clickable
 * element holding a text (a finger's down and up at the centre of its shown part, through its window),
 * text typed into the field.
 * The `InWindows` forms read every window shown (a screen with the dialog or sheet over it).
 */
object ComposeSemantics {

    private fun nodes(activity: Activity): List<SemanticsNode> = nodesIn(listOf(activity.window.decorView))

    private fun nodes(root: View): List<SemanticsNode> = nodesIn(listOf(root))

    private fun windowNodes(): List<SemanticsNode> = nodesIn(WindowManagerGlobal.getInstance().windowViews)

    /** The view that draws each node read last (the node's window is that view's root). */
    private val owners = HashMap<Int, View>()

    private fun nodesIn(views: List<View>): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        views.forEach { collect(it, roots) }
        val out = mutableListOf<SemanticsNode>()
        owners.clear()
        // what a frame does before it is read or tapped: the content laid out as it now stands
        roots.forEach { if (it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() }
        roots.forEach { root ->
            val from = out.size
            walk(root.semanticsOwner.unmergedRootSemanticsNode, out)
            out.subList(from, out.size).forEach { owners[it.id] = root.view }
        }
        return out
    }

    private fun collect(view: View, out: MutableList<ViewRootForTest>) {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun walk(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { walk(it, out) }
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    @JvmStatic
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { textsOf(it) }

    /** The descriptions a screen reader reads out (a merged banner's words). */
    @JvmStatic
    fun descriptions(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    /** The picture an image loaded over the network (a Glide image) shows, by its screen-reader name; null until loaded. */
    @JvmStatic
    fun loadedImage(activity: Activity, description: String): Drawable? =
        nodes(activity).firstOrNull { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
            ?.config?.getOrNull(DisplayedDrawableKey)?.value

    /** The texts of a window of the screen other than its own (a dialog's), by its root view. */
    @JvmStatic
    fun texts(root: View): List<String> = nodes(root).flatMap { textsOf(it) }

    /** The clickable element that holds the text (itself or an ancestor). */
    private fun clickable(activity: Activity, text: String): SemanticsNode = clickableIn(nodes(activity), text)

    private fun clickableIn(all: List<SemanticsNode>, text: String): SemanticsNode {
        var node: SemanticsNode? = all.firstOrNull { n -> textsOf(n).any { it.contains(text) } }
            ?: throw AssertionError("no \"$text\" on screen: ${all.flatMap { textsOf(it) }}")
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node ?: throw AssertionError("\"$text\" is not clickable")
    }

    @JvmStatic
    fun isEnabled(activity: Activity, text: String): Boolean =
        !clickable(activity, text).config.contains(SemanticsProperties.Disabled)

    @JvmStatic
    fun click(activity: Activity, text: String) = clickNode(clickable(activity, text), text)

    /** Taps the clickable element holding the text's last occurrence (a button named like the screen's title). */
    @JvmStatic
    fun clickLast(activity: Activity, text: String) =
        clickNode(clickableIn(nodes(activity).filter { n -> textsOf(n).any { it.contains(text) } }.takeLast(1), text), text)

    /**
     * Taps as a finger does: down and up at the centre of the node's shown part, sent through its window.
     * Fails when the node has no size inside the window, or when another clickable element or a window
     * on top takes the tap.
     */
    private fun clickNode(node: SemanticsNode, text: String) {
        if (node.config.contains(SemanticsProperties.Disabled)) throw AssertionError("\"$text\" is not enabled")
        ProgramDriver.settle()
        val view = owners[node.id] ?: throw AssertionError("\"$text\" belongs to no window")
        val window = view.rootView
        val shown = scrolledTo(node, window).boundsInWindow
        if (shown.width <= 0f || shown.height <= 0f || shown.right <= 0f || shown.bottom <= 0f
            || shown.left >= window.width || shown.top >= window.height) {
            throw AssertionError("\"$text\" is not laid out inside the window with a size ($shown)")
        }
        val x = shown.center.x
        val y = shown.center.y
        val all = nodesIn(listOf(window))
        val at = all.indexOfFirst { it.id == node.id }
        val over = all.drop(at + 1).firstOrNull { other ->
            other.config.contains(SemanticsActions.OnClick) && other.boundsInWindow.contains(androidx.compose.ui.geometry.Offset(x, y))
                && generateSequence(other.parent) { it.parent }.none { it.id == node.id }
        }
        if (over != null) throw AssertionError("a tap on \"$text\" goes to ${textsOf(over)}")
        val windows = WindowManagerGlobal.getInstance().windowViews
        val above = windows.drop(windows.indexOf(window) + 1).firstOrNull { it.isShown && it.width > 0 && it.height > 0 && takesTouch(it, window, x, y) }
        if (above != null) throw AssertionError("\"$text\" is under the window ${above.javaClass.name}")
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0)
        window.dispatchTouchEvent(down)
        window.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
        ProgramDriver.settle()
    }

    /** A window on top takes a touch if it is touch-modal, or the touch falls inside it (a cursor handle's popup does not). */
    private fun takesTouch(top: View, window: View, x: Float, y: Float): Boolean {
        val flags = (top.layoutParams as? android.view.WindowManager.LayoutParams)?.flags ?: return true
        val passes = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        if (flags and passes == 0) return true
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        val its = IntArray(2).also { top.getLocationOnScreen(it) }
        val sx = at[0] + x - its[0]
        val sy = at[1] + y - its[1]
        return sx >= 0 && sy >= 0 && sx < top.width && sy < top.height
    }

    /**
     * As a user scrolls to what lies outside the window: the nearest scrollable element holding the node
     * is scrolled to bring the node's centre to the middle of its shown part. Returns the node as it then stands.
     */
    private fun scrolledTo(node: SemanticsNode, window: View): SemanticsNode {
        val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
            ?: return nativelyScrolledTo(node, window)
        val viewport = scroller.boundsInWindow
        val top = maxOf(viewport.top, 0f)
        val bottom = minOf(viewport.bottom, window.height.toFloat())
        val centre = node.positionInWindow.y + node.size.height / 2f
        if (node.boundsInWindow.height >= node.size.height && centre in top..bottom) return node
        scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, centre - (top + bottom) / 2f)
        ProgramDriver.settle()
        return nodesIn(listOf(window)).firstOrNull { it.id == node.id } ?: node
    }

    /** With no scrollable element, a scroll view holding the Compose view is scrolled to the node (as ProgramDriver.click does). */
    private fun nativelyScrolledTo(node: SemanticsNode, window: View): SemanticsNode {
        val view = owners[node.id] ?: return node
        val b = node.boundsInRoot
        view.requestRectangleOnScreen(android.graphics.Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()), true)
        ProgramDriver.settle()
        return nodesIn(listOf(window)).firstOrNull { it.id == node.id } ?: node
    }

    /** Replaces the text of the (first) text field, as typing does. */
    @JvmStatic
    fun type(activity: Activity, text: String) {
        val field = nodes(activity).firstOrNull { it.config.contains(SemanticsActions.SetText) }
            ?: throw AssertionError("no text field on screen")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ProgramDriver.settle()
    }

    /** Replaces the text of the index-th text field (0 = the first), as typing does. */
    @JvmStatic
    fun type(activity: Activity, index: Int, text: String) {
        val fields = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        if (index >= fields.size) throw AssertionError("no text field $index on screen: ${texts(activity)}")
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ProgramDriver.settle()
    }

    @JvmStatic
    fun textsInWindows(): List<String> = windowNodes().flatMap { textsOf(it) }

    @JvmStatic
    fun isEnabledInWindows(text: String): Boolean =
        !clickableIn(windowNodes(), text).config.contains(SemanticsProperties.Disabled)

    @JvmStatic
    fun clickInWindows(text: String) = clickNode(clickableIn(windowNodes(), text), text)

    /** Taps the last clickable element of the windows shown that a screen reader names so (a check box: "Not checked"). */
    @JvmStatic
    fun clickDescribedInWindows(description: String) = clickNode(
        windowNodes().lastOrNull { n -> n.config.contains(SemanticsActions.OnClick)
            && n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            ?: throw AssertionError("nothing named \"$description\" on screen: ${textsInWindows()}"), description)

    /** Replaces the text of the n-th text field (from 0, in the order shown) of the top window with fields. */
    @JvmStatic
    fun typeInWindows(index: Int, text: String) {
        val fields = WindowManagerGlobal.getInstance().windowViews
            .map { view -> nodesIn(listOf(view)).filter { it.config.contains(SemanticsActions.SetText) } }
            .lastOrNull { it.isNotEmpty() } ?: emptyList()
        if (index >= fields.size) throw AssertionError("${fields.size} text fields shown: ${textsInWindows()}")
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ProgramDriver.settle()
    }
}
