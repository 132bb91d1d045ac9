package deviceinfo

import android.content.Context

/**
 * The device details a report adds beyond those its caller writes out (the calls notification writes its `di[...]`
 * fields itself): none.
 */
fun Context?.empty(): Map<String, String> = emptyMap()
