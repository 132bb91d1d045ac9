package com.torvenor.who.ui.fragments.doa_collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.microsoft.clarity.ob.f;

/**
 * The data-collection pop-up's screens: a fragment with its layout, whose activity and permission
 * results reach the screen's handleActivityResult / handlePermissionsResult.
 *
 * <p>The screens of the second obfuscated build override Fragment callbacks under their
 * obfuscated names; each does its work through the real callback, and the real callback hands on to
 * it, so the override is what the framework reaches. isAdded, isDetached and getString are final,
 * so their obfuscated names only call them.
 *
 * <p>The welcome slider (WelcomeFragment) is written under the same names and has this base too,
 * with the app's preferences ({@link #preferences()}).
 *
 * <p>Written in Java so that the hooks' {@code String[]} takes each screen's Kotlin spelling.
 */
public abstract class BaseDoaFragment extends Fragment {

    public BaseDoaFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // ---- Activity and permission results

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionsResult(requestCode, permissions, grantResults);
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- Fragment members under their obfuscated names

    /** onAttach(Context). */
    public void f1(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        f1(context);
    }

    /** onViewCreated. */
    public void H1(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H1(view, savedInstanceState);
    }

    /** onPause. */
    public void y1() {
        super.onPause();
    }

    @Override
    public void onPause() {
        y1();
    }

    /** onDestroy. */
    public void n1() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        n1();
    }

    /** onDestroyView. */
    public void p1() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        p1();
    }

    /** onDetach. */
    public void q1() {
        super.onDetach();
    }

    @Override
    public void onDetach() {
        q1();
    }

    /** getActivity (final, so only this way). */
    public final FragmentActivity Z() {
        return getActivity();
    }

    /** getString(int) (final, so only this way). */
    public final String I0(int resId) {
        return getString(resId);
    }

    /** isAdded (final, so only this way). */
    public final boolean R0() {
        return isAdded();
    }

    /** isDetached (final, so only this way). */
    public final boolean S0() {
        return isDetached();
    }

    /**
     * OnBackPressedCallback as the second build's screens override it: handleOnBackPressed under its
     * obfuscated name e.
     */
    public abstract static class BackCallback extends OnBackPressedCallback {
        public BackCallback(boolean enabled) {
            super(enabled);
        }

        /** handleOnBackPressed. */
        public abstract void e();

        @Override
        public void handleOnBackPressed() {
            e();
        }
    }

    // ---- The app's

    /** The app's preferences (AppSharedPreferences). */
    public f preferences() {
        return new f(requireContext());
    }
}
