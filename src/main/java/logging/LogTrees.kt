package logging

/**
 * The app's shared list of installed log trees; log calls read it to find the trees to write to.
 */
object LogTrees {
    @JvmField
    val trees: MutableList<Any> = ArrayList()
}
