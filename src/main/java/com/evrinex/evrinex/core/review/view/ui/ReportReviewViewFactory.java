/*
 * Creates ReportReviewView instances through its package-private constructor, passing both
 * managers through unchanged; the formatter and field factories still need injecting before bind.
 */
package com.evrinex.evrinex.core.review.view.ui;

import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.PermissionManager;


public final class ReportReviewViewFactory {

    public static ReportReviewView createReportReviewView(ConfigurationManager configurationManager, PermissionManager permissionManager) {
        return new ReportReviewView(configurationManager, permissionManager);
    }

}
