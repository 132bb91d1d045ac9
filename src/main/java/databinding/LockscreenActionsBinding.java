package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.lockscreen_actions (the actions row of the lock-screen call screen,
 * included by activity_lockscreen as ActivityLockscreenBinding.actions), written by hand as the
 * view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class LockscreenActionsBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatButton sendSmsButton;
    public final AppCompatButton dismissButton;
    public final AppCompatButton unlockButton;

    private LockscreenActionsBinding(
            LinearLayout rootView,
            AppCompatButton sendSmsButton,
            AppCompatButton dismissButton,
            AppCompatButton unlockButton) {
        this.rootView = rootView;
        this.sendSmsButton = sendSmsButton;
        this.dismissButton = dismissButton;
        this.unlockButton = unlockButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** getRoot() under the obfuscated name of ViewBinding's member. */
    @Override
    public View a() {
        return rootView;
    }

    public static LockscreenActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockscreenActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lockscreen_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LockscreenActionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.sendSmsButton;
            AppCompatButton sendSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsButton == null) {
                break missingId;
            }

            id = R.id.dismissButton;
            AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.unlockButton;
            AppCompatButton unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }
            return new LockscreenActionsBinding(
                    (LinearLayout) rootView,
                    sendSmsButton,
                    dismissButton,
                    unlockButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
