package com.sollera.mvvm.android;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.sollera.mvvm.actions.UIAction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base view model. Actions for the view go out through processor; the view subscribes with listen.
 * Added as an observer to the lifecycle of the screen that uses it, it gets the do* hooks.
 */
public class AppViewModel extends AndroidViewModel implements LifecycleObserver {

    public final PublishSubject<UIAction> processor = PublishSubject.create();
    /**
     * Holds the view's subscriptions; disposed and dropped on destroy, so a later listen starts a
     * new one.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    public void listen(Consumer<UIAction> consumer, Consumer<? super Throwable> errorHandler) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(processor.subscribe(consumer, errorHandler));
    }

    /**
     * Receives what a child (a dialog, an item) reports. Does nothing by default.
     */
    public void onActionFromChild(UIAction action) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void doOnResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void doOnPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void doOnDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Called by BaseFragment when its view is destroyed.
     */
    public void doOnDestroyView() {
    }
}
