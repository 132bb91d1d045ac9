package utils

import android.net.Uri

/** Reading a link's query parameters. */
object UriQueryParser {

    /** Every query parameter of [uri] with its (first) value. */
    fun queryParams(uri: Uri): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (uri.isOpaque) return params
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name).orEmpty()
        }
        return params
    }

    fun parse(uri: Uri): HashMap<String, String> = queryParams(uri)
}
