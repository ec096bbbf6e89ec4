/*
 * Keeps an error screen in step with an ErrorViewModel: six observable fields of the view model
 * (hub, network and cloud error flags, a checking-in-progress flag, an error message and a timer
 * text) are watched, and each change sets one bit in a dirty-flag word. A rebind then reads those
 * bits in executeBindings, which turns each status flag into a text, background and start icon for
 * its availability view, and shows a loading style for all three while the check is running. Edits
 * typed into the subtitle and timer views are written back into the view model, and three buttons
 * call reload, backToHubs or backToAuth through a shared click callback keyed by an id.
 */
package com.sollera.zwave.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Also acts as the click listener for the three button callbacks; their numeric ids are resolved
 * in _internalCallbackOnClick.
 */
public class ErrorFrBindingImpl extends ErrorFrBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view needs an id-based lookup, and it is stored in slot 9 of the ten-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Callback id 3, attached to changeLoginData, which leads to backToAuth.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Callback id 1, attached to reload; mCallback39 above carries id 2 for returnToHubs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener subtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the subtitle's text watcher reports a change, copying the shown text into
        // viewModel.errorMessage so the binding is two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage
            java.lang.String viewModelErrorMessageGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitle);
            // viewModel
            com.sollera.zwave.presentation.error.ErrorViewModel viewModel = mViewModel;
            // viewModel.errorMessage != null
            boolean viewModelErrorMessageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMessage
            androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

            // With no view model, or no errorMessage field on it, the edited text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelErrorMessage = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {

                    viewModelErrorMessage.set(((java.lang.String) (viewModelErrorMessageGet)));
                }
            }
        }
    };
    /**
     * Same write-back as the subtitle listener, but from the timer view into viewModel.timerText;
     * it is skipped if either the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener timerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timerText
            java.lang.String viewModelTimerTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timer);
            // viewModel
            com.sollera.zwave.presentation.error.ErrorViewModel viewModel = mViewModel;
            // viewModel.timerText != null
            boolean viewModelTimerTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timerText
            androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTimerText = viewModel.getTimerText();

                viewModelTimerTextJavaLangObjectNull = (viewModelTimerText) != (null);
                if (viewModelTimerTextJavaLangObjectNull) {

                    viewModelTimerText.set(((java.lang.String) (viewModelTimerTextGet)));
                }
            }
        }
    };
    // Measured Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the layout's ten views (slots 0 to 9) into an array before the private constructor
     * hands them to the base class.
     */
    public ErrorFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ErrorFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch; the local field ids 0 to 5
        // used by updateRegistration and onFieldChange must stay within it.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been resolved from the bindings
        // array.
        this.changeLoginData.setTag(null);
        this.cloudServiceAvailability.setTag(null);
        this.hubAvailability.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkConnectionAvailability.setTag(null);
        this.reload.setTag(null);
        this.returnToHubs.setTag(null);
        this.subtitle.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        // The id passed to each callback is the sourceId that _internalCallbackOnClick switches
        // on, so ids and cases must match.
        mCallback38 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every text, background, icon,
        // click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so a full invalidation rebinds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or a full invalidation,
        // counts as pending work until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false, so the caller can tell the variable is
        // unknown.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.error.ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.error.ErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new view model causes all
            // view-model values to be read again and all their registrations to be renewed.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that its viewModel property changed, then
        // schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration for that observable: 0 hub error,
        // 1 checking in progress, 2 network error, 3 timer text, 4 error message, 5 cloud error;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHubError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorsCheckingInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsNetworkConnectionError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCloudServiceError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHubError(androidx.databinding.ObservableBoolean ViewModelIsHubError, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit; any other field id returns false
        // and leaves the flags unchanged. Bits run 0x1 to 0x20 in the same order as the local
        // field ids.
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorsCheckingInProgress(androidx.databinding.ObservableBoolean ViewModelIsErrorsCheckingInProgress, int fieldId) {
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkConnectionError(androidx.databinding.ObservableBoolean ViewModelIsNetworkConnectionError, int fieldId) {
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloudServiceError(androidx.databinding.ObservableBoolean ViewModelIsCloudServiceError, int fieldId) {
        if (fieldId == com.sollera.zwave.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // rest of this method sets fresh bits and gets a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollera.zwave.presentation.error.ErrorViewModel viewModel = mViewModel;
        boolean viewModelIsErrorsCheckingInProgressGet;
        java.lang.String viewModelTimerTextGet;
        java.lang.String viewModelErrorMessageGet;

        // When none of the eight base bits (0xff) is set, nothing is read from the view model and
        // the three values keep their defaults of false, null and null.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe7 includes every base bit except the timer and message bits, because the checking
            // flag affects all three status views, whose own bits are 0x20, 0x4 and 0x1.
            if ((dirtyFlags & 0xe7L) != 0) {
                ObservableBoolean viewModelIsErrorsCheckingInProgress = null;
                if (viewModel != null) {
                    // read viewModel.isErrorsCheckingInProgress()
                    viewModelIsErrorsCheckingInProgress = viewModel.isErrorsCheckingInProgress();
                }
                // Registering under id 1 makes later changes to this observable call onFieldChange
                // with localFieldId 1; passing null drops an earlier registration.
                updateRegistration(1, viewModelIsErrorsCheckingInProgress);
                viewModelIsErrorsCheckingInProgressGet = false;
                if (viewModelIsErrorsCheckingInProgress != null) {
                    viewModelIsErrorsCheckingInProgressGet = viewModelIsErrorsCheckingInProgress.get();
                }
                // mark which status values need to be resolved below
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (viewModelIsErrorsCheckingInProgressGet) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x40000000000L;
                    }
                }
                // 0xc6 does the same for the network view (its own bit 0x4). The not-checking bits
                // 0x4000, 0x40000 and 0x4000000 select the network text, background and icon.
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (viewModelIsErrorsCheckingInProgressGet) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L | 0x4000000L;
                    }
                }
                // 0xc3 does the same for the hub view (its own bit 0x1). The not-checking bits
                // 0x1000000000, 0x40000000 and 0x400000000 select the hub background, icon and
                // text.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModelIsErrorsCheckingInProgressGet) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L | 0x1000000000L;
                    }
                }
            } else {
                viewModelIsErrorsCheckingInProgressGet = false;
            }
            // 0xc8 is the timer bit plus the view model and full bits, so the timer text is read
            // only when it can have changed.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> viewModelTimerText = null;
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateRegistration(3, viewModelTimerText);
                viewModelTimerTextGet = null;
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.get()
                    viewModelTimerTextGet = viewModelTimerText.get();
                }
            } else {
                viewModelTimerTextGet = null;
            }
            // 0xd0 plays the same role for the error message (bit 0x10).
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateRegistration(4, viewModelErrorMessage);
                viewModelErrorMessageGet = null;
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            } else {
                viewModelErrorMessageGet = null;
            }
        } else {
            viewModelIsErrorsCheckingInProgressGet = false;
            viewModelTimerTextGet = null;
            viewModelErrorMessageGet = null;
        }

        Drawable hubStatusBackground;
        Drawable hubStatusIcon;
        java.lang.String hubStatusText;
        // This block runs only when the hub status was requested while no check is running; during
        // a check the hub values stay null and are replaced with the loading style further down.
        if ((dirtyFlags & 0x1440000000L) != 0) {
            ObservableBoolean viewModelIsHubError = null;
            if (viewModel != null) {
                // read viewModel.isHubError()
                viewModelIsHubError = viewModel.isHubError();
            }
            updateRegistration(0, viewModelIsHubError);
            boolean viewModelIsHubErrorGet = false;
            if (viewModelIsHubError != null) {
                viewModelIsHubErrorGet = viewModelIsHubError.get();
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // The reads are guarded by null checks, so with no view model the flag reads as
                // false and the hub shows the available text, check icon and ok background.
                dirtyFlags |= viewModelIsHubErrorGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= viewModelIsHubErrorGet ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= viewModelIsHubErrorGet ? 0x8000000000L : 0x4000000000L;
            }
            // The view's own context is used for resources, so the drawables follow the context
            // this view was inflated with.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                Context context = hubAvailability.getContext();
                if (viewModelIsHubErrorGet) {
                    hubStatusBackground = AppCompatResources.getDrawable(context, R.drawable.bg_status_error);
                } else {
                    hubStatusBackground = AppCompatResources.getDrawable(context, R.drawable.bg_status_ok);
                }
            } else {
                hubStatusBackground = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                Context context = hubAvailability.getContext();
                if (viewModelIsHubErrorGet) {
                    hubStatusIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close);
                } else {
                    hubStatusIcon = AppCompatResources.getDrawable(context, R.drawable.ic_check);
                }
            } else {
                hubStatusIcon = null;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (viewModelIsHubErrorGet) {
                    hubStatusText = hubAvailability.getResources().getString(R.string.hub_not_available);
                } else {
                    hubStatusText = hubAvailability.getResources().getString(R.string.hub_available);
                }
            } else {
                hubStatusText = null;
            }
        } else {
            hubStatusText = null;
            hubStatusIcon = null;
            hubStatusBackground = null;
        }

        Drawable networkStatusBackground;
        java.lang.String networkStatusText;
        Drawable networkStatusIcon;
        // Runs only for the not-checking network bits set earlier; a true error flag picks the
        // close icon, error background and not-available text, and false picks the check icon, ok
        // background and available text.
        if ((dirtyFlags & 0x4044000L) != 0) {
            ObservableBoolean viewModelIsNetworkConnectionError = null;
            if (viewModel != null) {
                // read viewModel.isNetworkConnectionError()
                viewModelIsNetworkConnectionError = viewModel.isNetworkConnectionError();
            }
            updateRegistration(2, viewModelIsNetworkConnectionError);
            boolean viewModelIsNetworkConnectionErrorGet = false;
            if (viewModelIsNetworkConnectionError != null) {
                viewModelIsNetworkConnectionErrorGet = viewModelIsNetworkConnectionError.get();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= viewModelIsNetworkConnectionErrorGet ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= viewModelIsNetworkConnectionErrorGet ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= viewModelIsNetworkConnectionErrorGet ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                Context context = networkConnectionAvailability.getContext();
                if (viewModelIsNetworkConnectionErrorGet) {
                    networkStatusIcon = AppCompatResources.getDrawable(context, R.drawable.ic_close);
                } else {
                    networkStatusIcon = AppCompatResources.getDrawable(context, R.drawable.ic_check);
                }
            } else {
                networkStatusIcon = null;
            }
            // Background and text are chosen from the same error flag as the icon, each only if
            // its own request bit is set, and otherwise left null.
            networkStatusBackground = (dirtyFlags & 0x40000L) != 0
                    ? AppCompatResources.getDrawable(networkConnectionAvailability.getContext(),
                    viewModelIsNetworkConnectionErrorGet ? R.drawable.bg_status_error : R.drawable.bg_status_ok) : null;
            if ((dirtyFlags & 0x4000L) != 0) {
                networkStatusText = networkConnectionAvailability.getResources().getString(
                        viewModelIsNetworkConnectionErrorGet ? R.string.network_connection_not_available
                                : R.string.network_connection_available);
            } else {
                networkStatusText = null;
            }
        } else {
            networkStatusText = null;
            networkStatusBackground = null;
            networkStatusIcon = null;
        }

        Drawable cloudStatusIcon;
        Drawable cloudStatusBackground;
        java.lang.String cloudStatusText;
        // Mask 0x40000001400 combines the three not-checking cloud request bits, so the cloud flag
        // is read and registered only when its result will be shown.
        if ((dirtyFlags & 0x40000001400L) != 0) {
            ObservableBoolean viewModelIsCloudServiceError = null;
            if (viewModel != null) {
                // read viewModel.isCloudServiceError()
                viewModelIsCloudServiceError = viewModel.isCloudServiceError();
            }
            updateRegistration(5, viewModelIsCloudServiceError);
            boolean viewModelIsCloudServiceErrorGet = false;
            if (viewModelIsCloudServiceError != null) {
                viewModelIsCloudServiceErrorGet = viewModelIsCloudServiceError.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= viewModelIsCloudServiceErrorGet ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= viewModelIsCloudServiceErrorGet ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= viewModelIsCloudServiceErrorGet ? 0x20000000000L : 0x10000000000L;
            }
            // The nested conditional first checks whether the icon was requested and then picks
            // close or check from the cloud error flag.
            cloudStatusIcon = (dirtyFlags & 0x400L) != 0
                    ? viewModelIsCloudServiceErrorGet
                    ? AppCompatResources.getDrawable(cloudServiceAvailability.getContext(), R.drawable.ic_close)
                    : AppCompatResources.getDrawable(cloudServiceAvailability.getContext(), R.drawable.ic_check) : null;
            cloudStatusBackground = (dirtyFlags & 0x40000000000L) != 0
                    ? AppCompatResources.getDrawable(cloudServiceAvailability.getContext(),
                    viewModelIsCloudServiceErrorGet ? R.drawable.bg_status_error : R.drawable.bg_status_ok) : null;
            if ((dirtyFlags & 0x1000L) != 0) {
                cloudStatusText = cloudServiceAvailability.getResources().getString(
                        viewModelIsCloudServiceErrorGet ? R.string.cloud_service_not_available
                                : R.string.cloud_service_available);
            } else {
                cloudStatusText = null;
            }
        } else {
            cloudStatusText = null;
            cloudStatusIcon = null;
            cloudStatusBackground = null;
        }

        // while the check is in progress every status shows the loading state
        long cloudDirtyFlags = dirtyFlags & 0xe2L;
        // When the view is dirty and a check is running, all three cloud values are replaced with
        // the loading text, loading icon and progress background; when no check is running, the
        // values from the cloud block are kept.
        if (cloudDirtyFlags != 0) {
            if (viewModelIsErrorsCheckingInProgressGet) {
                cloudStatusIcon = AppCompatResources.getDrawable(cloudServiceAvailability.getContext(), R.drawable.ic_loading);
                cloudStatusText = cloudServiceAvailability.getResources().getString(R.string.loading);
                cloudStatusBackground = AppCompatResources.getDrawable(cloudServiceAvailability.getContext(),
                        R.drawable.bg_status_progress);
            }
        } else {
            // When the cloud view is not dirty, its values are cleared but never applied, because
            // the setters below use the same test.
            cloudStatusText = null;
            cloudStatusIcon = null;
            cloudStatusBackground = null;
        }
        long networkDirtyFlags = dirtyFlags & 0xc6L;
        // Same loading override for the network view, using the 0xc6 mask so a cloud-only or
        // hub-only change leaves it alone.
        if (networkDirtyFlags != 0) {
            if (viewModelIsErrorsCheckingInProgressGet) {
                networkStatusText = networkConnectionAvailability.getResources().getString(R.string.loading);
                networkStatusBackground = AppCompatResources.getDrawable(networkConnectionAvailability.getContext(),
                        R.drawable.bg_status_progress);
                networkStatusIcon = AppCompatResources.getDrawable(networkConnectionAvailability.getContext(),
                        R.drawable.ic_loading);
            }
        } else {
            networkStatusText = null;
            networkStatusBackground = null;
            networkStatusIcon = null;
        }
        // The hub view uses 0xc3; its background is kept in a separate variable so that the
        // loading background can replace the ok or error one chosen earlier.
        long hubDirtyFlags = dirtyFlags & 0xc3L;
        Drawable hubAvailabilityBackground;
        if (hubDirtyFlags != 0) {
            if (viewModelIsErrorsCheckingInProgressGet) {
                hubStatusIcon = AppCompatResources.getDrawable(hubAvailability.getContext(), R.drawable.ic_loading);
                hubStatusText = hubAvailability.getResources().getString(R.string.loading);
            }
            hubAvailabilityBackground = viewModelIsErrorsCheckingInProgressGet
                    ? AppCompatResources.getDrawable(hubAvailability.getContext(), R.drawable.bg_status_progress)
                    : hubStatusBackground;
        } else {
            hubStatusText = null;
            hubStatusIcon = null;
            hubAvailabilityBackground = null;
        }

        // Click listeners and text watchers are attached only on a full invalidation (0x80), which
        // normally happens once from the constructor; later rebinds do not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.changeLoginData.setOnClickListener(mCallback40);
            this.reload.setOnClickListener(mCallback38);
            this.returnToHubs.setOnClickListener(mCallback39);
            // Only the inverse-binding listener is passed, so a text change in subtitle or timer
            // triggers just the write-back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.subtitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.timer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timerandroidTextAttrChanged);
        }
        // Each status view is updated only when its own mask matched, and text, background and
        // start icon are set together so they always reflect the same state.
        if (cloudDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.cloudServiceAvailability, cloudStatusText);
            ViewBindingAdapter.setBackground(this.cloudServiceAvailability, cloudStatusBackground);
            TextViewBindingAdapter.setDrawableStart(this.cloudServiceAvailability, cloudStatusIcon);
        }
        if (hubDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.hubAvailability, hubStatusText);
            ViewBindingAdapter.setBackground(this.hubAvailability, hubAvailabilityBackground);
            TextViewBindingAdapter.setDrawableStart(this.hubAvailability, hubStatusIcon);
        }
        if (networkDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.networkConnectionAvailability, networkStatusText);
            ViewBindingAdapter.setBackground(this.networkConnectionAvailability, networkStatusBackground);
            TextViewBindingAdapter.setDrawableStart(this.networkConnectionAvailability, networkStatusIcon);
        }
        // With no view model or a null field, the subtitle and timer are set to null text.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.timer, viewModelTimerTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sollera.zwave.presentation.error.ErrorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local once, so all cases use the same instance; an unknown
        // sourceId does nothing, as does a click while the view model is null.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The Reload button passes true to reload; backToHubs and backToAuth take no
                    // arguments.
                    viewModel.reload((boolean)true);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backToHubs();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backToAuth();
                }
                break;
            }
        }
    }
}
