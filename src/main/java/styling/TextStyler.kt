package styling

import formatting.TextHighlighter

/** A caller's profile text with the details filled into it set in their own colour. */
object TextStyler {

    fun style(
        text: String,
        email: String?,
        country: String?,
        age: String?,
        city: String?,
        birthDate: String?,
        gender: String?,
        relationStatus: String?,
        job: String?,
        position: String?,
        school: String?,
        color: Int
    ): CharSequence = TextHighlighter.setOff(
        text,
        listOf(email, country, age, city, birthDate, gender, relationStatus, job, position, school),
        color,
        bold = false
    )
}
