/*
 * Stores the given WithholdPresenter directly in the dialog's withholdPresenter field, with no
 * check, so null is stored as given.
 */
package com.evrinex.evrinex.core.review.view.ui;

import k7.WithholdPresenter;

public final class RejectReasonDialogInjector {
    public static void injectPresenter(RejectReasonDialog rejectReasonDialog, WithholdPresenter presenter) {
        rejectReasonDialog.withholdPresenter = presenter;
    }
}
