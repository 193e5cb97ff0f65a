/*
 * Wraps a zip code callback as a function object that passes each string on unchanged.
 */
package unnamed

class ZipCodeChangeHandler(private val onZipCodeChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(zipCodeContent: String) {
        onZipCodeChange(zipCodeContent)
    }
}
