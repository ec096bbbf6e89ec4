/*
 * Base fragment that gets an activity-scoped view model of its type argument's class, ties it to
 * the fragment lifecycle and binds a layout to it. In onCreate the model is fetched from the
 * activity's ViewModelProvider and added as a lifecycle observer. onCreateView then builds a fresh
 * action consumer and lets the subclass fill it. It subscribes the consumer to the model, sending
 * errors to handleSubscriptionError, and has the subclass inflate the binding. onCreate must run
 * before onCreateView, which dereferences appViewModel.
 */
package com.sollera.mvvm.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.reflect.TypeToken;
import com.sollera.mvvm.actions.UIActionConsumer;

import io.reactivex.functions.Consumer;

public abstract class BaseFragment<T extends AppViewModel> extends Fragment {

    @Nullable
    protected abstract View initBinding(LayoutInflater inflater, ViewGroup container, T avm);

    @Nullable
    protected View rootView;
    @Nullable
    private UIActionConsumer consumer;
    public T appViewModel;

    private Consumer<Throwable> errorHandler = new ExcConsumer();
    /**
     * Resolved once per instance and used as the class for the ViewModelProvider lookup.
     */
    private final Class<T> rawType;

    {
        // Resolves the concrete view model class from the subclass's type argument
        TypeToken<T> t = new TypeToken<T>(getClass()) {
        };
        this.rawType = (Class<T>) t.getRawType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appViewModel = configureViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.consumer = new UIActionConsumer();
        // Handlers are added before the consumer is handed to listen, so the subscription starts
        // with them in place.
        this.fillHandlers(consumer);
        this.appViewModel.listen(consumer, errorHandler);
        this.rootView = this.initBinding(inflater, container, appViewModel);
        return this.rootView;
    }

    private T configureViewModel() {
        T result = initViewModel(rawType);
        this.getLifecycle().addObserver(result);
        return result;
    }


    @Nullable
    T getAssociatedViewModel(@NonNull FragmentActivity ac) {
        // Looks up the model in the given activity rather than the attached one; it returns an
        // existing instance when that activity already holds one under the same key.
        return this.initViewModel(ac, rawType);
    }

    private T initViewModel(@NonNull FragmentActivity ac, @NonNull Class<T> vm) {
        ViewModelProvider provider = ViewModelProviders.of(ac);
        String key = this.getKey();
        // A null key uses the provider's class-based default, so fragments of one activity with
        // the same model class share an instance; a non-null key gives one instance per key.
        return key == null ? provider.get(vm) : provider.get(key, vm);
    }

    @Nullable
    private T initViewModel(@NonNull Class<T> vm) {
        FragmentActivity ac = this.getActivity();
        // Returns null when the fragment is not attached to an activity.
        if (ac == null) return null;
        return this.initViewModel(ac, vm);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // doOnDestroyView is skipped when no model was obtained.
        if (appViewModel != null)
            appViewModel.doOnDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getLifecycle().removeObserver(appViewModel);
    }

    protected void handleSubscriptionError(Throwable exc) {
    }

    protected void fillHandlers(@NonNull UIActionConsumer consumer) {
    }

    @Nullable
    protected String getKey() {
        return null;
    }

    private class ExcConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            handleSubscriptionError(throwable);
        }
    }

}
