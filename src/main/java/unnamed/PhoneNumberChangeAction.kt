/*
 * Wraps a phone-number callback as a function object that forwards each value unchanged.
 */
package unnamed

class PhoneNumberChangeAction(private val onPhoneNumberChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        onPhoneNumberChange(phoneNumber)
    }
}
