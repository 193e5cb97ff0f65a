package app.fileio

import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.q_2

class FileSequence : Sequence<Any> {
  // 0 walks a directory tree, 1 generates values from a start value and a step function
  val kind: Int
  val start: Serializable
  val step: Any

  constructor(rootDir: File) {
    kind = 0
    this.start = rootDir
    // Directory walks default to bottom-up order.
    this.step = WalkDirection.BOTTOM_UP
  }

  constructor(getInitialValue: () -> Any?, getNextValue: (Any) -> Any?) {
    kind = 1
    // This cast throws at construction if the function is not a q_2.
    this.start = getInitialValue as q_2
    this.step = getNextValue
  }

  override fun iterator(): Iterator<Any> {
    // Only kind 0 walks files. Every other kind goes to kotlin.sequences.g.
    return when (kind) { // switch
      0 -> FileTreeIterator(this)
      else -> kotlin.sequences.g(this)
    }
  }
}
