package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.ongoing_call (the in-call buttons of the call screen, included by
 * call_activity as CallActivityBinding.ongoingCall), written by hand as the view-binding generator
 * writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class OngoingCallBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final LinearLayout ongoingCallHolder;
    public final LinearLayout muteLayout;
    public final FrameLayout muteImageHolder;
    public final AppCompatImageView callImageMute;
    public final AppCompatTextView callTextMute;
    public final LinearLayout speakerLayout;
    public final FrameLayout speakerImageHolder;
    public final AppCompatImageView callImageSpeaker;
    public final LinearLayout holdLayout;
    public final FrameLayout holdImageHolder;
    public final AppCompatImageView callImageHold;
    public final AppCompatTextView callTextHold;
    public final LinearLayout dialpadLayout;
    public final AppCompatImageView callEnd;

    private OngoingCallBinding(
            LinearLayout rootView,
            LinearLayout ongoingCallHolder,
            LinearLayout muteLayout,
            FrameLayout muteImageHolder,
            AppCompatImageView callImageMute,
            AppCompatTextView callTextMute,
            LinearLayout speakerLayout,
            FrameLayout speakerImageHolder,
            AppCompatImageView callImageSpeaker,
            LinearLayout holdLayout,
            FrameLayout holdImageHolder,
            AppCompatImageView callImageHold,
            AppCompatTextView callTextHold,
            LinearLayout dialpadLayout,
            AppCompatImageView callEnd) {
        this.rootView = rootView;
        this.ongoingCallHolder = ongoingCallHolder;
        this.muteLayout = muteLayout;
        this.muteImageHolder = muteImageHolder;
        this.callImageMute = callImageMute;
        this.callTextMute = callTextMute;
        this.speakerLayout = speakerLayout;
        this.speakerImageHolder = speakerImageHolder;
        this.callImageSpeaker = callImageSpeaker;
        this.holdLayout = holdLayout;
        this.holdImageHolder = holdImageHolder;
        this.callImageHold = callImageHold;
        this.callTextHold = callTextHold;
        this.dialpadLayout = dialpadLayout;
        this.callEnd = callEnd;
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

    public static OngoingCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OngoingCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ongoing_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OngoingCallBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout ongoingCallHolder = (LinearLayout) rootView;
            id = R.id.muteLayout;
            LinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
            if (muteLayout == null) {
                break missingId;
            }

            id = R.id.muteImageHolder;
            FrameLayout muteImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (muteImageHolder == null) {
                break missingId;
            }

            id = R.id.callImageMute;
            AppCompatImageView callImageMute = ViewBindings.findChildViewById(rootView, id);
            if (callImageMute == null) {
                break missingId;
            }

            id = R.id.callTextMute;
            AppCompatTextView callTextMute = ViewBindings.findChildViewById(rootView, id);
            if (callTextMute == null) {
                break missingId;
            }

            id = R.id.speakerLayout;
            LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerLayout == null) {
                break missingId;
            }

            id = R.id.speakerImageHolder;
            FrameLayout speakerImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (speakerImageHolder == null) {
                break missingId;
            }

            id = R.id.callImageSpeaker;
            AppCompatImageView callImageSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (callImageSpeaker == null) {
                break missingId;
            }

            id = R.id.holdLayout;
            LinearLayout holdLayout = ViewBindings.findChildViewById(rootView, id);
            if (holdLayout == null) {
                break missingId;
            }

            id = R.id.holdImageHolder;
            FrameLayout holdImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (holdImageHolder == null) {
                break missingId;
            }

            id = R.id.callImageHold;
            AppCompatImageView callImageHold = ViewBindings.findChildViewById(rootView, id);
            if (callImageHold == null) {
                break missingId;
            }

            id = R.id.callTextHold;
            AppCompatTextView callTextHold = ViewBindings.findChildViewById(rootView, id);
            if (callTextHold == null) {
                break missingId;
            }

            id = R.id.dialpadLayout;
            LinearLayout dialpadLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialpadLayout == null) {
                break missingId;
            }

            id = R.id.callEnd;
            AppCompatImageView callEnd = ViewBindings.findChildViewById(rootView, id);
            if (callEnd == null) {
                break missingId;
            }
            return new OngoingCallBinding(
                    (LinearLayout) rootView,
                    ongoingCallHolder,
                    muteLayout,
                    muteImageHolder,
                    callImageMute,
                    callTextMute,
                    speakerLayout,
                    speakerImageHolder,
                    callImageSpeaker,
                    holdLayout,
                    holdImageHolder,
                    callImageHold,
                    callTextHold,
                    dialpadLayout,
                    callEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
