package callbacks

/** What the call screen does with the reply-by-SMS dialog's choice: a ready message, or writing its own. */
interface SmsCallback {
    fun onCustomMessage()

    fun onMessageSelected(message: String)
}
