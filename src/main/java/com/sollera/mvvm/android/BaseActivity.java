package com.sollera.mvvm.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollera.mvvm.R;

/**
 * Hosts one BaseFragment in base_activity_container of the no_toolbar_ac layout. Subclasses name
 * the fragment by overriding getFragment.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IParentVMProvider {

    protected T binding;
    /**
     * The fragment shown in the container; null before onCreate and after subclasses drop it.
     */
    protected BaseFragment<?> fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.no_toolbar_ac);
        if (savedInstanceState == null) {
            this.fragment = getFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.base_activity_container, fragment)
                    .commit();
        } else {
            // The fragment manager has restored the fragment already.
            this.fragment = (BaseFragment<?>) getSupportFragmentManager().findFragmentById(R.id.base_activity_container);
        }
    }

    /**
     * Creates the fragment placed in base_activity_container.
     */
    protected abstract BaseFragment<?> getFragment();

    /**
     * Actions from dialogs opened by the activity go to the fragment's view model.
     */
    @NonNull
    @Override
    public AppViewModel provideVm() {
        return fragment.appViewModel;
    }
}
