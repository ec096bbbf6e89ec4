/*
 * Binds one hub row layout to a HubItemViewModel: it keeps two text views in step with the model's
 * observable remote ID and name, and routes clicks on four views to model actions. The bit mask in
 * mDirtyFlags records what has changed. setViewModel, invalidateAll and the observable-change
 * handlers set bits and request a rebind. executeBindings later takes and clears the mask under
 * the instance lock and refreshes only the views whose bits are set. Each click listener carries a
 * source number, and _internalCallbackOnClick switches on it to pick the model call.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollera.zwave.BR;

public class HubItemBindingImpl extends HubItemBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every view in this row is reached through the
     * binding array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 7 bound views and fills array indexes 0 to 6, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 holds hubRemoteID
        // and slot 1 holds hubName, the same ids onFieldChange switches on; the views come from
        // indexes 1, 3, 2, 6, 4 and 5 of the array.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so they are
        // left as plain views afterwards.
        this.buttonHub.setTag(null);
        this.idHubidText.setTag(null);
        this.idHubnameText.setTag(null);
        this.imageDelete.setTag(null);
        this.imageEdit.setTag(null);
        this.imageUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.sollera.zwave.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist because the first binding pass is the one that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is inside every mask in executeBindings
                // (0xd, 0xe and 0x8), so this one bit alone refreshes both texts and reattaches
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; zero means the views match the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id is ignored and reported back as
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel ViewModel) {
        // The field is stored before bit 0x4 is raised so that executeBindings reads the new
        // model; 0x4 is inside masks 0xd and 0xe, so both texts and their watched fields are
        // redone, while the listeners (0x8) are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the remote ID field,
        // 1 for the name field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHubRemoteID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHubRemoteID(androidx.databinding.ObservableField<java.lang.String> ViewModelHubRemoteID, int fieldId) {
        // fieldId 0 signals that the whole ObservableField changed; returning true makes the base
        // request a rebind, and 0x1 lies only in mask 0xd, so only the remote ID text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHubName(androidx.databinding.ObservableField<java.lang.String> ViewModelHubName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so only the name text is redone; for example 0x2
                    // & 0xd = 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change arriving while the
            // views below are updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHubRemoteIDGet = null;
        java.lang.String viewModelHubNameGet = null;
        com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHubRemoteID = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHubName = null;

        // 0xd is 0x1|0x4|0x8, so the remote ID is re-read when its field changed, the model was
        // replaced or everything was invalidated; after setViewModel, 0x4 & 0xd = 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hubRemoteID
                    viewModelHubRemoteID = viewModel.getHubRemoteID();
                }
                // Runs even when the field is null, so slot 0 stops watching a field taken from an
                // earlier model.
                updateRegistration(0, viewModelHubRemoteID);


                // A null model or null field leaves the text null, and that null is still written
                // to the view below.
                if (viewModelHubRemoteID != null) {
                    // read viewModel.hubRemoteID.get()
                    viewModelHubRemoteIDGet = viewModelHubRemoteID.get();
                }
        }
        // 0xe is 0x2|0x4|0x8, the same rule as above for the name field.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hubName
                    viewModelHubName = viewModel.getHubName();
                }
                updateRegistration(1, viewModelHubName);


                if (viewModelHubName != null) {
                    // read viewModel.hubName.get()
                    viewModelHubNameGet = viewModelHubName.get();
                }
        }
        // Only invalidateAll sets 0x8; the listeners are final and read mViewModel when clicked,
        // so they need no reattaching when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonHub.setOnClickListener(mCallback41);
            this.imageDelete.setOnClickListener(mCallback44);
            this.imageEdit.setOnClickListener(mCallback42);
            this.imageUpdate.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idHubidText, viewModelHubRemoteIDGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idHubnameText, viewModelHubNameGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local at click time and does nothing if the model or
        // the needed field is null; the field's value itself may be null and is passed on as it
        // is.
        switch(sourceId) {
            // Update icon: passes the current HubProfile to clearHubCache.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getHubProfile().get()
                com.sollera.zwave.domain.entities.HubProfile viewModelGetHubProfileGet = null;
                // viewModel
                com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel viewModel = mViewModel;
                // viewModel.getHubProfile()
                androidx.databinding.ObservableField<com.sollera.zwave.domain.entities.HubProfile> viewModelGetHubProfile = null;
                // viewModel.getHubProfile() != null
                boolean viewModelGetHubProfileJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetHubProfile = viewModel.getHubProfile();

                    viewModelGetHubProfileJavaLangObjectNull = (viewModelGetHubProfile) != (null);
                    if (viewModelGetHubProfileJavaLangObjectNull) {


                        viewModelGetHubProfileGet = viewModelGetHubProfile.get();

                        viewModel.clearHubCache(viewModelGetHubProfileGet);
                    }
                }
                break;
            }
            // Delete icon: passes the hub unique ID string to deleteSelectHub, not the remote ID
            // shown in the row.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel viewModel = mViewModel;
                // viewModel.getHubUniqueID().get()
                java.lang.String viewModelGetHubUniqueIDGet = null;
                // viewModel.getHubUniqueID()
                androidx.databinding.ObservableField<java.lang.String> viewModelGetHubUniqueID = null;
                // viewModel.getHubUniqueID() != null
                boolean viewModelGetHubUniqueIDJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetHubUniqueID = viewModel.getHubUniqueID();

                    viewModelGetHubUniqueIDJavaLangObjectNull = (viewModelGetHubUniqueID) != (null);
                    if (viewModelGetHubUniqueIDJavaLangObjectNull) {


                        viewModelGetHubUniqueIDGet = viewModelGetHubUniqueID.get();

                        viewModel.deleteSelectHub(viewModelGetHubUniqueIDGet);
                    }
                }
                break;
            }
            // Card tap: passes the current HubProfile to refresh.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel viewModel = mViewModel;
                // viewModel.getHubProfile().get()
                com.sollera.zwave.domain.entities.HubProfile viewModelGetHubProfileGet = null;
                // viewModel.getHubProfile()
                androidx.databinding.ObservableField<com.sollera.zwave.domain.entities.HubProfile> viewModelGetHubProfile = null;
                // viewModel.getHubProfile() != null
                boolean viewModelGetHubProfileJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetHubProfile = viewModel.getHubProfile();

                    viewModelGetHubProfileJavaLangObjectNull = (viewModelGetHubProfile) != (null);
                    if (viewModelGetHubProfileJavaLangObjectNull) {


                        viewModelGetHubProfileGet = viewModelGetHubProfile.get();

                        viewModel.refresh(viewModelGetHubProfileGet);
                    }
                }
                break;
            }
            // Edit icon: passes the current HubProfile to navigateToSelectHub.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getHubProfile()
                androidx.databinding.ObservableField<com.sollera.zwave.domain.entities.HubProfile> viewModelGetHubProfile = null;
                // viewModel.getHubProfile().get()
                com.sollera.zwave.domain.entities.HubProfile viewModelGetHubProfileGet = null;
                // viewModel
                com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel viewModel = mViewModel;
                // viewModel.getHubProfile() != null
                boolean viewModelGetHubProfileJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetHubProfile = viewModel.getHubProfile();

                    viewModelGetHubProfileJavaLangObjectNull = (viewModelGetHubProfile) != (null);
                    if (viewModelGetHubProfileJavaLangObjectNull) {


                        viewModelGetHubProfileGet = viewModelGetHubProfile.get();

                        viewModel.navigateToSelectHub(viewModelGetHubProfileGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hubRemoteID
        flag 1 (0x2L): viewModel.hubName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
