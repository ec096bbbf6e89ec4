/*
 * Holds the alert's button texts and their action ids. The confirm and decline ids start as
 * POSITIVE and NEGATIVE and are package-visible so that AlertDialogContent.Builder can replace
 * them; the neutral button always answers NEUTRAL. Each click goes through answer to the AppDialog
 * showing this component.
 */
package com.sollera.mvvm.dialogs.alert;

import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.sollera.mvvm.R;
import com.sollera.mvvm.dialogs.vm.AppDialog;
import com.sollera.mvvm.dialogs.vm.ComponentViewModel;

/**
 * The alert's buttons. A button shows while its text is not null; a click answers the dialog with
 * the button's action id.
 */
public class AlertFooterViewModel extends ComponentViewModel {

    private final ObservableField<String> confirmButtonText = new ObservableField<>();
    private final ObservableField<String> declineButtonText = new ObservableField<>();
    private final ObservableField<String> neutralButtonText = new ObservableField<>();
    /**
     * Starts as LinearLayout.HORIZONTAL; nothing in this class changes it.
     */
    private final ObservableField<Integer> orientation = new ObservableField<>(LinearLayout.HORIZONTAL);

    /**
     * Set by the okLabel and noLabel overloads of AlertDialogContent.Builder that take an action
     * id.
     */
    String confirmActionId = AlertAction.POSITIVE.name();
    String declineActionId = AlertAction.NEGATIVE.name();

    public ObservableField<String> getConfirmButtonText() {
        return confirmButtonText;
    }

    public ObservableField<String> getDeclineButtonText() {
        return declineButtonText;
    }

    public ObservableField<String> getNeutralButtonText() {
        return neutralButtonText;
    }

    public ObservableField<Integer> getOrientation() {
        return orientation;
    }

    public void provideOnConfirmButtonClick() {
        answer(confirmActionId);
    }

    public void provideOnDeclineButtonClick() {
        answer(declineActionId);
    }

    public void provideOnNeutralButtonClick() {
        answer(AlertAction.NEUTRAL.name());
    }

    /**
     * getDialog is null until AppDialog shows this component, so a click before then answers
     * nothing.
     */
    private void answer(String actionId) {
        AppDialog dialog = getDialog();
        if (dialog != null) dialog.onAction(actionId);
    }

    @Override
    public int getLayout() {
        return R.layout.alert_dialog_footer;
    }
}
