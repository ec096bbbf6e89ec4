/*
 * Keeps the hub-editing screen's views in step with an EditHubViewModel in both directions.
 * Setting the view model, or a change in one of its nine observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected values and pushes them into the views. Text edits and spinner selections flow
 * back through inverse binding listeners that write into the same observable fields. Clicks on
 * info icons, section toggles and the submit button reach _internalCallbackOnClick, which forwards
 * them to the view model by source id. mDirtyFlags is the shared state and is always touched under
 * synchronized(this).
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x100 are the nine observed fields in local-id order (0x1
 * isVisibleAlternativeAddress, 0x2 remoteId, 0x4 authPageSelection, 0x8 ipAddressPort, 0x10
 * localIp, 0x20 password, 0x40 hubName, 0x80 isVisibleChangePassword, 0x100 login), 0x200 marks a
 * new view model and 0x400 a full invalidate. The class implements Listener so its OnClickListener
 * instances can call back into _internalCallbackOnClick.
 */
public class EditHubFrBindingImpl extends EditHubFrBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the slot for each view that is found by id rather than by binding tag.
     * Slots 19 to 28 come from this table, and the views in slots 0 to 18, whose tags the
     * constructor clears, are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the private constructor casts from bindings;
        // for example, divider at 19 is the plain View passed as the eleventh view argument.
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.linear_hubname, 20);
        sViewsWithIds.put(R.id.linear_username, 21);
        sViewsWithIds.put(R.id.password_section, 22);
        sViewsWithIds.put(R.id.change_password_card_view_wrapper, 23);
        sViewsWithIds.put(R.id.linear_change_password, 24);
        sViewsWithIds.put(R.id.linear_remote_id, 25);
        sViewsWithIds.put(R.id.alternative_address_card_view_wrapper, 26);
        sViewsWithIds.put(R.id.linear_local_ip, 27);
        sViewsWithIds.put(R.id.linear_alternative_address_1, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView13 is shown according to viewModel.hasInfo(HUB_LOCAL_IP), and its click (callback
     * id 6) sends that same type to onInfoClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * mboundView15 pairs with HUB_REMOTE_IP for both visibility and click (callback id 7).
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * mboundView2 pairs with HUB_NAME for both visibility and click (callback id 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView4 pairs with HUB_USER_NAME for both visibility and click (callback id 2).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView9 pairs with HUB_REMOTE_ID for both visibility and click (callback id 4).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 29 slots, indices 0 to 28. The size must stay
     * above the highest slot used, which is 28 in sViewsWithIds.
     */
    public EditHubFrBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EditHubFrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots tracked, matching local field ids 0 to 8 in
        // onFieldChange and in the updateRegistration calls. The casts must follow the parent
        // constructor's parameter order, so each slot lands on the right named view.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the tag that held the marker mapBindings matched on to place each bound view in
        // its slot.
        this.alternativeAddressEdit1.setTag(null);
        this.alternativeAddressMoreContent.setTag(null);
        this.authSpinner.setTag(null);
        this.authSpinnerInfo.setTag(null);
        this.button.setTag(null);
        this.changePassword.setTag(null);
        this.changePasswordEdit1.setTag(null);
        this.changePasswordMoreContent.setTag(null);
        this.hubnameEdit.setTag(null);
        this.localIpEdit.setTag(null);
        // The root ScrollView and the five info icons are not passed to the parent constructor, so
        // this class keeps them in its own mboundView fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.remoteIdEdit.setTag(null);
        this.usernameEdit.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.sollera.zwave.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.sollera.zwave.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.sollera.zwave.generated.callback.OnClickListener(this, 8);
        mCallback31 = new com.sollera.zwave.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.sollera.zwave.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.sollera.zwave.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        // This must come after every view field and listener is assigned, because the first
        // executeBindings pass attaches those listeners. It replaces the all-ones initial flags
        // with just the invalidate bit 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x400 alone is enough because every mask in executeBindings
     * includes it, so a full pass re-reads every value and reattaches every listener. Any field
     * bits pending at that moment are overwritten, since the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true from a dirtying call until the executeBindings pass that clears the flags. This
     * includes right after construction, because invalidateAll leaves 0x400 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is consumed. Under that id, a non-null object of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false, so the caller can tell it was not
        // consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollera.zwave.presentation.edithub.EditHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x200, which every mask except the bare 0x400 one includes, so all view-model-dependent
     * values are re-read on the next pass. notifyPropertyChanged lets observers of this binding's
     * viewModel property update, and requestRebind schedules the pass. Passing null is accepted:
     * the next pass blanks the texts, hides both optional sections and re-points every observer
     * slot at null.
     */
    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.edithub.EditHubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId fires. The case
     * numbers must match the first argument of each updateRegistration call in executeBindings.
     * Returning true marks the change as relevant so a rebind gets scheduled; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleAlternativeAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRemoteId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthPageSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIpAddressPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisibleChangePassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, as sent by ObservableBoolean.set) counts; a
     * notification for a specific property id is ignored. Bit 0x1 drives the visibility of
     * alternativeAddressMoreContent.
     */
    private boolean onChangeViewModelIsVisibleAlternativeAddress(androidx.databinding.ObservableBoolean ViewModelIsVisibleAlternativeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to remoteIdEdit being rewritten with the new remoteId text.
     */
    private boolean onChangeViewModelRemoteId(androidx.databinding.ObservableField<java.lang.String> ViewModelRemoteId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads both the selection and getAdapter(), because they are read in the same
     * block and written together to authSpinner.
     */
    private boolean onChangeViewModelAuthPageSelection(androidx.databinding.ObservableInt ViewModelAuthPageSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes alternativeAddressEdit1 from ipAddressPort.
     */
    private boolean onChangeViewModelIpAddressPort(androidx.databinding.ObservableField<java.lang.String> ViewModelIpAddressPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes localIpEdit from localIp.
     */
    private boolean onChangeViewModelLocalIp(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes changePasswordEdit1 from password.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes hubnameEdit from hubName.
     */
    private boolean onChangeViewModelHubName(androidx.databinding.ObservableField<java.lang.String> ViewModelHubName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of changePasswordMoreContent.
     */
    private boolean onChangeViewModelIsVisibleChangePassword(androidx.databinding.ObservableBoolean ViewModelIsVisibleChangePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes usernameEdit from login.
     */
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose bits are set into locals, then writes
     * those locals into views under the same masks. A view is therefore touched only when its
     * source changed, the view model was replaced, or everything was invalidated. For example,
     * after hubName fires the flags are 0x40. Only the 0x640 read block and the hubnameEdit write
     * run, and hasInfo is not called, because 0x40 & 0x600 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A field that fires while the pass is
        // running sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null text, position 0 and
        // false booleans, which become GONE below.
        java.lang.String viewModelRemoteIdGet = null;
        int viewModelAuthPageSelectionGet = 0;
        java.lang.String viewModelIpAddressPortGet = null;
        java.lang.String viewModelLocalIpGet = null;
        boolean viewModelIsVisibleAlternativeAddressGet = false;
        boolean viewModelIsVisibleChangePasswordGet = false;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelHubNameGet = null;
        androidx.databinding.ObservableInt viewModelAuthPageSelection = null;
        androidx.databinding.ObservableBoolean viewModelIsVisibleChangePassword = null;
        java.lang.String viewModelLoginGet = null;
        com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemoteId = null;
        androidx.databinding.ObservableBoolean viewModelIsVisibleAlternativeAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIpAddressPort = null;
        android.widget.ArrayAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocalIp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelHasInfoInfoDialogTypeHubLocalIp = false;
        boolean viewModelHasInfoInfoDialogTypeHubName = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHubName = null;
        boolean viewModelHasInfoInfoDialogTypeHubRemoteId = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        boolean viewModelHasInfoInfoDialogTypeHubUserName = false;
        boolean viewModelHasInfoInfoDialogTypeHubStartPage = false;
        boolean viewModelHasInfoInfoDialogTypeHubRemoteIp = false;
        int viewModelIsVisibleChangePasswordViewVISIBLEViewGONE = 0;
        int viewModelIsVisibleAlternativeAddressViewVISIBLEViewGONE = 0;

        // 0x7ff covers every bit from 0x1 through 0x400, so when none is set the whole read phase
        // is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the field's own bit 0x1 plus 0x200 and 0x400. Every read block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleAlternativeAddress
                        viewModelIsVisibleAlternativeAddress = viewModel.isVisibleAlternativeAddress();
                    }
                    // Re-points observer slot 0 at the current ObservableBoolean. If the view
                    // model now returns a different instance or null, the old one stops reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelIsVisibleAlternativeAddress);


                    if (viewModelIsVisibleAlternativeAddress != null) {
                        // read viewModel.isVisibleAlternativeAddress.get()
                        viewModelIsVisibleAlternativeAddressGet = viewModelIsVisibleAlternativeAddress.get();
                    }
                // These bits go only into the local copy, never into mDirtyFlags, and record which
                // side of the visibility choice was taken.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsVisibleAlternativeAddressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isVisibleAlternativeAddress.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleAlternativeAddressViewVISIBLEViewGONE = ((viewModelIsVisibleAlternativeAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x602: remoteId's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remoteId
                        viewModelRemoteId = viewModel.getRemoteId();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelRemoteId);


                    if (viewModelRemoteId != null) {
                        // read viewModel.remoteId.get()
                        viewModelRemoteIdGet = viewModelRemoteId.get();
                    }
            }
            // Mask 0x604 covers the spinner. A replacement adapter inside the view model is picked
            // up only when 0x4, 0x200 or 0x400 is set.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authPageSelection
                        viewModelAuthPageSelection = viewModel.getAuthPageSelection();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // Slot 2 observes the ObservableInt. The adapter itself is not observed.
                    updateRegistration(2, viewModelAuthPageSelection);


                    if (viewModelAuthPageSelection != null) {
                        // read viewModel.authPageSelection.get()
                        viewModelAuthPageSelectionGet = viewModelAuthPageSelection.get();
                    }
            }
            // Mask 0x608: ipAddressPort's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipAddressPort
                        viewModelIpAddressPort = viewModel.getIpAddressPort();
                    }
                    updateRegistration(3, viewModelIpAddressPort);


                    if (viewModelIpAddressPort != null) {
                        // read viewModel.ipAddressPort.get()
                        viewModelIpAddressPortGet = viewModelIpAddressPort.get();
                    }
            }
            // Mask 0x610: localIp's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localIp
                        viewModelLocalIp = viewModel.getLocalIp();
                    }
                    updateRegistration(4, viewModelLocalIp);


                    if (viewModelLocalIp != null) {
                        // read viewModel.localIp.get()
                        viewModelLocalIpGet = viewModelLocalIp.get();
                    }
            }
            // hasInfo results are not observable, so they are recomputed only when the view model
            // is set or everything is invalidated. A later change in what hasInfo returns stays
            // off screen until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInfo(InfoDialogType.HUB_NAME)
                        viewModelHasInfoInfoDialogTypeHubName = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_NAME);
                        // read viewModel.hasInfo(InfoDialogType.HUB_LOCAL_IP)
                        viewModelHasInfoInfoDialogTypeHubLocalIp = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_LOCAL_IP);
                        // read viewModel.hasInfo(InfoDialogType.HUB_REMOTE_ID)
                        viewModelHasInfoInfoDialogTypeHubRemoteId = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_REMOTE_ID);
                        // read viewModel.hasInfo(InfoDialogType.HUB_USER_NAME)
                        viewModelHasInfoInfoDialogTypeHubUserName = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_USER_NAME);
                        // read viewModel.hasInfo(InfoDialogType.HUB_START_PAGE)
                        viewModelHasInfoInfoDialogTypeHubStartPage = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_START_PAGE);
                        // read viewModel.hasInfo(InfoDialogType.HUB_REMOTE_IP)
                        viewModelHasInfoInfoDialogTypeHubRemoteIp = viewModel.hasInfo(com.sollera.zwave.domain.entities.InfoDialogType.HUB_REMOTE_IP);
                    }
            }
            // Mask 0x620: password's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Mask 0x640: hubName's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hubName
                        viewModelHubName = viewModel.getHubName();
                    }
                    updateRegistration(6, viewModelHubName);


                    if (viewModelHubName != null) {
                        // read viewModel.hubName.get()
                        viewModelHubNameGet = viewModelHubName.get();
                    }
            }
            // Mask 0x680: isVisibleChangePassword's own bit, or a new view model, or invalidate.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleChangePassword
                        viewModelIsVisibleChangePassword = viewModel.isVisibleChangePassword();
                    }
                    updateRegistration(7, viewModelIsVisibleChangePassword);


                    if (viewModelIsVisibleChangePassword != null) {
                        // read viewModel.isVisibleChangePassword.get()
                        viewModelIsVisibleChangePasswordGet = viewModelIsVisibleChangePassword.get();
                    }
                // As in the alternative-address block, these bits are written only to the local
                // copy.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsVisibleChangePasswordGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isVisibleChangePassword.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleChangePasswordViewVISIBLEViewGONE = ((viewModelIsVisibleChangePasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x700 is login's bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getLogin();
                    }
                    updateRegistration(8, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }
            }
        }
        // Each write uses the same mask as its read. A local still holding its default is
        // therefore never written, because its read block did not run.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternativeAddressEdit1, viewModelIpAddressPortGet);
        }
        // The listeners depend on no view-model value, so they are attached only on the invalidate
        // pass. They read mViewModel at event time, which is why a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the after-change hook is supplied: the inverse listener that copies the edited
            // text into ipAddressPort.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alternativeAddressEdit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alternativeAddressEdit1androidTextAttrChanged);
            // Selection events go to the inverse listener that stores the chosen position in
            // authPageSelection.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.authSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, authSpinnerandroidSelectedItemPositionAttrChanged);
            // Click wiring: authSpinnerInfo is id 8, button id 9 and changePassword id 3. Icons
            // mboundView13, mboundView15, mboundView2, mboundView4 and mboundView9 are ids 6, 7,
            // 1, 2 and 4, and more is id 5.
            this.authSpinnerInfo.setOnClickListener(mCallback32);
            this.button.setOnClickListener(mCallback33);
            this.changePassword.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordEdit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordEdit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hubnameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localIpEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localIpEditandroidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback30);
            this.mboundView15.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView9.setOnClickListener(mCallback28);
            this.more.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remoteIdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remoteIdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditandroidTextAttrChanged);
        }
        // GONE rather than INVISIBLE, so a collapsed section takes no layout space.
        if ((dirtyFlags & 0x601L) != 0) {

            this.alternativeAddressMoreContent.setVisibility(viewModelIsVisibleAlternativeAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Passes both the adapter and the position. With a null view model this is position 0
            // and a null adapter.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.authSpinner, viewModelAuthPageSelectionGet, viewModelAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each icon receives the hasInfo flag for the same InfoDialogType its click sends to
            // onInfoClick; for example, mboundView2 gets HUB_NAME and has callback id 1.
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.authSpinnerInfo, viewModelHasInfoInfoDialogTypeHubStartPage);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView13, viewModelHasInfoInfoDialogTypeHubLocalIp);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView15, viewModelHasInfoInfoDialogTypeHubRemoteIp);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView2, viewModelHasInfoInfoDialogTypeHubName);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView4, viewModelHasInfoInfoDialogTypeHubUserName);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView9, viewModelHasInfoInfoDialogTypeHubRemoteId);
        }
        // Writing the field's text can re-enter the text watcher. The round trip ends because
        // ObservableField.set skips an unchanged value and TextViewBindingAdapter.setText leaves
        // equal text alone.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordEdit1, viewModelPasswordGet);
        }
        // Same GONE-or-VISIBLE rule as the alternative-address section.
        if ((dirtyFlags & 0x680L) != 0) {

            this.changePasswordMoreContent.setVisibility(viewModelIsVisibleChangePasswordViewVISIBLEViewGONE);
        }
        // Runs for the hubName bit, a new view model, or invalidate.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hubnameEdit, viewModelHubNameGet);
        }
        // Runs for the localIp bit, a new view model, or invalidate.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localIpEdit, viewModelLocalIpGet);
        }
        // Runs for the remoteId bit, a new view model, or invalidate.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteIdEdit, viewModelRemoteIdGet);
        }
        // The username field shows the view model's login value.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelLoginGet);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener alternativeAddressEdit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited text into viewModel.ipAddressPort. If the view model or its field is
        // null, the edit is dropped and the view keeps text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of viewModel.ipAddressPort.get()
            //         is viewModel.ipAddressPort.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alternativeAddressEdit1);
            // viewModel.ipAddressPort != null
            boolean viewModelIpAddressPortJavaLangObjectNull = false;
            // viewModel.ipAddressPort
            androidx.databinding.ObservableField<java.lang.String> viewModelIpAddressPort = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            // The same boolean is reused for two checks: first the view model, then the field it
            // returns.
            viewModelIpAddressPortJavaLangObjectNull = (viewModel != null);
            if (viewModelIpAddressPortJavaLangObjectNull) {




                // The field is fetched again at event time, so the write follows whatever
                // getIpAddressPort() returns now rather than the instance registered during
                // binding.
                viewModelIpAddressPort = viewModel.getIpAddressPort();
                viewModelIpAddressPortJavaLangObjectNull = (viewModelIpAddressPort != null);
                if (viewModelIpAddressPortJavaLangObjectNull) {


                    // viewModel.ipAddressPort.set((java.lang.String) callbackArg_0)
                    viewModelIpAddressPort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener authSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The position comes from the spinner itself. When nothing is selected AdapterView reports
        // INVALID_POSITION (-1), and that value is stored unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.authPageSelection.get()
            //         is viewModel.authPageSelection.set((int) callbackArg_0)
            int callbackArg_0 = authSpinner.getSelectedItemPosition();
            // viewModel.authPageSelection != null
            boolean viewModelAuthPageSelectionJavaLangObjectNull = false;
            // viewModel.authPageSelection
            androidx.databinding.ObservableInt viewModelAuthPageSelection = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelAuthPageSelectionJavaLangObjectNull = (viewModel != null);
            if (viewModelAuthPageSelectionJavaLangObjectNull) {




                // A null view model or a null ObservableInt drops the selection change.
                viewModelAuthPageSelection = viewModel.getAuthPageSelection();
                viewModelAuthPageSelectionJavaLangObjectNull = (viewModelAuthPageSelection != null);
                if (viewModelAuthPageSelectionJavaLangObjectNull) {


                    // viewModel.authPageSelection.set((int) callbackArg_0)
                    viewModelAuthPageSelection.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordEdit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each edit in changePasswordEdit1 lands in viewModel.password. The set marks bit 0x20 and
        // schedules a rebind of that same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordEdit1);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelPasswordJavaLangObjectNull = (viewModel != null);
            if (viewModelPasswordJavaLangObjectNull) {




                // As with every inverse listener, a null view model or a null field silently drops
                // the edit.
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword != null);
                if (viewModelPasswordJavaLangObjectNull) {


                    // viewModel.password.set((java.lang.String) callbackArg_0)
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hubnameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // hubnameEdit edits flow into hubName (bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.hubName.get()
            //         is viewModel.hubName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hubnameEdit);
            // viewModel.hubName != null
            boolean viewModelHubNameJavaLangObjectNull = false;
            // viewModel.hubName
            androidx.databinding.ObservableField<java.lang.String> viewModelHubName = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelHubNameJavaLangObjectNull = (viewModel != null);
            if (viewModelHubNameJavaLangObjectNull) {




                viewModelHubName = viewModel.getHubName();
                viewModelHubNameJavaLangObjectNull = (viewModelHubName != null);
                if (viewModelHubNameJavaLangObjectNull) {


                    // viewModel.hubName.set((java.lang.String) callbackArg_0)
                    viewModelHubName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener localIpEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // localIpEdit edits flow into localIp (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.localIp.get()
            //         is viewModel.localIp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localIpEdit);
            // viewModel.localIp != null
            boolean viewModelLocalIpJavaLangObjectNull = false;
            // viewModel.localIp
            androidx.databinding.ObservableField<java.lang.String> viewModelLocalIp = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelLocalIpJavaLangObjectNull = (viewModel != null);
            if (viewModelLocalIpJavaLangObjectNull) {




                viewModelLocalIp = viewModel.getLocalIp();
                viewModelLocalIpJavaLangObjectNull = (viewModelLocalIp != null);
                if (viewModelLocalIpJavaLangObjectNull) {


                    // viewModel.localIp.set((java.lang.String) callbackArg_0)
                    viewModelLocalIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remoteIdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // remoteIdEdit edits flow into remoteId (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.remoteId.get()
            //         is viewModel.remoteId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remoteIdEdit);
            // viewModel.remoteId != null
            boolean viewModelRemoteIdJavaLangObjectNull = false;
            // viewModel.remoteId
            androidx.databinding.ObservableField<java.lang.String> viewModelRemoteId = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelRemoteIdJavaLangObjectNull = (viewModel != null);
            if (viewModelRemoteIdJavaLangObjectNull) {




                viewModelRemoteId = viewModel.getRemoteId();
                viewModelRemoteIdJavaLangObjectNull = (viewModelRemoteId != null);
                if (viewModelRemoteIdJavaLangObjectNull) {


                    // viewModel.remoteId.set((java.lang.String) callbackArg_0)
                    viewModelRemoteId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // usernameEdit edits flow into login (bit 0x100), the same field that fills this view.
        @Override
        public void onChange() {
            // Inverse of viewModel.login.get()
            //         is viewModel.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // viewModel.login != null
            boolean viewModelLoginJavaLangObjectNull = false;
            // viewModel.login
            androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
            // viewModel
            com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



            viewModelLoginJavaLangObjectNull = (viewModel != null);
            if (viewModelLoginJavaLangObjectNull) {




                viewModelLogin = viewModel.getLogin();
                viewModelLoginJavaLangObjectNull = (viewModelLogin != null);
                if (viewModelLoginJavaLangObjectNull) {


                    // viewModel.login.set((java.lang.String) callbackArg_0)
                    viewModelLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * There is one listener per clickable view. All are final and are created in the constructor
     * before the first pass attaches them.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sollera.zwave.presentation.edithub.EditHubViewModel viewModel = mViewModel;



        // viewModel is read once per click from mViewModel; when it is null, no case does
        // anything. Ids 1, 2, 4, 6, 7 and 8 send an InfoDialogType to onInfoClick, ids 3 and 5
        // call the two show-section methods, and id 9 calls onTryToAuth. Any other id matches no
        // case and has no effect.
        switch(sourceId) {
            // Id 1 comes from mboundView2.
            case 1: {
                // viewModel.onInfoClick(InfoDialogTypeHubName)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubName = null;

                    infoDialogTypeHubName = com.sollera.zwave.domain.entities.InfoDialogType.HUB_NAME;

                    viewModel.onInfoClick(infoDialogTypeHubName);
                }
                break;
            }
            // Id 2 comes from mboundView4.
            case 2: {
                // viewModel.onInfoClick(InfoDialogTypeHubUserName)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubUserName = null;

                    infoDialogTypeHubUserName = com.sollera.zwave.domain.entities.InfoDialogType.HUB_USER_NAME;

                    viewModel.onInfoClick(infoDialogTypeHubUserName);
                }
                break;
            }
            // Id 3 comes from changePassword. The section it affects is shown or hidden through
            // the isVisibleChangePassword field (bit 0x80).
            case 3: {
                // viewModel.showChangePasswordContent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showChangePasswordContent();
                }
                break;
            }
            // Id 4 comes from mboundView9.
            case 4: {
                // viewModel.onInfoClick(InfoDialogTypeHubRemoteId)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubRemoteId = null;

                    infoDialogTypeHubRemoteId = com.sollera.zwave.domain.entities.InfoDialogType.HUB_REMOTE_ID;

                    viewModel.onInfoClick(infoDialogTypeHubRemoteId);
                }
                break;
            }
            // Id 5 comes from more. The section it affects is shown or hidden through
            // isVisibleAlternativeAddress (bit 0x1).
            case 5: {
                // viewModel.showAlternativeAddressContent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showAlternativeAddressContent();
                }
                break;
            }
            // Id 6 comes from mboundView13.
            case 6: {
                // viewModel.onInfoClick(InfoDialogTypeHubLocalIp)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubLocalIp = null;

                    infoDialogTypeHubLocalIp = com.sollera.zwave.domain.entities.InfoDialogType.HUB_LOCAL_IP;

                    viewModel.onInfoClick(infoDialogTypeHubLocalIp);
                }
                break;
            }
            // Id 7 comes from mboundView15.
            case 7: {
                // viewModel.onInfoClick(InfoDialogTypeHubRemoteIp)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubRemoteIp = null;

                    infoDialogTypeHubRemoteIp = com.sollera.zwave.domain.entities.InfoDialogType.HUB_REMOTE_IP;

                    viewModel.onInfoClick(infoDialogTypeHubRemoteIp);
                }
                break;
            }
            // Id 8 comes from authSpinnerInfo, the icon next to the spinner.
            case 8: {
                // viewModel.onInfoClick(InfoDialogTypeHubStartPage)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.sollera.zwave.domain.entities.InfoDialogType infoDialogTypeHubStartPage = null;

                    infoDialogTypeHubStartPage = com.sollera.zwave.domain.entities.InfoDialogType.HUB_START_PAGE;

                    viewModel.onInfoClick(infoDialogTypeHubStartPage);
                }
                break;
            }
            // Id 9 comes from button. The edited values are already in the view model's fields
            // through the inverse listeners when this call runs.
            case 9: {
                // viewModel.onTryToAuth()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTryToAuth();
                }
                break;
            }
        }
    }
}
