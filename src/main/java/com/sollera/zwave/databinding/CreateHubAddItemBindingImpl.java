/*
 * Binds the add-hub item layout to an AddHubItemViewModel. One observable flag decides whether the
 * wifi TextView is shown, and four views get click listeners that forward to view model methods.
 * Each listener carries a source id, and every click returns through _internalCallbackOnClick,
 * which switches on that id and reads mViewModel at click time. Because of this, listeners are
 * attached only on a full rebind, while visibility is refreshed whenever the flag, the view model
 * or the whole binding changes.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollera.zwave.BR;

public class CreateHubAddItemBindingImpl extends CreateHubAddItemBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every bound view through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public CreateHubAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 scanBtn, 2 divider, 3 enterManually and 4 the wifi TextView
        // held as mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateHubAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.divider.setTag(null);
        this.enterManually.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scanBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.sollera.zwave.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        // This call comes after the listeners are created, so the full bind it schedules has them
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners, so only invalidateAll rewires the
                // clicks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.createhub.AddHubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.createhub.AddHubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask but is not 0x4. Visibility is recomputed while the
            // listeners stay, and they see the new view model on the next click anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWifiNotEnabledVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiNotEnabledVisible(androidx.databinding.ObservableBoolean ViewModelIsWifiNotEnabledVisible, int fieldId) {
        // Only fieldId 0, sent when set() changes the boolean, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsWifiNotEnabledVisibleGet = false;
        com.sollera.zwave.presentation.createhub.AddHubItemViewModel viewModel = mViewModel;
        int viewModelIsWifiNotEnabledVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsWifiNotEnabledVisible = null;

        // Mask 0x7 means the flag changed (0x1), a new view model arrived (0x2) or a full rebind
        // is due (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isWifiNotEnabledVisible
                    viewModelIsWifiNotEnabledVisible = viewModel.isWifiNotEnabledVisible();
                }
                // Called even with null, so replacing or clearing the view model drops the
                // listener on the old flag.
                updateRegistration(0, viewModelIsWifiNotEnabledVisible);


                if (viewModelIsWifiNotEnabledVisible != null) {
                    // read viewModel.isWifiNotEnabledVisible.get()
                    viewModelIsWifiNotEnabledVisibleGet = viewModelIsWifiNotEnabledVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsWifiNotEnabledVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isWifiNotEnabledVisible.get() ? View.VISIBLE : View.GONE
            viewModelIsWifiNotEnabledVisibleViewGONEViewVISIBLE = ((viewModelIsWifiNotEnabledVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.divider.setOnClickListener(mCallback35);
            this.enterManually.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.scanBtn.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(viewModelIsWifiNotEnabledVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null test, so the call uses the same
        // object that was checked. When no view model is set, the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.zwave.presentation.createhub.AddHubItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3, a click on enterManually.
                    viewModel.navigateToAuth();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.sollera.zwave.presentation.createhub.AddHubItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4, a click on mboundView4, the TextView that is shown only when the wifi
                    // flag is true.
                    viewModel.enableWifi();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.zwave.presentation.createhub.AddHubItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1, a click on scanBtn.
                    viewModel.navigateToQR();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.zwave.presentation.createhub.AddHubItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2, a click on divider.
                    viewModel.onSwitchLoggingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
