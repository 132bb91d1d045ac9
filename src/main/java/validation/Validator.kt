package validation

import android.util.Patterns

/** Checks of what the user types into the search fields. */
object Validator {

    /** A full name: at least a first and a last name, made of letters (and marks such as ' or -). */
    fun isValidName(name: String?): Boolean {
        val words = name.orEmpty().trim().split(WHITESPACE).filter { it.isNotEmpty() }
        return words.size >= 2 && words.all { word -> word.any { it.isLetter() } && word.all { it.isLetter() || it in NAME_MARKS } }
    }

    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private val WHITESPACE = "\\s+".toRegex()
    private const val NAME_MARKS = "'-."
}
