/*
 * Turns taps on the keypad's twelve buttons into calls on the current BiometricsKeypadView
 * handler. The constructor collects the views, builds one click listener per button, each carrying
 * a numeric id, and requests a first binding pass. executeBindings attaches those listeners only
 * when the invalidate bit 0x2 is set. _internalCallbackOnClick is keyed by the same ids: ids 1 to
 * 9 send that digit to onNumClick, id 11 sends 0, id 10 calls onLeftButtonClick and id 12 calls
 * onRightButtonClick. The handler is read at click time, so changing it with setHandler takes
 * effect without reattaching listeners.
 */
package com.sollera.zwave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sollera.zwave.BR;

/**
 * Implementing the Listener interface is what lets the listeners built in the constructor take
 * this binding as their target.
 */
public class BiometricsKeypadBindingImpl extends BiometricsKeypadBinding implements com.sollera.zwave.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no views reached only by id.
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
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Field numbers do not match ids. mCallback13 to mCallback24 carry ids 1 to 12 in order, so
     * mCallback15 is id 3 and is set on num3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public BiometricsKeypadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 is the root ConstraintLayout, 1 to 9 are num1 to num9, 10 is
        // leftActionButton, 11 is num0 and 12 is rightActionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BiometricsKeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageButton) bindings[12]
        );
        this.leftActionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num0.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        this.num7.setTag(null);
        this.num8.setTag(null);
        this.num9.setTag(null);
        this.rightActionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.sollera.zwave.generated.callback.OnClickListener(this, 5);
        // Each listener gets this binding and an id that selects a case in
        // _internalCallbackOnClick. mCallback15 gets 3, and that case passes the digit 3 to
        // onNumClick.
        mCallback15 = new com.sollera.zwave.generated.callback.OnClickListener(this, 3);
        // Id 11, not 0, is the zero key, because case 11 calls onNumClick(0).
        mCallback23 = new com.sollera.zwave.generated.callback.OnClickListener(this, 11);
        mCallback13 = new com.sollera.zwave.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.sollera.zwave.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.sollera.zwave.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.sollera.zwave.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.sollera.zwave.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.sollera.zwave.generated.callback.OnClickListener(this, 2);
        // Id 12 is the right action, and it goes on rightActionButton.
        mCallback24 = new com.sollera.zwave.generated.callback.OnClickListener(this, 12);
        // Id 10 is the left action, and case 10 calls onLeftButtonClick.
        mCallback22 = new com.sollera.zwave.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.sollera.zwave.generated.callback.OnClickListener(this, 6);
        // This comes after every listener is assigned, so the pass it requests never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that makes executeBindings attach listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.sollera.zwave.presentation.views.BiometricsKeypadView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.sollera.zwave.presentation.views.BiometricsKeypadView Handler) {
        // The field is stored before the bit is set. Clicks read this field directly, so a new
        // handler is used from the next tap even before any rebind.
        this.mHandler = Handler;
        synchronized (this) {
            // 0x1 alone does not reattach listeners, since executeBindings tests only 0x2, so the
            // pass it triggers does no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so bits set during the pass
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;
        // Listeners are set only on a full invalidate, and they are the same final objects each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftActionButton.setOnClickListener(mCallback22);
            // num0 gets mCallback23, which carries id 11.
            this.num0.setOnClickListener(mCallback23);
            this.num1.setOnClickListener(mCallback13);
            this.num2.setOnClickListener(mCallback14);
            this.num3.setOnClickListener(mCallback15);
            this.num4.setOnClickListener(mCallback16);
            this.num5.setOnClickListener(mCallback17);
            this.num6.setOnClickListener(mCallback18);
            this.num7.setOnClickListener(mCallback19);
            this.num8.setOnClickListener(mCallback20);
            this.num9.setOnClickListener(mCallback21);
            this.rightActionButton.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Ids 1 to 9 map one to one onto the digit passed to onNumClick, so case 1 sends 1.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                // mHandler is copied to a local once, so the null check and the call use the same
                // reference even if setHandler runs between them. With no handler, the tap is
                // dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    9);
                }
                break;
            }
            // This is the left action, reached from leftActionButton through mCallback22.
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onLeftButtonClick();
                }
                break;
            }
            // This is the zero key: num0's listener carries id 11, so this case sends the digit 0.
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNumClick(
                    0);
                }
                break;
            }
            // This is the right action, reached from rightActionButton through mCallback24.
            case 12: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.sollera.zwave.presentation.views.BiometricsKeypadView handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRightButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
