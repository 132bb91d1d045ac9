package y4

/** The after-call screens' analytics actions. */
enum class DoaTrackingType(val value: String) {
    CALL_BTN("doa_call_btn_%s"),
    CLOSE("doa_close_%s"),
    GO("doa_go_%s"),
    SAVE_BTN("doa_save_btn_%s"),
    SHOW("doa_show_%s");
}
