package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.activity_lockscreen (LockscreenActivity), written by hand as the view-
 * binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class ActivityLockscreenBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatTextView statusText;
    public final LockscreenActionsBinding actions;

    private ActivityLockscreenBinding(LinearLayout rootView, AppCompatTextView statusText, LockscreenActionsBinding actions) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.actions = actions;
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

    public static ActivityLockscreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLockscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lockscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLockscreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.actions;
            View actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }
            LockscreenActionsBinding binding_actions = LockscreenActionsBinding.bind(actions);
            return new ActivityLockscreenBinding((LinearLayout) rootView, statusText, binding_actions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
