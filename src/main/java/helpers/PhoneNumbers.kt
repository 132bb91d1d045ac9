package helpers

import com.microsoft.clarity.e8.l0

/** The screening service's name (Java cannot import under another name) for e8.l0's number normalising. */
object PhoneNumbers {

    @JvmStatic
    fun normalizePhoneNumber(number: String): String = l0.n(number)
}
