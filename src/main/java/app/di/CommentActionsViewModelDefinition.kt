/*
 * Builds a CommentsViewModel for Koin, resolving each of its eight constructor arguments by the
 * parameter type Kotlin infers at that position.
 */
package app.di

import app.commentpreview.CommentsViewModel
import org.koin.core.definition.Definition

internal val CommentActionsViewModelDefinition: Definition<CommentsViewModel> = {
    CommentsViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
