package y4

/** The after-call screens' analytics actions. */
enum class DoaTrackingType(val value: String) {
    CALL_BTN("call_btn"),
    CLOSE("close"),
    GO("go"),
    SAVE_BTN("save_btn"),
    SHOW("show");
}
