package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.incoming_call (the answer/decline row of the call screen, included by
 * call_activity as CallActivityBinding.incomingCall), written by hand as the view-binding
 * generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class IncomingCallBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final LinearLayout incomingCallHolder;
    public final AppCompatImageView answerButton;
    public final AppCompatImageView declineButton;
    public final AppCompatImageView smsButton;

    private IncomingCallBinding(
            LinearLayout rootView,
            LinearLayout incomingCallHolder,
            AppCompatImageView answerButton,
            AppCompatImageView declineButton,
            AppCompatImageView smsButton) {
        this.rootView = rootView;
        this.incomingCallHolder = incomingCallHolder;
        this.answerButton = answerButton;
        this.declineButton = declineButton;
        this.smsButton = smsButton;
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

    public static IncomingCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncomingCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.incoming_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncomingCallBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout incomingCallHolder = (LinearLayout) rootView;
            id = R.id.answerButton;
            AppCompatImageView answerButton = ViewBindings.findChildViewById(rootView, id);
            if (answerButton == null) {
                break missingId;
            }

            id = R.id.declineButton;
            AppCompatImageView declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = R.id.smsButton;
            AppCompatImageView smsButton = ViewBindings.findChildViewById(rootView, id);
            if (smsButton == null) {
                break missingId;
            }
            return new IncomingCallBinding(
                    (LinearLayout) rootView,
                    incomingCallHolder,
                    answerButton,
                    declineButton,
                    smsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
