/*
 * Builds a non-required SelectionState from the checked and multiple flags, then runs the caller's
 * block last, so the block can override them.
 */
package app.selection.builder

import app.selection.SelectionState

fun selectionState(
    checked: Boolean = false,
    multiple: Boolean = false,
    moduleDeclaration: SelectionState.() -> Unit
): SelectionState {
    return SelectionState(multiple = multiple, required = false).apply { this.checked = checked }.apply(moduleDeclaration)
}
