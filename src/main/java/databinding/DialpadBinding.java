package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.dialpad (the keys of the in-call dial pad, included by call_activity as
 * CallActivityBinding.dialpad), written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 */
public final class DialpadBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final FrameLayout dialpad1Holder;
    public final FrameLayout dialpad2Holder;
    public final FrameLayout dialpad3Holder;
    public final FrameLayout dialpad4Holder;
    public final FrameLayout dialpad5Holder;
    public final FrameLayout dialpad6Holder;
    public final FrameLayout dialpad7Holder;
    public final FrameLayout dialpad8Holder;
    public final FrameLayout dialpad9Holder;
    public final FrameLayout dialpadAsteriskHolder;
    public final FrameLayout dialpad0Holder;
    public final FrameLayout dialpadHashtagHolder;

    private DialpadBinding(
            LinearLayout rootView,
            FrameLayout dialpad1Holder,
            FrameLayout dialpad2Holder,
            FrameLayout dialpad3Holder,
            FrameLayout dialpad4Holder,
            FrameLayout dialpad5Holder,
            FrameLayout dialpad6Holder,
            FrameLayout dialpad7Holder,
            FrameLayout dialpad8Holder,
            FrameLayout dialpad9Holder,
            FrameLayout dialpadAsteriskHolder,
            FrameLayout dialpad0Holder,
            FrameLayout dialpadHashtagHolder) {
        this.rootView = rootView;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpad0Holder = dialpad0Holder;
        this.dialpadHashtagHolder = dialpadHashtagHolder;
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

    public static DialpadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialpadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialpad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialpadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialpad1Holder;
            FrameLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad1Holder == null) {
                break missingId;
            }

            id = R.id.dialpad2Holder;
            FrameLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad2Holder == null) {
                break missingId;
            }

            id = R.id.dialpad3Holder;
            FrameLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad3Holder == null) {
                break missingId;
            }

            id = R.id.dialpad4Holder;
            FrameLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad4Holder == null) {
                break missingId;
            }

            id = R.id.dialpad5Holder;
            FrameLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad5Holder == null) {
                break missingId;
            }

            id = R.id.dialpad6Holder;
            FrameLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad6Holder == null) {
                break missingId;
            }

            id = R.id.dialpad7Holder;
            FrameLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad7Holder == null) {
                break missingId;
            }

            id = R.id.dialpad8Holder;
            FrameLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad8Holder == null) {
                break missingId;
            }

            id = R.id.dialpad9Holder;
            FrameLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad9Holder == null) {
                break missingId;
            }

            id = R.id.dialpadAsteriskHolder;
            FrameLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
            if (dialpadAsteriskHolder == null) {
                break missingId;
            }

            id = R.id.dialpad0Holder;
            FrameLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
            if (dialpad0Holder == null) {
                break missingId;
            }

            id = R.id.dialpadHashtagHolder;
            FrameLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
            if (dialpadHashtagHolder == null) {
                break missingId;
            }
            return new DialpadBinding(
                    (LinearLayout) rootView,
                    dialpad1Holder,
                    dialpad2Holder,
                    dialpad3Holder,
                    dialpad4Holder,
                    dialpad5Holder,
                    dialpad6Holder,
                    dialpad7Holder,
                    dialpad8Holder,
                    dialpad9Holder,
                    dialpadAsteriskHolder,
                    dialpad0Holder,
                    dialpadHashtagHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
