package telephony

import android.widget.EditText

/** The in-call keypad's digit field. */
object DialpadUtils {

    /** The field shows the digits typed on the keypad only: no soft keyboard, no cursor. */
    @JvmStatic
    fun initDialpadInput(input: EditText) {
        input.showSoftInputOnFocus = false
        input.isCursorVisible = false
    }

    /** Appends [digit] to the field. */
    @JvmStatic
    fun addCharacter(input: EditText, digit: Char) {
        input.append(digit.toString())
    }
}
