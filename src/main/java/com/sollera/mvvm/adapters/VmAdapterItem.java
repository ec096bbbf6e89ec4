package com.sollera.mvvm.adapters;

import androidx.annotation.Nullable;

/**
 * A row of VmAdapter: its data and the view type of the producer that shows it.
 */
public class VmAdapterItem {

    @Nullable
    private final Object data;
    private final int type;

    public VmAdapterItem(@Nullable Object data, int type) {
        this.data = data;
        this.type = type;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
