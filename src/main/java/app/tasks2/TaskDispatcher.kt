/*
 * Runs one deferred action chosen by taskId, casting target to the type that branch expects. Id 7
 * stops a WebView held by a worker thread. Id 5 clears the process network binding and unregisters
 * a cellular callback. Id 2 moves accessibility focus to a modal's title. Any other id does
 * nothing.
 */
package app.tasks2

import android.net.ConnectivityManager
import android.view.View
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import android.webkit.WebView
import com.att.halox.common.utils.BackgroundWorkerThread
import com.att.halox.common.utils.CellularBindCallback
import com.att.halox.common.utils.LogUtils
import com.att.halox.common.utils.MultiTaskRunnable
import com.cyvivik.acctmgt.feature.modal.ModalActivity

/**
 * Target must match the type its taskId branch casts to, or run throws ClassCastException.
 */
class TaskDispatcher(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            7 -> {
                LogUtils.d("handleCertIDPwdOauth :","stopping webview loading")
                ((target as BackgroundWorkerThread).subject as WebView).stopLoading()
            }
            5 -> {
                val runnable = target as MultiTaskRunnable
                (runnable.firstArg as ConnectivityManager).bindProcessToNetwork(null)
                (runnable.firstArg as ConnectivityManager).unregisterNetworkCallback(runnable.thirdArg as CellularBindCallback)
            }
            2 -> {
                val modalActivity = target as ModalActivity
                // Marking the content important for accessibility and then focusing the title
                // makes a screen reader announce the title when the modal opens.
                modalActivity.contentWebView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // The title must be focusable before requestFocus can succeed.
                modalActivity.titleView.setFocusableInTouchMode(true)
                modalActivity.titleView.isFocusable = true
                modalActivity.titleView.requestFocus()
                modalActivity.titleView.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
            }
        }
    }
}
