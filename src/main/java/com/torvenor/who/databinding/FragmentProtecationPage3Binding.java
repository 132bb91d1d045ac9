package com.torvenor.who.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.torvenor.who.R;

/**
 * View binding of R.layout.fragment_protecation_page3 (the default-phone-app page of the
 * protection onboarding, PageThreeProtectionFragment), written by hand as the view-binding
 * generator writes it.
 * It implements ViewBinding under its obfuscated name r4.a, whose getRoot is a().
 * It also implements androidx.viewbinding.ViewBinding, the ViewBinding name its Hilt base is bound by.
 * The page calls Lottie's setAnimation(int)/repeatCount/playAnimation() on animationView;
 * no served library has that view, so animationView is a plain image view here.
 */
public final class FragmentProtecationPage3Binding implements com.microsoft.clarity.r4.a, androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView animationView;
    public final AppCompatButton buttonGrantDoa;

    private FragmentProtecationPage3Binding(LinearLayout rootView, AppCompatImageView animationView, AppCompatButton buttonGrantDoa) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.buttonGrantDoa = buttonGrantDoa;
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

    public static FragmentProtecationPage3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProtecationPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_protecation_page3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProtecationPage3Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            AppCompatImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.buttonGrantDoa;
            AppCompatButton buttonGrantDoa = ViewBindings.findChildViewById(rootView, id);
            if (buttonGrantDoa == null) {
                break missingId;
            }
            return new FragmentProtecationPage3Binding((LinearLayout) rootView, animationView, buttonGrantDoa);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
