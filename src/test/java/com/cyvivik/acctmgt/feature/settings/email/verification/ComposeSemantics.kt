package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cyvivik.acctmgt.ProgramDriver

/**
 * Reads and works a Compose screen through its semantics tree, as an accessibility service does:
 * the texts shown, a tap on the clickable element holding a text, text typed into the field.
 * The `InWindows` forms read every window shown (a screen with the dialog or sheet over it).
 */
object ComposeSemantics {

    private fun nodes(activity: Activity): List<SemanticsNode> = nodesIn(listOf(activity.window.decorView))

    private fun nodes(root: View): List<SemanticsNode> = nodesIn(listOf(root))

    private fun windowNodes(): List<SemanticsNode> = nodesIn(WindowManagerGlobal.getInstance().windowViews)

    private fun nodesIn(views: List<View>): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        views.forEach { collect(it, roots) }
        val out = mutableListOf<SemanticsNode>()
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, out) }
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

    private fun clickNode(node: SemanticsNode, text: String) {
        if (node.config.contains(SemanticsProperties.Disabled)) throw AssertionError("\"$text\" is not enabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ProgramDriver.settle()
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
