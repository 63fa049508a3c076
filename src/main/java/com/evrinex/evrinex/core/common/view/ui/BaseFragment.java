package com.evrinex.evrinex.core.common.view.ui;

import android.os.Bundle;

import butterknife.Unbinder;

import di.DaggerHostComponent;
import app.dagger.Host;
import app.di3.FragmentModule;

/**
 * Fragment that builds its DI component from the host activity's appDependencies at creation.
 */
public abstract class BaseFragment extends BaseScreenFragment {

    protected Unbinder unbinder;
    protected BaseActivity activity;

    public Host component;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (BaseActivity) getActivity();
        // Built at most once; component stays null if the host is missing or has no appDependencies.
        if (activity != null && component == null && activity.appDependencies != null) {
            component = DaggerHostComponent.builder().appDependencies(activity.appDependencies).fragmentModule(new FragmentModule(BaseFragment.this)).build();
        }
    }

    public BaseActivity getBaseActivity() {
        return activity;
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
