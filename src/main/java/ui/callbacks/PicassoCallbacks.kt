/*
 * Gives Picasso load callbacks empty defaults, so implementers override only the outcome they
 * need.
 */
package ui.callbacks

import com.squareup.picasso.Callback

interface PicassoCallbacks : Callback {

    override fun onSuccess() {
        // do nothing
    }

    override fun onError(e: Exception?) {
        // do nothing
    }
}
