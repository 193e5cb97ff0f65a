package app.fileio

import java.io.File

class BottomUpFileIterator(val walker: FileTreeIterator, file: File) : DirectoryNode(file) {
  var rootVisited = false
  var fileList: Array<out File>? = null

  var index = 0
  var done = false

  override fun nextFile(): File? {
    /*
      The done variable is true when the directory contents could not be listed.
      In that case only the directory itself is still returned.
     */
    val r = root
    // Children are listed only on the first call. A failed listing sets done, so it is never
    // retried.
    if (!done && fileList == null) {
      fileList = r.listFiles()
      if (fileList == null) { // if unable to access directory then skip
        done = true
      }
    }

    val fileList = fileList
    // Every child is returned before the directory itself, which comes last.
    if (fileList != null && index < fileList.size) { // is there still a list of files to iterate through?
      return fileList[index++]
    }

    /*
      Otherwise, let's get this all on the way back up by ending with the root
      of the stack
     */
    if (!rootVisited) { // children are done, visit the directory itself
      rootVisited = true
      return r
    }

    return null // all files in the descendants have already been visited and the parent
  }
}
