package com.sollera.mvvm.dialogs.vm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.sollera.mvvm.BR;
import com.sollera.mvvm.actions.UIAction;
import com.sollera.mvvm.databinding.AppDialogFrBinding;

/**
 * Shows a DialogContent in app_dialog_fr: each component's layout goes into its container, bound
 * to the component. An answer (onAction) is collected from the components into a bundle, handed
 * to the parent's view model as UIAction(actionId, bundle), and closes the dialog.
 */
public class AppDialog extends DialogFragment {

    /**
     * Bundle key of the request id, when the dialog was given one.
     */
    private static final String REQUEST_ID = "requestId";

    private DialogContent content;

    static AppDialog create(@NonNull DialogContent content) {
        AppDialog dialog = new AppDialog();
        dialog.content = content;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's own inflate(inflater) binds directly; the binder mapper has no entry for
        // app_dialog_fr.
        AppDialogFrBinding binding = AppDialogFrBinding.inflate(inflater);
        addComponent(inflater, binding.headerContainer, content.header);
        addComponent(inflater, binding.bodyContainer, content.body);
        addComponent(inflater, binding.footerContainer, content.footer);
        return binding.getRoot();
    }

    private void addComponent(LayoutInflater inflater, ViewGroup container, @Nullable ComponentViewModel component) {
        if (component == null) return;
        component.setDialog(this);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, component.getLayout(), container, false);
        binding.setVariable(BR.viewModel, component);
        container.addView(binding.getRoot());
    }

    /**
     * Answers the dialog with actionId: every component adds its data to the bundle, the parent's
     * view model receives UIAction(actionId, bundle), and the dialog closes.
     */
    public void onAction(@NonNull String actionId) {
        Bundle bundle = new Bundle();
        ComponentViewModel[] components = {content.header, content.body, content.footer};
        for (ComponentViewModel component : components) {
            if (component != null) component.collectData(actionId, bundle);
        }
        if (content.requestId != null) {
            bundle.putLong(REQUEST_ID, content.requestId);
        }
        content.parent.provideVm().onActionFromChild(new UIAction(actionId, bundle));
        dismissAllowingStateLoss();
    }
}
