package formatting

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Text with some of its words set off: bold and in a colour. */
object TextHighlighter {

    /** [text] with [highlight] set off in [color] wherever it occurs. */
    fun highlight(text: String, highlight: String, color: Int): CharSequence = setOff(text, listOf(highlight), color, bold = true)

    /** [text] with [first] and [second] set off in [color] wherever they occur. */
    fun highlight(text: String, first: String, second: String, color: Int): CharSequence =
        setOff(text, listOf(first, second), color, bold = true)

    /** [text] with every occurrence of each of [parts] in [color] (and bold when [bold]). Empty parts are skipped. */
    internal fun setOff(text: String, parts: List<String?>, color: Int, bold: Boolean): CharSequence {
        val spannable = SpannableString(text)
        for (part in parts) {
            if (part.isNullOrEmpty()) continue
            var start = text.indexOf(part)
            while (start >= 0) {
                val end = start + part.length
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(part, end)
            }
        }
        return spannable
    }
}
