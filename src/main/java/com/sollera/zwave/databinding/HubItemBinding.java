/*
 * Defines the abstract binding for the hub_item layout: it holds the card, two text views and
 * three image views from that layout, plus the bindable hub item view model. The static inflate
 * and bind methods create or attach an instance, and the overloads without a component pass the
 * default binding component. A subclass supplies setViewModel, which stores the view model and
 * refreshes the views.
 */
package com.sollera.zwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.R;
import com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel;

public abstract class HubItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView buttonHub;

    @NonNull
    public final TextView idHubidText;

    @NonNull
    public final TextView idHubnameText;

    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ImageView imageEdit;

    @NonNull
    public final ImageView imageUpdate;

    @Bindable
    protected HubItemViewModel mViewModel;

    protected HubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView buttonHub, TextView idHubidText, TextView idHubnameText, ImageView imageDelete,
        ImageView imageEdit, ImageView imageUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHub = buttonHub;
        this.idHubidText = idHubidText;
        this.idHubnameText = idHubnameText;
        this.imageDelete = imageDelete;
        this.imageEdit = imageEdit;
        this.imageUpdate = imageUpdate;
    }

    /**
     * A subclass is expected to store the view model here and schedule a rebind so the card's
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable HubItemViewModel viewModel);

    @Nullable
    public HubItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.hub_item into the given parent, attaching it only if attachToRoot is
        // true.
        return ViewDataBinding.<HubItemBinding>inflateInternal(inflater, R.layout.hub_item, root, attachToRoot, component);
    }

    @NonNull
    public static HubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<HubItemBinding>inflateInternal(inflater, R.layout.hub_item, null, false, component);
    }

    public static HubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from hub_item; the result is cast to
        // HubItemBinding.
        return (HubItemBinding)bind(component, view, R.layout.hub_item);
    }
}
