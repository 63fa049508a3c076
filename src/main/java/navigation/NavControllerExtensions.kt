package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates only when the current destination (or the graph) knows the action, so a repeated
 * tap or a call from another destination does not throw.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    if (action != null) navigate(resId, args)
}
