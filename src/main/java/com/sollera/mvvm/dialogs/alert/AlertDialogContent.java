package com.sollera.mvvm.dialogs.alert;

import androidx.annotation.NonNull;

import com.sollera.mvvm.android.IParentVMProvider;
import com.sollera.mvvm.dialogs.vm.DialogContent;

/**
 * An alert: an optional title, a message and up to two buttons, shown as an AppDialog.
 */
public class AlertDialogContent {

    public static class Builder extends DialogContent.Builder {
        private final AlertHeaderViewModel alertHeader = new AlertHeaderViewModel();
        private final AlertBodyViewModel alertBody = new AlertBodyViewModel();
        private final AlertFooterViewModel alertFooter = new AlertFooterViewModel();

        public Builder(@NonNull IParentVMProvider parent) {
            super(parent);
            this.header = alertHeader;
            this.body = alertBody;
            this.footer = alertFooter;
        }

        @NonNull
        public Builder header(String title) {
            alertHeader.getTitle().set(title);
            return this;
        }

        @NonNull
        public Builder message(String message) {
            alertBody.getMessage().set(message);
            return this;
        }

        /**
         * The confirm button; it answers POSITIVE.
         */
        @NonNull
        public Builder okLabel(String label) {
            return okLabel(label, AlertAction.POSITIVE.name());
        }

        @NonNull
        public Builder okLabel(String label, @NonNull String actionId) {
            alertFooter.getConfirmButtonText().set(label);
            alertFooter.confirmActionId = actionId;
            return this;
        }

        /**
         * The decline button; it answers NEGATIVE.
         */
        @NonNull
        public Builder noLabel(String label) {
            return noLabel(label, AlertAction.NEGATIVE.name());
        }

        @NonNull
        public Builder noLabel(String label, @NonNull String actionId) {
            alertFooter.getDeclineButtonText().set(label);
            alertFooter.declineActionId = actionId;
            return this;
        }

        /**
         * Goes into the answer's bundle, so the answer can be matched to the request.
         */
        @NonNull
        public Builder requestId(Long requestId) {
            this.requestId = requestId;
            return this;
        }
    }
}
