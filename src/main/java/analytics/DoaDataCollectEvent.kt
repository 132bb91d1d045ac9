package analytics

/** Analytics events common to the after-call (DOA) popup screens. */
enum class DoaDataCollectEvent(val value: String) {
    DOA_DC_CLOSE("doa_dc_close"),
    DOA_DC_SHOW("doa_dc_show");

    val eventName: String get() = value

    fun eventName(): String = value
}
