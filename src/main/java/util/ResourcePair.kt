package util

/** A title and a message, both string resources. */
data class ResourcePair(val titleRes: Int, val messageRes: Int)
