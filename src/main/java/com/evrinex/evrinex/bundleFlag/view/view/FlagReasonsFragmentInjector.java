package com.evrinex.evrinex.bundleFlag.view.view;

import com.evrinex.evrinex.bundleFlag.view.adapter.FlagReasonsAdapter;

/**
 * Field injection for FlagReasonsFragment: the adapter must be set before onCreateView fills it.
 */
public final class FlagReasonsFragmentInjector {
    public static void injectAdapter(FlagReasonsFragment flagReasonsFragment, FlagReasonsAdapter adapter) {
        flagReasonsFragment.adapter = adapter;
    }
}
