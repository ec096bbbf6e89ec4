/*
 * Binds an AlertFooterViewModel to the dialog footer. The three buttons take their text and
 * visibility from the model's three text fields, the container takes its orientation from the
 * model, and clicks are forwarded to the model. mDirtyFlags bits 1, 2, 4 and 8 mark changes to the
 * neutral, decline and confirm texts and to the orientation; bit 16 marks a new view model and bit
 * 32 an invalidateAll. executeBindings takes and clears the flags, rereads only the fields whose
 * masks match and updates only the matching views. Each click arrives through an OnClickListener
 * that carries a numeric source id, and _internalCallbackOnClick maps that id to a model method.
 */
package com.sollera.mvvm.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollera.mvvm.BR;
import com.sollera.mvvm.dialogs.alert.AlertFooterViewModel;

import me.zwave.zway.R;

public class AlertDialogFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button declineButton;
    @NonNull
    public final LinearLayout dialogFooter;
    @NonNull
    public final Button neutralButton;
    /**
     * Click callbacks are built once in the constructor: id 1 is the neutral button, 2 the confirm
     * button and 3 the decline button, matching the cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    @Nullable
    private AlertFooterViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public AlertDialogFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed-field slots, one per field: 0 neutral text, 1 decline text, 2 confirm
        // text, 3 orientation.
        super(bindingComponent, root, 4);
        // Four views are mapped: index 0 the container, 1 the neutral button, 2 the confirm
        // button, 3 the decline button.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.declineButton = (Button) bindings[3];
        this.declineButton.setTag(null);
        this.dialogFooter = (LinearLayout) bindings[0];
        this.dialogFooter.setTag(null);
        this.neutralButton = (Button) bindings[1];
        this.neutralButton.setTag(null);
        this.setRootTag(root);
        // The callbacks are created after the views are mapped and before invalidateAll, so the
        // first binding pass can attach them.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit that attaches click listeners. They are set on the first pass
            // after construction and after any later invalidateAll, but not when only the model
            // changes.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected.
        if (BR.viewModel == variableId) {
            this.setViewModel((AlertFooterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AlertFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every field mask (49, 50, 52, 56), so a new model, or null, rereads all
            // four fields; it leaves the listeners untouched because 16 & 32 = 0.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AlertFooterViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Local ids follow the updateRegistration calls in executeBindings; each handler
                // sets its own bit, so only that field's views are refreshed.
                changed = this.onChangeViewModelNeutralButtonText((ObservableField) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelDeclineButtonText((ObservableField) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelConfirmButtonText((ObservableField) object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelOrientation((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelNeutralButtonText(ObservableField<String> NeutralButtonText, int fieldId) {
        boolean changed;
        // As in the other three handlers, only fieldId 0, which equals BR._all, counts as a
        // change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelDeclineButtonText(ObservableField<String> DeclineButtonText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelConfirmButtonText(ObservableField<String> ConfirmButtonText, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelOrientation(ObservableField<Integer> Orientation, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stay in place until the matching section runs; each value is used only by
        // the view update gated by the same mask.
        int viewModelOrientationSafeUnbox = 0;
        String viewModelNeutralButtonTextGet = null;
        AlertFooterViewModel ViewModel = this.mViewModel;
        int androidViewViewVISIBLENeutralButtonAndroidViewViewGONE = 0;
        Integer viewModelOrientationGet = null;
        String viewModelDeclineButtonTextGet = null;
        ObservableField<String> viewModelNeutralButtonText = null;
        int androidViewViewVISIBLEConfirmButtonAndroidViewViewGONE = 0;
        boolean viewModelNeutralButtonTextIsEmpty = false;
        int androidViewViewVISIBLEDeclineButtonAndroidViewViewGONE = 0;
        String viewModelConfirmButtonTextGet = null;
        boolean viewModelDeclineButtonTextIsEmpty = false;
        boolean viewModelConfirmButtonTextIsEmpty = false;
        ObservableField<String> viewModelDeclineButtonText = null;
        ObservableField<String> viewModelConfirmButtonText = null;
        ObservableField<Integer> viewModelOrientation = null;
        // 63 is all six change bits together; with none set, every section is skipped.
        if ((63L & dirtyFlags) != 0L) {
            // Mask 49 is 32 | 16 | 1. Example: a neutral text change alone leaves dirtyFlags = 1.
            // Then 1 & 49 = 1 reruns this section, while 1 & 50, 1 & 52 and 1 & 56 are all 0, so
            // only the neutral button is touched.
            long neutralDirtyFlags = dirtyFlags & 49L;
            if (neutralDirtyFlags != 0L) {
                if (ViewModel != null) {
                    viewModelNeutralButtonText = ViewModel.getNeutralButtonText();
                }

                // Registering on every pass points slot 0 at the current model's neutral field, so
                // its later changes come back through onFieldChange case 0.
                this.updateRegistration(0, viewModelNeutralButtonText);
                if (viewModelNeutralButtonText != null) {
                    viewModelNeutralButtonTextGet = viewModelNeutralButtonText.get();
                }

                viewModelNeutralButtonTextIsEmpty = viewModelNeutralButtonTextGet == null;
                if (neutralDirtyFlags != 0L) {
                    if (viewModelNeutralButtonTextIsEmpty) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // A null text hides the button, whether it comes from a null model, a null field
                // or a null value; any non-null text shows it.
                androidViewViewVISIBLENeutralButtonAndroidViewViewGONE =
                        viewModelNeutralButtonTextIsEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 50 is 32 | 16 | 2: an invalidate, a new model or a decline text change.
            long declineDirtyFlags = dirtyFlags & 50L;
            if (declineDirtyFlags != 0L) {
                if (ViewModel != null) {
                    viewModelDeclineButtonText = ViewModel.getDeclineButtonText();
                }

                this.updateRegistration(1, viewModelDeclineButtonText);
                if (viewModelDeclineButtonText != null) {
                    viewModelDeclineButtonTextGet = viewModelDeclineButtonText.get();
                }

                viewModelDeclineButtonTextIsEmpty = viewModelDeclineButtonTextGet == null;
                if (declineDirtyFlags != 0L) {
                    if (viewModelDeclineButtonTextIsEmpty) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                androidViewViewVISIBLEDeclineButtonAndroidViewViewGONE =
                        viewModelDeclineButtonTextIsEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 52 is 32 | 16 | 4: an invalidate, a new model or a confirm text change.
            long confirmDirtyFlags = dirtyFlags & 52L;
            if (confirmDirtyFlags != 0L) {
                if (ViewModel != null) {
                    viewModelConfirmButtonText = ViewModel.getConfirmButtonText();
                }

                this.updateRegistration(2, viewModelConfirmButtonText);
                if (viewModelConfirmButtonText != null) {
                    viewModelConfirmButtonTextGet = viewModelConfirmButtonText.get();
                }

                viewModelConfirmButtonTextIsEmpty = viewModelConfirmButtonTextGet == null;
                if (confirmDirtyFlags != 0L) {
                    if (viewModelConfirmButtonTextIsEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                androidViewViewVISIBLEConfirmButtonAndroidViewViewGONE =
                        viewModelConfirmButtonTextIsEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 56 is 32 | 16 | 8: an invalidate, a new model or an orientation change.
            long orientationDirtyFlags = dirtyFlags & 56L;
            if (orientationDirtyFlags != 0L) {
                if (ViewModel != null) {
                    viewModelOrientation = ViewModel.getOrientation();
                }

                this.updateRegistration(3, viewModelOrientation);
                if (viewModelOrientation != null) {
                    viewModelOrientationGet = viewModelOrientation.get();
                }

                // safeUnbox turns a null orientation into 0, which LinearLayout treats as
                // horizontal; a non-null value passes through unchanged.
                viewModelOrientationSafeUnbox = ViewDataBinding.safeUnbox(viewModelOrientationGet);
            }
        }


        if ((32L & dirtyFlags) != 0L) {
            // The same callback objects are reused on each invalidate, so attaching them again
            // does not change the id that each button reports.
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.declineButton.setOnClickListener(this.mCallback3);
            this.neutralButton.setOnClickListener(this.mCallback1);
        }

        if ((52L & dirtyFlags) != 0L) {
            // Text and visibility are applied together from values computed under the same mask,
            // so they always come from the same read of the field.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmButtonTextGet);
            this.confirmButton.setVisibility(androidViewViewVISIBLEConfirmButtonAndroidViewViewGONE);
        }

        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.declineButton, viewModelDeclineButtonTextGet);
            this.declineButton.setVisibility(androidViewViewVISIBLEDeclineButtonAndroidViewViewGONE);
        }

        if ((56L & dirtyFlags) != 0L) {
            // The orientation is applied to the container that holds all three buttons.
            this.dialogFooter.setOrientation(viewModelOrientationSafeUnbox);
        }

        if ((49L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.neutralButton, viewModelNeutralButtonTextGet);
            this.neutralButton.setVisibility(androidViewViewVISIBLENeutralButtonAndroidViewViewGONE);
        }

    }

    /**
     * Routes a click by the source id given to its OnClickListener in the constructor. The model
     * is read at click time, so after setViewModel a click goes to the new model.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AlertFooterViewModel ViewModel;
        boolean viewModelJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                ViewModel = this.mViewModel;
                // With no model set, the click is ignored.
                viewModelJavaLangObjectNull = ViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ViewModel.provideOnNeutralButtonClick();
                }
                break;
            case 2:
                ViewModel = this.mViewModel;
                viewModelJavaLangObjectNull = ViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ViewModel.provideOnConfirmButtonClick();
                }
                break;
            // Case 3, the decline button, comes last and needs no break; any other id matches no
            // case and does nothing.
            case 3:
                ViewModel = this.mViewModel;
                viewModelJavaLangObjectNull = ViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ViewModel.provideOnDeclineButtonClick();
                }
        }

    }

    @NonNull
    public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // With a root, DataBindingUtil inflates the layout and the result is cast to this binding.
        return (AlertDialogFooterBinding) DataBindingUtil.inflate(inflater, R.layout.alert_dialog_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated alone and checked by bind.
        return bind(inflater.inflate(R.layout.alert_dialog_footer, null, false), bindingComponent);
    }

    @NonNull
    public static AlertDialogFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogFooterBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, including an untagged view, throws
        // instead of being bound.
        if (!"layout/alert_dialog_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AlertDialogFooterBinding(bindingComponent, view);
        }
    }
}
