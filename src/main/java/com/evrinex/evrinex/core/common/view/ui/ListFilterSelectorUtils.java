/*
 * Attaches an adapter to a ListFilterSelector by writing its adapter field directly.
 */
package com.evrinex.evrinex.core.common.view.ui;

import com.evrinex.evrinex.core.common.view.adapter.ListFilterSelectorAdapter;

public final class ListFilterSelectorUtils {

    public static void bindAdapter(ListFilterSelector listFilterSelector, ListFilterSelectorAdapter adapter) {
        listFilterSelector.adapter = adapter;
    }
}
