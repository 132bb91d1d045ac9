package locale

import com.microsoft.clarity.e8.v

/** The language the app shows, e.g. "en" or "ar". */
fun currentLanguage(): String? = v.a()
