package analytics

/** The after-call upsell screens' analytics actions. */
enum class DoaButtonEvent(val value: String) {
    BLOCK_BTN("block_btn"),
    CALL_BTN("call_btn"),
    CLOSE("close"),
    OPEN("open"),
    SAVE_BTN("save_btn"),
    SUBSCRIBE_BTN("subscribe_btn");
}
