/*
 * Groups one unit section's layout, icon, list of unit views and submit button together with an
 * enabled flag, so code in this package can pass them around as one object and fetch each part
 * through its getters.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import java.util.List;

class UnitViewHolder {

    private LinearLayout layout;
    private ImageView icon;
    /**
     * This is the only field with a setter; the other fields keep whatever the constructor
     * received, and the list is stored as passed rather than copied.
     */
    private boolean enabled;
    private List<BaseUnitView> units;
    private TranslatableButton submitButton;

    UnitViewHolder(LinearLayout layout, ImageView icon, boolean enabled, List<BaseUnitView> units, TranslatableButton submitButton) {
        this.layout = layout;
        this.icon = icon;
        this.enabled = enabled;
        this.units = units;
        this.submitButton = submitButton;
    }

    ImageView getIcon() {
        return icon;
    }

    LinearLayout getLayout() {
        return layout;
    }

    List<BaseUnitView> getUnits() {
        return units;
    }

    TranslatableButton getButton() {
        return submitButton;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
