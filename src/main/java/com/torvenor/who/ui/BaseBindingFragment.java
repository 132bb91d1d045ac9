package com.torvenor.who.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import com.microsoft.clarity.g3.f;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.g3.t0;
import com.torvenor.who.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * The app's fragment with a view binding: onCreateView inflates B with the subclass's binding
 * inflater and onDestroyView drops it. Both obfuscated versions of the app extend it, so it answers
 * their names as well as the readable ones.
 *
 * <p>Each obfuscated Fragment member does its work through the real method, and the real method
 * hands on to the obfuscated one: an override of {@code e0()} in a Hilt base is what the framework
 * reaches through {@code getContext()}. Final real methods ({@code getArguments},
 * {@code requireActivity}, {@code requireContext}) can only be reached one way.
 *
 * <p>Written in Java so that the hooks' {@code String[]} and the inflater's function type take each
 * subclass's spelling (raw, Kotlin {@code Array<out String>} or {@code Array<String>}).
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment implements t0, f {
    private B binding;

    public BaseBindingFragment() {
        super();
    }

    // ---- The binding

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Q2().invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The binding while the view exists, else null. */
    public B getBinding() {
        return binding;
    }

    /** getBinding under the names other screens use. */
    public B getBindingOrNull() {
        return binding;
    }

    public B bindingOrNull() {
        return binding;
    }

    public B getViewBinding() {
        return binding;
    }

    /** The binding, for callers that use it while the view exists; it throws otherwise. */
    public B requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding now");
        }
        return binding;
    }

    /** getBinding under its obfuscated name. */
    public B N2() {
        return binding;
    }

    /** requireBinding under its obfuscated name. */
    public B W() {
        return requireBinding();
    }

    /** getBinding under its obfuscated name. */
    public B X() {
        return binding;
    }

    // ---- The user's view model

    /** The user's view model, made by this fragment's default view model factory (the app's component gives it). */
    public UserViewModel getUserViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    // ---- The app's preferences

    /** The app's preferences (AppSharedPreferences). */
    public com.microsoft.clarity.ob.f preferences() {
        return new com.microsoft.clarity.ob.f(requireContext());
    }

    // ---- The binding inflater. Subclasses override one of its names; each name hands on to the
    // next, so whichever one is overridden is what onCreateView uses.

    /** The binding's {@code inflate(LayoutInflater, ViewGroup, boolean)}, under its obfuscated name. */
    public Function3<LayoutInflater, ViewGroup, Boolean, B> Q2() {
        return getBindingInflater();
    }

    public Function3<LayoutInflater, ViewGroup, Boolean, B> getBindingInflater() {
        return Z();
    }

    /** The binding inflater under its obfuscated name. */
    public Function3<LayoutInflater, ViewGroup, Boolean, B> Z() {
        return bindingInflater();
    }

    public Function3<LayoutInflater, ViewGroup, Boolean, B> bindingInflater() {
        throw new IllegalStateException(getClass().getName() + " names no binding inflater");
    }

    // ---- Activity and permission results: the real callbacks hand on to the subclass's hook, under
    // whichever of its names the subclass overrides.

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        b3(requestCode, resultCode, data);
    }

    /** The activity-result hook under its obfuscated name. */
    public void b3(int requestCode, int resultCode, Intent data) {
        onActivityResultReceived(requestCode, resultCode, data);
    }

    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        k0(requestCode, resultCode, data);
    }

    /** The activity-result hook under its obfuscated name. */
    public void k0(int requestCode, int resultCode, Intent data) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c3(requestCode, permissions, grantResults);
    }

    /** The permission-result hook under its obfuscated name. */
    public void c3(int requestCode, String[] permissions, int[] grantResults) {
        onPermissionsResultReceived(requestCode, permissions, grantResults);
    }

    public void onPermissionsResultReceived(int requestCode, String[] permissions, int[] grantResults) {
        onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handlePermissionsResult(requestCode, permissions, grantResults);
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        l0(requestCode, permissions, grantResults);
    }

    /** The permission-result hook under its obfuscated name. */
    public void l0(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- Fragment members under their obfuscated names

    /** getContext. */
    public Context e0() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return e0();
    }

    /** onAttach(Activity). */
    @SuppressWarnings("deprecation")
    public void f1(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        f1(activity);
    }

    /** onAttach(Context). */
    public void g1(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        g1(context);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater s1(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return s1(savedInstanceState);
    }

    /** onCreate. */
    public void j1(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j1(savedInstanceState);
    }

    /** onViewCreated. */
    public void I1(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        I1(view, savedInstanceState);
    }

    /** startActivity(Intent). */
    public void E2(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        E2(intent);
    }

    /** getArguments (final, so only this way). */
    public final Bundle c0() {
        return getArguments();
    }

    /** requireActivity (final, so only this way); the host is the app's FragmentActivity {@link k}. */
    public final k m2() {
        return (k) requireActivity();
    }

    /** requireContext (final, so only this way). */
    public final Context o2() {
        return requireContext();
    }

    // ---- ViewModel owner members under their obfuscated names (g3.f, g3.t0)

    /** getDefaultViewModelProviderFactory: the real factory, as the obfuscated Factory. */
    @Override
    public r0.c m() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return factory instanceof r0.c ? (r0.c) factory : new FactoryBridge(factory);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    /**
     * getDefaultViewModelCreationExtras as the obfuscated CreationExtras, holding the real extras.
     * The real method is left as it is: ViewModelProvider copies the extras it is given.
     */
    @Override
    public com.microsoft.clarity.i3.a n() {
        return new ExtrasBridge(super.getDefaultViewModelCreationExtras());
    }

    /**
     * The fragment's ViewModelStore as the obfuscated one: one per fragment, kept in the store the
     * framework gives the fragment, so it outlives configuration changes and is cleared with it.
     */
    @Override
    public ViewModelStore q() {
        return new ViewModelProvider(super.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(StoreHolder.class).store;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return q();
    }

    /** Holds a fragment's {@link ViewModelStore} inside the framework's store and clears it with that store. */
    public static final class StoreHolder extends ViewModel {
        final ViewModelStore store = new ViewModelStore();

        public StoreHolder() {
            super();
        }

        @Override
        protected void onCleared() {
            store.clear();
        }
    }

    /** A real ViewModelProvider.Factory as the obfuscated {@link r0.c}; each create hands on to it. */
    private static final class FactoryBridge implements r0.c {
        private final ViewModelProvider.Factory factory;

        FactoryBridge(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }

        @Override
        public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }
    }

    /**
     * Real CreationExtras as the obfuscated {@link com.microsoft.clarity.i3.a}. Its entries are copied
     * into the extras' own map, which is what ViewModelProvider reads when it copies them.
     */
    private static final class ExtrasBridge extends com.microsoft.clarity.i3.a {
        ExtrasBridge(CreationExtras extras) {
            super();
            getExtras$lifecycle_viewmodel_release().putAll(extras.getExtras$lifecycle_viewmodel_release());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(CreationExtras.Key<T> key) {
            return (T) getExtras$lifecycle_viewmodel_release().get(key);
        }
    }
}
