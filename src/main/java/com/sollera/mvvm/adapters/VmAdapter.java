/*
 * Builder collects Producers (view type, layout, data class and item view model class), and build
 * hands them to the adapter, which also indexes them by view type. Each list pushed to a receiver
 * becomes the whole row list. In onCreateViewHolder a row's view type picks the producer, whose
 * layout is inflated and whose item view model is created by reflection. onBindViewHolder then
 * feeds that view model the row's data and binds it to the row's layout under variableId.
 */
package com.sollera.mvvm.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.mvvm.android.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows rows of data, each through the layout and item view model of the producer registered for
 * its view type. Lists arrive through dataReceiver (the type is chosen by the producer's data
 * class) or dataWithTypeReceiver (the type comes with each item); each list replaces the rows.
 */
public class VmAdapter extends RecyclerView.Adapter<VmAdapter.VmViewHolder> {

    private final AppViewModel parent;
    private final int variableId;
    /**
     * Kept in registration order, since typeOf takes the first producer that matches.
     */
    private final List<Producer> producers;
    /**
     * Lookup by view type for onCreateViewHolder; with two producers of one view type, the later
     * one replaces the earlier here.
     */
    private final SparseArray<Producer> producersByType = new SparseArray<>();
    private List<VmAdapterItem> items = new ArrayList<>();

    public final Observer<List<?>> dataReceiver = new ListObserver<List<?>>() {
        @Override
        public void onNext(List<?> list) {
            List<VmAdapterItem> typed = new ArrayList<>(list.size());
            for (Object data : list) {
                // typeOf throws IllegalArgumentException for data no producer takes, so one such
                // item fails the whole list and the rows stay as they were.
                typed.add(new VmAdapterItem(data, typeOf(data)));
            }
            setItems(typed);
        }
    };

    public final Observer<List<VmAdapterItem>> dataWithTypeReceiver = new ListObserver<List<VmAdapterItem>>() {
        @Override
        public void onNext(List<VmAdapterItem> list) {
            // Copied, so later changes to the caller's list do not reach the rows without the
            // adapter being notified.
            setItems(new ArrayList<>(list));
        }
    };

    private VmAdapter(AppViewModel parent, int variableId, List<Producer> producers) {
        this.parent = parent;
        this.variableId = variableId;
        this.producers = producers;
        for (Producer producer : producers) {
            producersByType.put(producer.viewType, producer);
        }
    }

    private void setItems(List<VmAdapterItem> items) {
        this.items = items;
        // RecyclerView is told that every row may have changed, so each shown row is bound again.
        notifyDataSetChanged();
    }

    /**
     * The first producer, in registration order, whose data class takes the data.
     */
    private int typeOf(Object data) {
        // Example: with producers (1, String) then (2, Object), "a" gets type 1 and 5 gets type 2;
        // in the reverse order both would get type 2.
        for (Producer producer : producers) {
            if (producer.dataClass.isInstance(data)) return producer.viewType;
        }
        throw new IllegalArgumentException("No producer for " + data);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Producer producer = producersByType.get(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), producer.layoutRes, viewGroup, false);
        AdapterItemViewModel itemViewModel;
        try {
            // The item view model class needs a no-arg constructor this code can reach and must
            // not be abstract; otherwise the reflective error is rethrown as a RuntimeException.
            itemViewModel = producer.itemViewModelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Every row's view model gets the same parent, the adapter's own view model.
        itemViewModel.parent = parent;
        return new VmViewHolder(binding, itemViewModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VmViewHolder holder, int position) {
        // The data goes in before the view model is set on the binding, so the binding reads the
        // new row's values; a reused holder keeps its view model and only gets new data.
        holder.itemViewModel.bindData(items.get(position).getData());
        holder.binding.setVariable(variableId, holder.itemViewModel);
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // the previous row's values.
        holder.binding.executePendingBindings();
    }

    public static class VmViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final AdapterItemViewModel itemViewModel;

        VmViewHolder(ViewDataBinding binding, AdapterItemViewModel itemViewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemViewModel = itemViewModel;
        }
    }

    private static class Producer {
        final int viewType;
        final int layoutRes;
        final Class<?> dataClass;
        final Class<? extends AdapterItemViewModel> itemViewModelClass;

        Producer(int viewType, int layoutRes, Class<?> dataClass, Class<? extends AdapterItemViewModel> itemViewModelClass) {
            this.viewType = viewType;
            this.layoutRes = layoutRes;
            this.dataClass = dataClass;
            this.itemViewModelClass = itemViewModelClass;
        }
    }

    /**
     * Only onNext matters; the receivers are fed directly and never subscribed.
     */
    private abstract static class ListObserver<L> implements Observer<L> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    public static class Builder {
        private final AppViewModel parent;
        private final int variableId;
        private final List<Producer> producers = new ArrayList<>();

        /**
         * variableId is the binding variable each row's view model is set to.
         */
        public Builder(@NonNull AppViewModel parent, int variableId) {
            this.parent = parent;
            this.variableId = variableId;
        }

        /**
         * Rows of viewType are inflated from layoutRes and shown by a new itemViewModelClass;
         * dataReceiver gives this type to data that is an instance of dataClass.
         */
        @NonNull
        public Builder defaultProducer(int viewType, @LayoutRes int layoutRes, @NonNull Class<?> dataClass,
                                       @NonNull Class<? extends AdapterItemViewModel> itemViewModelClass) {
            producers.add(new Producer(viewType, layoutRes, dataClass, itemViewModelClass));
            return this;
        }

        @NonNull
        public VmAdapter build() {
            return new VmAdapter(parent, variableId, producers);
        }
    }
}
