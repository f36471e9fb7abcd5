/*
 * Base of the app's dialog fragments. It takes its fields from a FragmentInjector given to accept,
 * injects each child fragment as it attaches, and hands ViewModelProvider the injected factory.
 * mvpPresenters queues an attach action, run in onViewCreated, and a detach action, run in
 * onDestroyView, for each lazily created presenter. Button, cancel and dismiss events reach empty
 * hooks that subclasses override. Those hooks can report to a nullable GenericDialogCallback.
 */
package com.landavik.content.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavik.R;
import com.landavik.arch.MVPPresenter;
import com.landavik.arch.MVPView;
import com.landavik.di.FragmentInjectionHelper;
import com.landavik.di.FragmentInjector;
import com.landavik.di.InjectableFragment;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.resource.StringKey;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Base of the app's dialogs. It is injected like BaseFragment, hosts MVP presenters, and passes
 * its callbacks on to the object given through attachCallbacks (usually the parent fragment or its
 * presenter).
 * <p>
 * Subclasses may override onCreateCustomView, attachCallback, onButtonClicked, getDialogTag,
 * onCancel() and onDismiss().
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment implements InjectableFragment {

    /**
     * Listener for the generic dialogs; index is one of DialogInterface.BUTTON_POSITIVE,
     * BUTTON_NEGATIVE or BUTTON_NEUTRAL.
     */
    public interface GenericDialogCallback {
        void onGenericDialogButtonClicked(String fragmentTag, View view, int index);

        void onGenericDialogCancelled(String fragmentTag);

        void onGenericDialogDismissed(String fragmentTag);
    }

    /**
     * For Java callers of mvpPresenters.
     */
    public interface CreateViewFactory<V extends MVPView> {
        V createView();
    }

    /** Text of a button that confirms. */
    public static final StringKey DIALOG_OK = StringKey.fromId(R.string.ok);
    /** Text of a button that closes. */
    public static final StringKey DIALOG_CLOSE = StringKey.fromId(R.string.close);

    /**
     * Null until injection runs; getDefaultViewModelProviderFactory falls back to the framework
     * factory while it is null.
     */
    @Inject
    public InjectingSavedStateViewModelFactory defaultViewModelFactory;

    /**
     * Null until accept; while it is null, children that attach are not injected.
     */
    protected FragmentInjector fragmentInjector;

    /**
     * Replaced by each successful attachCallback or setGenericDialogCallback call; only the latest
     * is kept.
     */
    @Nullable
    private GenericDialogCallback genericDialogCallback;

    /**
     * mvpPresenters adds one action to each list per call, so two calls attach two presenters, in
     * registration order.
     */
    private final List<Runnable> onViewCreatedActions = new ArrayList<>();
    private final List<Runnable> onDestroyViewActions = new ArrayList<>();

    /**
     * Hands callback to fragment when it is one of these dialogs; other fragments are left alone.
     */
    public static void attachCallbacks(@NonNull Fragment fragment, @NonNull Object callback) {
        // Does nothing for fragments that are not BaseDialogFragment, so callers can pass any
        // fragment they find.
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).attachCallback(callback);
        }
    }

    /**
     * Keeps callback when it is a GenericDialogCallback.
     *
     * @return true when the callback was kept.
     */
    protected boolean attachCallback(Object callback) {
        // Any other object returns false and leaves the earlier callback in place; subclasses can
        // call this and then try their own interfaces.
        if (callback instanceof GenericDialogCallback) {
            genericDialogCallback = (GenericDialogCallback) callback;
            return true;
        }
        return false;
    }

    /**
     * Replaces the callback outright; null removes it.
     */
    public void setGenericDialogCallback(@Nullable GenericDialogCallback callback) {
        genericDialogCallback = callback;
    }

    @Nullable
    protected GenericDialogCallback getGenericDialogCallback() {
        return genericDialogCallback;
    }

    /** The view shown inside the dialog's frame, or null for none. */
    @Nullable
    protected View onCreateCustomView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The tag reported to the callback; the fragment's tag unless overridden, or the class's
     * simple name for a dialog shown without a tag (callbacks take the tag as non-null, and
     * EditFavoriteDialog shows its confirmation without one).
     */
    public String getDialogTag() {
        // For example, a dialog shown with the tag "confirm" reports "confirm", while an untagged
        // GenericModalDialog reports "GenericModalDialog".
        return getTag() != null ? getTag() : getClass().getSimpleName();
    }

    /** A button of the dialog was clicked. */
    protected void onButtonClicked(View view, int index) {
    }

    /** The dialog was cancelled (back, outside touch). */
    public void onCancel() {
    }

    /** The dialog went away, for any reason. */
    protected void onDismiss() {
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The framework runs first, then the hook. On a cancel the framework also dismisses, so
        // onCancel hooks run before onDismiss hooks.
        super.onCancel(dialog);
        onCancel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismiss();
    }

    // Injection, as in BaseFragment.

    @Override
    public void accept(@NonNull FragmentInjector fragmentInjector) {
        // The injector is stored before onInject, so the child-attach listener can use it for
        // children that attach later.
        this.fragmentInjector = fragmentInjector;
        onInject(fragmentInjector);
    }

    public void onInject(@NonNull FragmentInjector fragmentInjector) {
        // Here this is typed as BaseDialogFragment, so only the base fields are filled. Subclasses
        // call super and then inject themselves.
        fragmentInjector.inject(this);
    }

    /**
     * Called for every child that attaches, whether or not an injector was available.
     */
    public void onFragmentAttachedToChildFragmentManager(@NonNull Fragment fragment) {
    }

    /**
     * Injects each child attached to this dialog's child FragmentManager with the same injector,
     * then calls the hook.
     */
    private final FragmentOnAttachListener attachFragmentListener = (fragmentManager, fragment) -> {
        if (fragmentInjector != null) {
            FragmentInjectionHelper.inject(fragment, fragmentInjector);
        }
        onFragmentAttachedToChildFragmentManager(fragment);
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Added on attach and removed on detach, so the listener exists only while the dialog is
        // attached.
        getChildFragmentManager().addFragmentOnAttachListener(attachFragmentListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getChildFragmentManager().removeFragmentOnAttachListener(attachFragmentListener);
    }

    /**
     * The injected factory when there is one, so presenters get their dependencies.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultViewModelFactory != null) {
            // Builds a new factory on each call, with this fragment and its current arguments,
            // which may be null.
            return defaultViewModelFactory.create(this, getArguments());
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Presenters

    /**
     * The presenter lives in this dialog's ViewModelStore; it gets the view from createViewFactory
     * when the dialog's view is created and loses it when the view is destroyed.
     */
    @NonNull
    public <V extends MVPView, P extends MVPPresenter<V>> Lazy<P> mvpPresenters(
            @NonNull Class<P> presenterClazz,
            @NonNull CreateViewFactory<V> createViewFactory
    ) {
        // ViewModelLazy looks the presenter up in this fragment's ViewModelStore on first
        // getValue. Presenters of the same class therefore share one instance and outlive a
        // recreated view.
        Lazy<P> presenterLazy = new ViewModelLazy<>(
                JvmClassMappingKt.getKotlinClass(presenterClazz),
                this::getViewModelStore,
                this::getDefaultViewModelProviderFactory,
                this::getDefaultViewModelCreationExtras
        );
        // createView runs only when the view exists, so the factory may refer to views. getValue
        // here creates the presenter if nothing has read it yet.
        onViewCreatedActions.add(() -> presenterLazy.getValue().attachView(createViewFactory.createView()));
        onDestroyViewActions.add(() -> presenterLazy.getValue().detachView());
        return presenterLazy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Iterates over a copy, so an action that registers another presenter causes no
        // ConcurrentModificationException; the new action first runs on the next view.
        for (Runnable action : new ArrayList<>(onViewCreatedActions)) {
            action.run();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenters detach after super.onDestroyView, in the order mvpPresenters registered
        // them.
        for (Runnable action : new ArrayList<>(onDestroyViewActions)) {
            action.run();
        }
    }
}
