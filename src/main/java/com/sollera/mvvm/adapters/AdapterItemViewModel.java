package com.sollera.mvvm.adapters;

import com.sollera.mvvm.android.AppViewModel;

/**
 * View model of one VmAdapter row. VmAdapter creates it by its no-arg constructor, sets parent to
 * the adapter's view model and hands it each row's data through bindData; a row's view model is
 * reused for the rows its view holder shows later.
 */
public abstract class AdapterItemViewModel<D, P extends AppViewModel> {

    protected P parent;

    public AdapterItemViewModel() {
    }

    public abstract void bindData(D data);
}
