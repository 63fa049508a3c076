/*
 * Supplies a BaseUnitView whose overrides keep no state: it always reports itself as required,
 * gives Unit as its value, and treats validate, reset, setValue, setUnitResult and setViewToParent
 * as no-ops, so nothing is ever added to the parent layout.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.scorm

import android.content.Context
import android.widget.LinearLayout
import com.evrinex.core.task.model.config.UnitResult
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView

class ScormUnitView(context: Context) : BaseUnitView(context) {

    override fun isRequired(): Boolean {
        return true
    }

    override fun getFieldUuid(): String = ""

    override fun validate() {
    }

    override fun reset() {
    }

    override fun getValue(): Any = Unit

    /**
     * Answers false in every case, since this view holds no input that could be checked.
     */
    override fun isValid(): Boolean {
        return false
    }

    override fun setViewToParent(parent: LinearLayout) {
    }

    override fun setUnitResult(unitResultItem: UnitResult) {
    }

    override fun setValue(value: String?) {
    }

}
