package com.sollera.mvvm.android;

import androidx.annotation.NonNull;

/**
 * Gives a child (a dialog) the view model that receives its actions.
 */
public interface IParentVMProvider {

    @NonNull
    AppViewModel provideVm();
}
