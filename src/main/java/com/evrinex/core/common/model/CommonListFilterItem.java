/*
 * Hydra item that subclasses give a title, a type and a settable checked flag.
 */
package com.evrinex.core.common.model;

public abstract class CommonListFilterItem extends BaseHydraItem {
    public abstract String getItemTitle();
    public abstract String getItemType();
    public abstract boolean getIsChecked();
    public abstract void setIsChecked(boolean isChecked);
}
