/*
 * Extensions on NavController that resolve an id as an action on the current destination, or else
 * on the graph. If neither has the action, they do nothing.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.avon.android.canada.R

fun NavController.popBackStackTo(destinationId: Int) {
    (currentDestination
        ?.getAction(destinationId)
        ?: graph.getAction(destinationId))?.let {
        // Navigation is skipped when the action's target is already the current destination.
        if (currentDestination?.id != it.destinationId) {
            navigate(destinationId)
        }
    }
}

@SuppressLint("RestrictedApi")
fun NavController.navigateTo(
    destinationId: Int,
    args: Bundle? = null,
    inclusive: Boolean = false
) {
    val navAction: NavAction? = currentDestination
        ?.getAction(destinationId)
        ?: graph.getAction(destinationId)

    val topDestinationId = currentDestination?.id
    val isSearch = backStack.lastOrNull()?.destination?.id == R.id.evrinexFragment
    // The current top is popped too when the last entry is evrinexFragment, when the top is
    // fragmentMenuMore, or when the top already equals the target and inclusive is false.
    val shouldInclude =
        isSearch ||
            (topDestinationId == (navAction?.destinationId) && !inclusive) ||
            (topDestinationId == (R.id.fragmentMenuMore))
    // Navigation needs a resolved action. When inclusive is false, the current destination must
    // also differ from the target. Going from A to B, with A neither evrinexFragment nor
    // fragmentMenuMore, pops up to A without removing it and then pushes B with a fade-out exit.
    when {
        inclusive && navAction != null ||
            !inclusive && navAction != null && (currentDestination?.id != navAction.destinationId) -> {
            // With no current destination there is nothing to pop, so it navigates without
            // options.
            if (topDestinationId == null) {
                navigate(destinationId, args)
            } else {
                navigate(
                    destinationId,
                    args,
                    NavOptions.Builder().apply {
                        setExitAnim(R.anim.fade_out)
                        setPopUpTo(topDestinationId, shouldInclude)
                    }.build()
                )
            }
        }
    }
}
