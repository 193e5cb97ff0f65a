package app.fileio

import java.io.File

class TopDownFileIterator(val walker: FileTreeIterator, file: File) : DirectoryNode(file) {
  var rootVisited = false
  var fileList: Array<out File>? = null
  var index = 0

  override fun nextFile(): File? {
    val r = root; // r = directory
    if (!rootVisited) { // the directory itself comes first
      rootVisited = true
      return r
    }
    // Once the list is used up, later calls return null without listing again.
    if (fileList != null && index >= fileList!!.size) { // all children have already been visited
      return null
    }

    if (fileList == null) { // files have not been yet listed
      fileList = r.listFiles() // null if this is not a directory or an i/o error occurred

      // In either case only the directory itself has been returned.
      if (fileList == null || fileList!!.isEmpty()) { // if an I/O error occurs, or the directory is empty
        return null
      }
    }
    return fileList!![index++] // next child
  }
}
