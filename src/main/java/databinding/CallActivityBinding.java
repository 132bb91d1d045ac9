package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.call_activity (the in-call screen, CallingActivity), written by hand as
 * the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class CallActivityBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final AppCompatImageView callerAvatarImage;
    public final AppCompatTextView callerAvatarName;
    public final AppCompatTextView callerName;
    public final AppCompatTextView callerNumber;
    public final AppCompatTextView callerCountryLabel;
    public final AppCompatTextView identifyCallerType;
    public final AppCompatTextView identifiedByWhoLabel;
    public final AppCompatTextView callStatusLabel;
    public final AppCompatTextView holdStatusLabel;
    public final AppCompatImageView callSimImage;
    public final IncomingCallBinding incomingCall;
    public final OngoingCallBinding ongoingCall;
    public final LinearLayout dialpadWrapper;
    public final AppCompatImageView dialpadClose;
    public final AppCompatEditText dialpadInput;
    public final DialpadBinding dialpad;

    private CallActivityBinding(
            LinearLayout rootView,
            AppCompatImageView callerAvatarImage,
            AppCompatTextView callerAvatarName,
            AppCompatTextView callerName,
            AppCompatTextView callerNumber,
            AppCompatTextView callerCountryLabel,
            AppCompatTextView identifyCallerType,
            AppCompatTextView identifiedByWhoLabel,
            AppCompatTextView callStatusLabel,
            AppCompatTextView holdStatusLabel,
            AppCompatImageView callSimImage,
            IncomingCallBinding incomingCall,
            OngoingCallBinding ongoingCall,
            LinearLayout dialpadWrapper,
            AppCompatImageView dialpadClose,
            AppCompatEditText dialpadInput,
            DialpadBinding dialpad) {
        this.rootView = rootView;
        this.callerAvatarImage = callerAvatarImage;
        this.callerAvatarName = callerAvatarName;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.callerCountryLabel = callerCountryLabel;
        this.identifyCallerType = identifyCallerType;
        this.identifiedByWhoLabel = identifiedByWhoLabel;
        this.callStatusLabel = callStatusLabel;
        this.holdStatusLabel = holdStatusLabel;
        this.callSimImage = callSimImage;
        this.incomingCall = incomingCall;
        this.ongoingCall = ongoingCall;
        this.dialpadWrapper = dialpadWrapper;
        this.dialpadClose = dialpadClose;
        this.dialpadInput = dialpadInput;
        this.dialpad = dialpad;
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

    public static CallActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.call_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.callerAvatarImage;
            AppCompatImageView callerAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (callerAvatarImage == null) {
                break missingId;
            }

            id = R.id.callerAvatarName;
            AppCompatTextView callerAvatarName = ViewBindings.findChildViewById(rootView, id);
            if (callerAvatarName == null) {
                break missingId;
            }

            id = R.id.callerName;
            AppCompatTextView callerName = ViewBindings.findChildViewById(rootView, id);
            if (callerName == null) {
                break missingId;
            }

            id = R.id.callerNumber;
            AppCompatTextView callerNumber = ViewBindings.findChildViewById(rootView, id);
            if (callerNumber == null) {
                break missingId;
            }

            id = R.id.callerCountryLabel;
            AppCompatTextView callerCountryLabel = ViewBindings.findChildViewById(rootView, id);
            if (callerCountryLabel == null) {
                break missingId;
            }

            id = R.id.identifyCallerType;
            AppCompatTextView identifyCallerType = ViewBindings.findChildViewById(rootView, id);
            if (identifyCallerType == null) {
                break missingId;
            }

            id = R.id.identifiedByWhoLabel;
            AppCompatTextView identifiedByWhoLabel = ViewBindings.findChildViewById(rootView, id);
            if (identifiedByWhoLabel == null) {
                break missingId;
            }

            id = R.id.callStatusLabel;
            AppCompatTextView callStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (callStatusLabel == null) {
                break missingId;
            }

            id = R.id.holdStatusLabel;
            AppCompatTextView holdStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (holdStatusLabel == null) {
                break missingId;
            }

            id = R.id.callSimImage;
            AppCompatImageView callSimImage = ViewBindings.findChildViewById(rootView, id);
            if (callSimImage == null) {
                break missingId;
            }

            id = R.id.incomingCall;
            View incomingCall = ViewBindings.findChildViewById(rootView, id);
            if (incomingCall == null) {
                break missingId;
            }
            IncomingCallBinding binding_incomingCall = IncomingCallBinding.bind(incomingCall);

            id = R.id.ongoingCall;
            View ongoingCall = ViewBindings.findChildViewById(rootView, id);
            if (ongoingCall == null) {
                break missingId;
            }
            OngoingCallBinding binding_ongoingCall = OngoingCallBinding.bind(ongoingCall);

            id = R.id.dialpadWrapper;
            LinearLayout dialpadWrapper = ViewBindings.findChildViewById(rootView, id);
            if (dialpadWrapper == null) {
                break missingId;
            }

            id = R.id.dialpadClose;
            AppCompatImageView dialpadClose = ViewBindings.findChildViewById(rootView, id);
            if (dialpadClose == null) {
                break missingId;
            }

            id = R.id.dialpadInput;
            AppCompatEditText dialpadInput = ViewBindings.findChildViewById(rootView, id);
            if (dialpadInput == null) {
                break missingId;
            }

            id = R.id.dialpad;
            View dialpad = ViewBindings.findChildViewById(rootView, id);
            if (dialpad == null) {
                break missingId;
            }
            DialpadBinding binding_dialpad = DialpadBinding.bind(dialpad);
            return new CallActivityBinding(
                    (LinearLayout) rootView,
                    callerAvatarImage,
                    callerAvatarName,
                    callerName,
                    callerNumber,
                    callerCountryLabel,
                    identifyCallerType,
                    identifiedByWhoLabel,
                    callStatusLabel,
                    holdStatusLabel,
                    callSimImage,
                    binding_incomingCall,
                    binding_ongoingCall,
                    dialpadWrapper,
                    dialpadClose,
                    dialpadInput,
                    binding_dialpad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
