package com.evrinex.evrinex.core.review.view.ui;

import presenters.RejectReasonPresenter;

/**
 * Assigns the presenter straight into the dialog's package-visible field.
 */
public final class RejectReasonDialogInjector {
    public static void injectPresenter(RejectReasonDialog rejectReasonDialog, RejectReasonPresenter presenter) {
        rejectReasonDialog.presenter = presenter;
    }
}
