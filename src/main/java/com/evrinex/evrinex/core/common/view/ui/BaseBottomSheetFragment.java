package com.evrinex.evrinex.core.common.view.ui;

import android.os.Bundle;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import di.DaggerHostComponent;
import app.dagger.Host;
import app.di3.FragmentModule;

/**
 * Bottom sheet that builds its own DI component from the host activity's appDependencies.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    protected Unbinder unbinder;
    protected BaseActivity activity;
    public Host component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        if (activity != null) {
            // An existing component is kept; with no appDependencies the component stays null, and users
            // must allow for that.
            if (component == null && activity.appDependencies != null) {
                component = DaggerHostComponent.builder().appDependencies(activity.appDependencies).fragmentModule(new FragmentModule(BaseBottomSheetFragment.this)).build();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here because the fragment can outlive its view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
