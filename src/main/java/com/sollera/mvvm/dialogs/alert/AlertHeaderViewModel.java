package com.sollera.mvvm.dialogs.alert;

import androidx.databinding.ObservableField;

import com.sollera.mvvm.R;
import com.sollera.mvvm.dialogs.vm.ComponentViewModel;

/**
 * The alert's title; the header hides while it is empty.
 */
public class AlertHeaderViewModel extends ComponentViewModel {

    private final ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getLayout() {
        return R.layout.alert_dialog_header;
    }
}
