/*
 * Yields the lines of a buffered reader one at a time, reading one line ahead so hasNext can
 * answer without losing that line.
 */
package app.fileio

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineIterator(val reader: FileWalkSequence) : MutableIterator<String> {
  var nextLine: String? = null
  var done = false

  override fun hasNext(): Boolean {
    // Reads at most one line per call. Once the end of input is reached, done stays set and the
    // reader is not read again.
    if (nextLine == null && !done) {
      nextLine = (reader.source as BufferedReader).readLine()
      if (nextLine == null) {
        done = true
      }
    }
    return nextLine != null
  }

  override fun next(): String {
    if (!hasNext()) {
      throw NoSuchElementException()
    }
    val answer = nextLine

    nextLine = null
    return answer!! //force unwrapping the result of the function to a non-null value
  }

  override fun remove() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
