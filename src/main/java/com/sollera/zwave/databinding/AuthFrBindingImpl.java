/*
 * Keeps the authentication screen's widgets and an AuthViewModel in step in both directions.
 * executeBindings pushes values from the view model's observable fields into the text fields, the
 * spinner and the visibility of several image views. The InverseBindingListener fields copy text
 * and spinner position entered by the user back into those same observables. Changes are tracked
 * as bits in mDirtyFlags: each of the nine observables owns one bit, and setViewModel and
 * invalidateAll each own one more. onFieldChange, setViewModel and invalidateAll only set bits and
 * request a rebind, leaving the view updates to the next executeBindings pass, while clicks come
 * back through _internalCallbackOnClick keyed by the source id each listener was built with.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.BR;
import com.sollera.zwave.R;
import com.sollera.zwave.domain.entities.InfoDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements OnClickListener.Listener so that all eight click listeners built in the constructor
 * route back into this one object, which tells them apart by the integer source id.
 */
public class AuthFrBindingImpl extends AuthFrBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to fixed slots in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // divider goes to 17 and is cast to View, linear_hubname goes to 18 and is cast to
        // TextInputLayout, and the card wrapper at 23 is cast to CardView.
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.linear_hubname, 18);
        sViewsWithIds.put(R.id.linear_username, 19);
        sViewsWithIds.put(R.id.password_section, 20);
        sViewsWithIds.put(R.id.linear_change_password, 21);
        sViewsWithIds.put(R.id.linear_remote_id, 22);
        sViewsWithIds.put(R.id.alternative_address_card_view_wrapper, 23);
        sViewsWithIds.put(R.id.linear_local_ip, 24);
        sViewsWithIds.put(R.id.linear_alternative_address_1, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Image view shown only when hasInfo(HUB_LOCAL_IP) is true. Its click carries source id 5,
     * which reports HUB_LOCAL_IP to onInfoClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Image view tied to HUB_REMOTE_IP both for visibility and for its click, which carries source
     * id 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Image view tied to HUB_NAME both for visibility and for its click, which carries source id
     * 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Image view tied to HUB_USER_NAME both for visibility and for its click, which carries source
     * id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Image view tied to HUB_REMOTE_ID both for visibility and for its click, which carries source
     * id 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener alternativeAddressEdit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of alternativeAddressEdit1 changes and stores it in ipAddressPort. If
        // the view model or its ipAddressPort field is null, the edit is dropped without error. A
        // successful set comes back through onFieldChange as dirty bit 0x8, so the next pass
        // writes ipAddressPort into the same widget again.
        @Override
        public void onChange() {
            // Inverse of viewModel.ipAddressPort.get()
            //         is viewModel.ipAddressPort.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alternativeAddressEdit1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.ipAddressPort != null
            boolean viewModelIpAddressPortNotNull = false;
            // viewModel.ipAddressPort
            androidx.databinding.ObservableField<java.lang.String> viewModelIpAddressPort = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIpAddressPort = viewModel.getIpAddressPort();

                viewModelIpAddressPortNotNull = (viewModelIpAddressPort) != (null);
                if (viewModelIpAddressPortNotNull) {
                    viewModelIpAddressPort.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the spinner's selected position into authPageSelection whenever the selection
     * changes. When nothing is selected, Spinner reports INVALID_POSITION (-1), and that value is
     * stored unchanged. A new value sets dirty bit 0x4, so the next pass calls setSelection with
     * it.
     */
    private androidx.databinding.InverseBindingListener authSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authPageSelection.get()
            //         is viewModel.authPageSelection.set((int) callbackArg_0)
            int callbackArg_0 = authSpinner.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.authPageSelection != null
            boolean viewModelAuthPageSelectionNotNull = false;
            // viewModel.authPageSelection
            androidx.databinding.ObservableInt viewModelAuthPageSelection = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAuthPageSelection = viewModel.getAuthPageSelection();

                viewModelAuthPageSelectionNotNull = (viewModelAuthPageSelection) != (null);
                if (viewModelAuthPageSelectionNotNull) {
                    viewModelAuthPageSelection.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for changePasswordEdit1 and the password field, tracked by dirty bit 0x20. The
     * text is read as a String and stored only when both the view model and its password field are
     * non-null.
     */
    private androidx.databinding.InverseBindingListener changePasswordEdit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordEdit1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordNotNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordNotNull = (viewModelPassword) != (null);
                if (viewModelPasswordNotNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for hubnameEdit and hubName, tracked by dirty bit 0x40. A null view model or a
     * null hubName field discards the typed text.
     */
    private androidx.databinding.InverseBindingListener hubnameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hubName.get()
            //         is viewModel.hubName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hubnameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.hubName != null
            boolean viewModelHubNameJavaLangObjectNull = false;
            // viewModel.hubName
            androidx.databinding.ObservableField<java.lang.String> viewModelHubName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHubName = viewModel.getHubName();

                viewModelHubNameJavaLangObjectNull = (viewModelHubName) != (null);
                if (viewModelHubNameJavaLangObjectNull) {
                    viewModelHubName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for localIpEdit and localIp, tracked by dirty bit 0x10. This is the widget
     * whose focus requestFocusIp also drives.
     */
    private androidx.databinding.InverseBindingListener localIpEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.localIp.get()
            //         is viewModel.localIp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localIpEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.localIp != null
            boolean viewModelLocalIpNotNull = false;
            // viewModel.localIp
            androidx.databinding.ObservableField<java.lang.String> viewModelLocalIp = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLocalIp = viewModel.getLocalIp();

                viewModelLocalIpNotNull = (viewModelLocalIp) != (null);
                if (viewModelLocalIpNotNull) {
                    viewModelLocalIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for remoteIdEdit and remoteId, tracked by dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener remoteIdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remoteId.get()
            //         is viewModel.remoteId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remoteIdEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.remoteId != null
            boolean viewModelRemoteIdNotNull = false;
            // viewModel.remoteId
            androidx.databinding.ObservableField<java.lang.String> viewModelRemoteId = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemoteId = viewModel.getRemoteId();

                viewModelRemoteIdNotNull = (viewModelRemoteId) != (null);
                if (viewModelRemoteIdNotNull) {
                    viewModelRemoteId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for usernameEdit and the login field, tracked by dirty bit 0x100, the highest
     * of the nine field bits.
     */
    private androidx.databinding.InverseBindingListener usernameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login.get()
            //         is viewModel.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
            // viewModel.login != null
            boolean viewModelLoginJavaLangObjectNull = false;
            // viewModel.login
            androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLogin = viewModel.getLogin();

                viewModelLoginJavaLangObjectNull = (viewModelLogin) != (null);
                if (viewModelLoginJavaLangObjectNull) {
                    viewModelLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each click listener is created once in the constructor and attached in the first full pass.
     * mCallback4 through mCallback11 carry source ids 1 through 8, so each id equals the field's
     * number minus three.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;


    /**
     * Public entry point. mapBindings walks the root and fills a 26-slot array, indexes 0 to 25,
     * with the layout's views before the private constructor takes them out.
     */
    public AuthFrBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AuthFrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching onFieldChange cases 0 to 8. The
        // remaining arguments are views taken from their slots in the order the superclass
        // constructor takes them. A cast throws ClassCastException if a slot holds a different
        // widget type.
        super(bindingComponent, root, 9
                , (androidx.cardview.widget.CardView) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.view.View) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.alternativeAddressEdit1.setTag(null);
        this.alternativeAddressMoreContent.setTag(null);
        this.authSpinner.setTag(null);
        this.authSpinnerInfo.setTag(null);
        this.button.setTag(null);
        this.changePasswordEdit1.setTag(null);
        this.hubnameEdit.setTag(null);
        this.localIpEdit.setTag(null);
        // The root ScrollView and the five image views are kept in this class's own fields rather
        // than in the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.remoteIdEdit.setTag(null);
        this.usernameEdit.setTag(null);
        // Records this binding on the root view so it can be found from the view afterwards.
        setRootTag(root);
        // listeners
        mCallback11 = new com.sollera.zwave.generated.callback.OnClickListener(this, 8);
        // The listeners are assigned before invalidateAll below, so these final fields are set
        // before any binding pass tries to attach them.
        mCallback6 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.sollera.zwave.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.sollera.zwave.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.sollera.zwave.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.sollera.zwave.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which fills every widget and attaches all watchers and
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400, which every mask in executeBindings includes. The next
     * pass therefore re-reads every value and also re-attaches the text watchers and click
     * listeners, which only bit 0x400 triggers.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock, so bits set by change callbacks cannot
        // interleave with the snapshot-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: from construction until a pass consumes 0x400, and again
     * after each change until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if something other than an AuthViewModel is
            // passed under BR.viewModel; null is accepted.
            setViewModel((com.sollera.zwave.presentation.auth.AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 is part of every field mask, so a new view model makes the next pass fetch every
     * observable from it and re-register on each. A null view model leaves every value at its
     * default: null text, selection 0 with no adapter, false for every hasInfo, and the
     * alternative address GONE.
     */
    @Override
    public void setViewModel(@Nullable com.sollera.zwave.presentation.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that its viewModel property changed, then asks for a
        // pass to apply the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0
     * isVisibleAlternativeAddress, 1 remoteId, 2 authPageSelection, 3 ipAddressPort, 4 localIp, 5
     * password, 6 hubName, 7 requestFocusIp, 8 login. Returning true tells the base class a rebind
     * is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsVisibleAlternativeAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelRemoteId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAuthPageSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIpAddressPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLocalIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelHubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelRequestFocusIp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the bit 1 << localFieldId, here 0x1, only when fieldId is BR._all.
     * ObservableBoolean, ObservableInt and ObservableField send BR._all when their value is set,
     * so any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsVisibleAlternativeAddress(androidx.databinding.ObservableBoolean ViewModelIsVisibleAlternativeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2. For example, typing in remoteIdEdit sets remoteId and this adds 0x2. The next
     * pass then runs only the groups whose masks include 0x2, so it re-reads remoteId and writes
     * it to remoteIdEdit, leaving other widgets alone.
     */
    private boolean onChangeViewModelRemoteId(androidx.databinding.ObservableField<java.lang.String> ViewModelRemoteId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4. That bit re-reads both the selection and the adapter in the next pass.
     */
    private boolean onChangeViewModelAuthPageSelection(androidx.databinding.ObservableInt ViewModelAuthPageSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIpAddressPort(androidx.databinding.ObservableField<java.lang.String> ViewModelIpAddressPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocalIp(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHubName(androidx.databinding.ObservableField<java.lang.String> ViewModelHubName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80. A change of requestFocusIp only re-runs the focus call on localIpEdit.
     */
    private boolean onChangeViewModelRequestFocusIp(androidx.databinding.ObservableBoolean ViewModelRequestFocusIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100. The full field range therefore runs from 0x1 to 0x100 for slots 0 to 8.
     */
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits. For each group whose mask overlaps the snapshot, it
     * re-reads that observable from the view model, re-registers on it and later pushes its value
     * into the widget. Groups whose bits are clear leave their widgets untouched. Every mask
     * includes 0x200 and 0x400, so a new view model or a full invalidation refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change reported during this pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every group in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelIpAddressPortGet = null;
        int alternativeAddressVisibility = 0;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelHubNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocalIp = null;
        java.lang.String viewModelRemoteIdGet = null;
        boolean viewModelRequestFocusIpGet = false;
        java.lang.String viewModelLoginGet = null;
        android.widget.ArrayAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableBoolean viewModelRequestFocusIp = null;
        boolean viewModelIsVisibleAlternativeAddressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        Function1<java.lang.String, Unit> viewModelOnEnterClickId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHubName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemoteId = null;
        androidx.databinding.ObservableInt viewModelAuthPageSelection = null;
        int viewModelAuthPageSelectionGet = 0;
        java.lang.String viewModelLocalIpGet = null;
        androidx.databinding.ObservableBoolean viewModelIsVisibleAlternativeAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIpAddressPort = null;
        boolean hasHubNameInfo = false;
        boolean hasLocalIpInfo = false;
        boolean hasRemoteIdInfo = false;
        boolean hasUserNameInfo = false;
        boolean hasStartPageInfo = false;
        boolean hasRemoteIpInfo = false;

        // 0x7ff covers bits 0x1 through 0x400. When none of them is set, nothing is read, and the
        // write blocks below also skip because their masks fall inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1. This group runs on a full invalidation, a new view
            // model or a change of isVisibleAlternativeAddress.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.isVisibleAlternativeAddress
                        viewModelIsVisibleAlternativeAddress = viewModel.isVisibleAlternativeAddress();
                    }
                    // Ties slot 0 to this observable so its changes return through onFieldChange
                    // with id 0, replacing any earlier observable in that slot. With a null view
                    // model it passes null and stops listening to the old one.
                    updateRegistration(0, viewModelIsVisibleAlternativeAddress);


                    if (viewModelIsVisibleAlternativeAddress != null) {
                        // read viewModel.isVisibleAlternativeAddress.get()
                        viewModelIsVisibleAlternativeAddressGet = viewModelIsVisibleAlternativeAddress.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsVisibleAlternativeAddressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsVisibleAlternativeAddressGet ? View.VISIBLE : View.GONE
                    alternativeAddressVisibility = ((viewModelIsVisibleAlternativeAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.remoteId
                        viewModelRemoteId = viewModel.getRemoteId();
                    }
                    updateRegistration(1, viewModelRemoteId);


                    if (viewModelRemoteId != null) {
                        // read viewModel.remoteId.get()
                        viewModelRemoteIdGet = viewModelRemoteId.get();
                    }
            }
            // The adapter is read here alongside authPageSelection but is not registered. A
            // different adapter inside the view model therefore reaches the spinner only when the
            // selection changes, a new view model is set, or everything is invalidated.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.authPageSelection
                        viewModelAuthPageSelection = viewModel.getAuthPageSelection();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateRegistration(2, viewModelAuthPageSelection);


                    if (viewModelAuthPageSelection != null) {
                        // read viewModel.authPageSelection.get()
                        viewModelAuthPageSelectionGet = viewModelAuthPageSelection.get();
                    }
            }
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
            // 0x600 has no field bit. The hasInfo answers and the enter-action function are read
            // only on a new view model or a full invalidation, so later changes to them inside the
            // view model stay unseen until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.hasInfo(InfoDialogType.HUB_NAME)
                        hasHubNameInfo = viewModel.hasInfo(InfoDialogType.HUB_NAME);
                        // read viewModel.getOnEnterClickId()
                        viewModelOnEnterClickId = viewModel.getOnEnterClickId();
                        // read viewModel.hasInfo(InfoDialogType.HUB_LOCAL_IP)
                        hasLocalIpInfo = viewModel.hasInfo(InfoDialogType.HUB_LOCAL_IP);
                        // read viewModel.hasInfo(InfoDialogType.HUB_REMOTE_ID)
                        hasRemoteIdInfo = viewModel.hasInfo(InfoDialogType.HUB_REMOTE_ID);
                        // read viewModel.hasInfo(InfoDialogType.HUB_USER_NAME)
                        hasUserNameInfo = viewModel.hasInfo(InfoDialogType.HUB_USER_NAME);
                        // read viewModel.hasInfo(InfoDialogType.HUB_START_PAGE)
                        hasStartPageInfo = viewModel.hasInfo(InfoDialogType.HUB_START_PAGE);
                        // read viewModel.hasInfo(InfoDialogType.HUB_REMOTE_IP)
                        hasRemoteIpInfo = viewModel.hasInfo(InfoDialogType.HUB_REMOTE_IP);
                    }
            }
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
            // requestFocusIp is registered under slot 7 like the text fields. Its boolean defaults
            // to false when the view model or the field is null.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.requestFocusIp
                        viewModelRequestFocusIp = viewModel.getRequestFocusIp();
                    }
                    updateRegistration(7, viewModelRequestFocusIp);


                    if (viewModelRequestFocusIp != null) {
                        // read viewModel.requestFocusIp.get()
                        viewModelRequestFocusIpGet = viewModelRequestFocusIp.get();
                    }
            }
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
        // From here values are written to widgets. Each widget is updated only under the same mask
        // that read its value, so a local left at its default by a skipped read group is never
        // written.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternativeAddressEdit1, viewModelIpAddressPortGet);
        }
        // Runs only under 0x400 and never on setViewModel alone, because 0x200 is not in this
        // mask. It attaches six text watchers feeding the inverse listeners, the spinner's
        // selection listener and all eight click listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three null callbacks mean only the inverse listener hears about text changes in
            // this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alternativeAddressEdit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alternativeAddressEdit1androidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.authSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, authSpinnerandroidSelectedItemPositionAttrChanged);
            this.authSpinnerInfo.setOnClickListener(mCallback10);
            this.button.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordEdit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordEdit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hubnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hubnameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localIpEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localIpEditandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.more.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remoteIdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remoteIdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditandroidTextAttrChanged);
        }
        // alternativeAddressVisibility is View.VISIBLE when isVisibleAlternativeAddress is true
        // and View.GONE otherwise, including when there is no view model.
        if ((dirtyFlags & 0x601L) != 0) {

            this.alternativeAddressMoreContent.setVisibility(alternativeAddressVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Gives the spinner its position and adapter together. With a null view model this is
            // position 0 and a null adapter.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.authSpinner, viewModelAuthPageSelectionGet, viewModelAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each image view follows its own hasInfo answer, and its click reports the same
            // InfoDialogType. For example, authSpinnerInfo uses HUB_START_PAGE for both visibility
            // and source id 7.
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.authSpinnerInfo, hasStartPageInfo);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView11, hasLocalIpInfo);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView13, hasRemoteIpInfo);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView2, hasHubNameInfo);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView4, hasUserNameInfo);
            com.sollera.zwave.presentation.views.CustomDatabindings.setVisibleOrGone(this.mboundView7, hasRemoteIdInfo);
            // remoteIdEdit receives the view model's getOnEnterClickId function, which stays null
            // when there is no view model.
            com.sollera.zwave.presentation.views.CustomDatabindings.onEditorEnterAction(this.remoteIdEdit, viewModelOnEnterClickId);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordEdit1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hubnameEdit, viewModelHubNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localIpEdit, viewModelLocalIpGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Runs whenever requestFocusIp changes, passing its current value, which is false if
            // the field is absent.
            com.sollera.zwave.presentation.views.CustomDatabindings.requestFocus(this.localIpEdit, viewModelRequestFocusIpGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteIdEdit, viewModelRemoteIdGet);
        }
        // usernameEdit shows the login field, refreshed on bit 0x100, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelLoginGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sollera.zwave.presentation.auth.AuthViewModel viewModel = mViewModel;

        // sourceId is the id each OnClickListener was built with in the constructor. Every branch
        // does nothing when no view model is set, and an id outside 1 to 8 matches no case. Ids 1,
        // 2, 3, 5, 6 and 7 call onInfoClick with the type that also controls the clicked view's
        // visibility.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_NAME);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_USER_NAME);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_REMOTE_ID);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // Source 4 comes from the more view.
                    viewModel.showAlternativeAddressContent();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_LOCAL_IP);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_REMOTE_IP);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onInfoClick(InfoDialogType.HUB_START_PAGE);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    // Source 8 comes from button, the only click that calls onTryToAuth.
                    viewModel.onTryToAuth();
                }
                break;
            }
        }
    }
}
