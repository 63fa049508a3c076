/*
 * Loads remote images into ImageViews with Picasso, first asking for a server-resized copy. When
 * both target dimensions are positive, the path is turned into a sized URL under the app base
 * URL's thumbor/ endpoint; otherwise the path is loaded as given. The plain loader retries the
 * unsized path if the sized request fails. The two callback variants report results through the
 * caller's PicassoCallbacks, and one of them also shows a placeholder while loading.
 */
package com.evrinex.evrinex.core.common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.evrinex.evrinex.RWApplication
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.ui.BaseUrlProvider
import ui.callbacks.PicassoCallbacks
import thumbor.ThumborUrlBuilder

fun loadImage(imagePath: String?, imageView: ImageView, resizeWidth: Int, resizeHeight: Int) {
    val thumbor: ThumborUrlBuilder = ThumborUrlBuilder.create(
        BaseUrlProvider().getBaseUrl(RWApplication.appContext) + "thumbor/"
    )

    // Both sizes must be positive to get the sized URL; with a null path nothing is loaded and the
    // view is left as it is.
    if (resizeWidth > 0 && resizeHeight > 0) {
        imagePath?.apply {
            val imageUrl =
                thumbor.load(imagePath)
                    .size(resizeWidth, resizeHeight)
                    .build()

            Picasso.get()
                .load(imageUrl)
                .fit()
                .centerCrop()
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageView.background = null
                    }

                    // A failed sized request falls back to the original path with the same fit and
                    // crop, so an image still appears when the resizing endpoint cannot serve it.
                    override fun onError(e: Exception) {
                        imageView.background = null
                        Picasso.get()
                            .load(imagePath)
                            .fit()
                            .centerCrop()
                            .into(imageView)
                    }
                })
        }
    } else {
        // Width -1 loads the image at its natural size without fitting; any other non-positive
        // size, e.g. width 0 and height 200, fits and center-crops to the view's measured bounds.
        if (resizeWidth == -1) {
            Picasso.get()
                .load(imagePath)
                .into(imageView)
        } else {
            Picasso.get()
                .load(imagePath)
                .fit()
                .centerCrop()
                .into(imageView)
        }
    }
}

/** The same as loadImage(this, ...), for an image path as the receiver. */
@JvmName("loadImageFromPath")
fun String?.loadImage(imageView: ImageView, resizeWidth: Int, resizeHeight: Int) =
    loadImage(this, imageView, resizeWidth, resizeHeight)

fun loadResizedImageWithCallback(
    imagePath: String?,
    imageView: ImageView,
    measuredWidth: Int,
    measuredHeight: Int,
    picassoCallback: PicassoCallbacks) {
    val thumbor: ThumborUrlBuilder = ThumborUrlBuilder.create(
        BaseUrlProvider().getBaseUrl(RWApplication.appContext) + "thumbor/"
    )

    if (measuredWidth > 0 && measuredHeight > 0) {
        imagePath?.apply {
            val imageUrl = thumbor.load(imagePath)
                .size(measuredWidth, measuredHeight)
                .build()

            Picasso.get()
                .load(imageUrl)
                .into(imageView, picassoCallback)
        } ?: run {
            picassoCallback.onError(Exception())
        }
    } else {
        Picasso.get()
            .load(imagePath)
            .fit()
            .centerCrop()
            .into(imageView, picassoCallback)
    }
}

fun loadResizedImageWithCallback(
    imagePath: String?,
    imageView: ImageView,
    measuredWidth: Int,
    measuredHeight: Int,
    placeHolder: Drawable,
    picassoCallback: PicassoCallbacks
) {
    val thumbor: ThumborUrlBuilder = ThumborUrlBuilder.create(
        BaseUrlProvider().getBaseUrl(RWApplication.appContext) + "thumbor/"
    )

    if (measuredWidth > 0 && measuredHeight > 0) {
        imagePath?.apply {
            val imageUrl = thumbor.load(imagePath)
                .size(measuredWidth, measuredHeight)
                .build()

            Picasso.get()
                .load(imageUrl)
                .placeholder(placeHolder)
                .into(imageView, picassoCallback)
        } ?: picassoCallback.onError(Exception())
    } else {
        Picasso.get()
            .load(imagePath)
            .placeholder(placeHolder)
            .fit()
            .centerCrop()
            .into(imageView, picassoCallback)
    }
}
