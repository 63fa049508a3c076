/*
 * Initializer handed to lazy(), so dpToPx(1) runs on first access.
 */
package app.community.ui

import app.ui.dpToPx

internal val FallbackColorLazy = { dpToPx(1) }
