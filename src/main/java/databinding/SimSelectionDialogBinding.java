package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.sim_selection_dialog (the SIM chooser, SimSelectionDialogFragment),
 * written by hand as the view-binding generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * The dialog adds one R.layout.sim_radio_button per SIM to selectSimRadioGroup.
 */
public final class SimSelectionDialogBinding implements com.microsoft.clarity.r4.a {
    private final LinearLayout rootView;

    public final RadioGroup selectSimRadioGroup;
    public final LinearLayout rememberContainer;
    public final AppCompatCheckBox rememberCheckBox;

    private SimSelectionDialogBinding(
            LinearLayout rootView,
            RadioGroup selectSimRadioGroup,
            LinearLayout rememberContainer,
            AppCompatCheckBox rememberCheckBox) {
        this.rootView = rootView;
        this.selectSimRadioGroup = selectSimRadioGroup;
        this.rememberContainer = rememberContainer;
        this.rememberCheckBox = rememberCheckBox;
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

    public static SimSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sim_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimSelectionDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.selectSimRadioGroup;
            RadioGroup selectSimRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectSimRadioGroup == null) {
                break missingId;
            }

            id = R.id.rememberContainer;
            LinearLayout rememberContainer = ViewBindings.findChildViewById(rootView, id);
            if (rememberContainer == null) {
                break missingId;
            }

            id = R.id.rememberCheckBox;
            AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberCheckBox == null) {
                break missingId;
            }
            return new SimSelectionDialogBinding(
                    (LinearLayout) rootView,
                    selectSimRadioGroup,
                    rememberContainer,
                    rememberCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
