/*
 * Builds coroutine dispatchers from executors held in a container. Each of the four shared
 * factories in the companion fixes a selector, and create turns the matching executor into a
 * dispatcher.
 */
package app.dispatch

import components.ConfigHandler
import components.QualifiedKey
import container.CacheRequest
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiThreadQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorDispatcherFactory(val i: Int) : ConfigHandler {
  override fun create(binder: CacheRequest): Any {
    // Any i outside 0 to 2 falls to the UI-thread executor, so 3 and every other value behave the
    // same.
    return when (i) {
      // Looks up the executor registered under the qualifier picked by i and wraps it as a coroutine dispatcher.
      0 -> (binder.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
      1 -> (binder.get(QualifiedKey(LightweightQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
      2 -> (binder.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
      else -> (binder.get(QualifiedKey(UiThreadQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }
  }

  /**
   * One shared instance per qualifier. create expects the binder to hold an Executor under that
   * qualifier, since the result is cast to Executor.
   */
  companion object {
    val background = ExecutorDispatcherFactory(0)
    val lightweight = ExecutorDispatcherFactory(1)
    val blocking = ExecutorDispatcherFactory(2)
    val uiThread = ExecutorDispatcherFactory(3)
  }
}
