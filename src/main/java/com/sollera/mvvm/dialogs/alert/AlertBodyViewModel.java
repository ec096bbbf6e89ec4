package com.sollera.mvvm.dialogs.alert;

import androidx.databinding.ObservableField;

import com.sollera.mvvm.R;
import com.sollera.mvvm.dialogs.vm.ComponentViewModel;

/**
 * The alert's message; the body hides while it is null.
 */
public class AlertBodyViewModel extends ComponentViewModel {

    private final ObservableField<String> message = new ObservableField<>();

    public ObservableField<String> getMessage() {
        return message;
    }

    @Override
    public int getLayout() {
        return R.layout.alert_dialog_body;
    }
}
