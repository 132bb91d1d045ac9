package smsdialog;

/** What the lock-screen call screen does with the reply-by-SMS dialog: it was closed, or a message was chosen. */
public interface SendSmsListener {
    void onDismiss();

    void onMessage(String message);
}
