package com.sollera.mvvm.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An action a view model sends to its view: an id naming it and an optional payload.
 */
public class UIAction {

    @NonNull
    private final String actionId;
    @Nullable
    private final Object data;

    public UIAction(@NonNull String actionId) {
        this(actionId, null);
    }

    public UIAction(@NonNull String actionId, @Nullable Object data) {
        this.actionId = actionId;
        this.data = data;
    }

    @NonNull
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
