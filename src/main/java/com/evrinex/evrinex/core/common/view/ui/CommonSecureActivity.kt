package com.evrinex.evrinex.core.common.view.ui

/**
 * The signed-in screens' base under the name the download and share dialogs cast their host to.
 */
typealias CommonSecureActivity = BaseAuthActivity
