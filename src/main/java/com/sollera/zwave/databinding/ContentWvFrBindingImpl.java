/*
 * Loads the view model's baseUrl into the WebView and reloads it whenever that observable changes,
 * the view model is replaced, or the whole binding is invalidated. baseUrl is watched in
 * observable slot 0, while setViewModel and invalidateAll set their own bits in mDirtyFlags.
 * executeBindings takes the bits, re-registers the observer and calls CustomDatabindings.loadUrl.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

public class ContentWvFrBindingImpl extends ContentWvFrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_progress goes to index 2 by id. It has no expression, so it is only reachable
        // through the base class field.
        sViewsWithIds.put(R.id.content_progress, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContentWvFrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 the WebView and 2 the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentWvFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x7 mask used below, so
                // overwriting the other bits loses nothing.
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
            setViewModel((com.sollera.zwave.presentation.content.ContentWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.content.ContentWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in 0x7, so a new view model always leads to a fresh loadUrl call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseUrl, int fieldId) {
        // Only fieldId 0, sent when the field's value is replaced, counts as a change; bit 0x1
        // then triggers a reload.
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
        com.sollera.zwave.presentation.content.ContentWebViewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBaseUrl = null;
        java.lang.String viewModelBaseUrlGet = null;

        // All three bits (0x1 url, 0x2 view model, 0x4 full rebind) share mask 0x7, so any one of
        // them reaches the loadUrl call below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.baseUrl
                    viewModelBaseUrl = viewModel.getBaseUrl();
                }
                // Called even when viewModelBaseUrl is null, which removes the listener from the
                // previous view model's field.
                updateRegistration(0, viewModelBaseUrl);


                if (viewModelBaseUrl != null) {
                    // read viewModel.baseUrl.get()
                    viewModelBaseUrlGet = viewModelBaseUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or an empty field, the URL passed here is null.
            com.sollera.zwave.presentation.views.CustomDatabindings.loadUrl(this.webview, viewModelBaseUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
