package com.sollera.mvvm.dialogs.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.mvvm.android.IParentVMProvider;

/**
 * What an AppDialog shows (header, body and footer components, each optional) and whom it answers:
 * the view model the parent provides.
 */
public class DialogContent {

    @NonNull
    final IParentVMProvider parent;
    @Nullable
    final ComponentViewModel header;
    @Nullable
    final ComponentViewModel body;
    @Nullable
    final ComponentViewModel footer;
    @Nullable
    final Long requestId;

    DialogContent(@NonNull IParentVMProvider parent, @Nullable ComponentViewModel header,
                  @Nullable ComponentViewModel body, @Nullable ComponentViewModel footer,
                  @Nullable Long requestId) {
        this.parent = parent;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.requestId = requestId;
    }

    public static class Builder {
        @NonNull
        protected final IParentVMProvider parent;
        @Nullable
        protected ComponentViewModel header;
        @Nullable
        protected ComponentViewModel body;
        @Nullable
        protected ComponentViewModel footer;
        @Nullable
        protected Long requestId;

        public Builder(@NonNull IParentVMProvider parent) {
            this.parent = parent;
        }

        /**
         * Not public: dialogs are shown through the callers' show helpers, which reach it by
         * reflection.
         */
        AppDialog build() {
            return AppDialog.create(new DialogContent(parent, header, body, footer, requestId));
        }
    }
}
