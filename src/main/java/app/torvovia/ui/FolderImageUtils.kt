/*
 * Builds folder covers and video and web-document thumbnails: a remote image is loaded at a size
 * taken from a template drawable and then cut to that template's shape. The loaders look up
 * templates by key in a map built the way loadFolderIcons builds it. On success, each loader reads
 * the bitmap back from the ImageView, masks it with SRC_IN compositing and sets the result. The
 * folder path also adds a border and a notch, both tinted from the image's dominant color.
 */
package app.torvovia.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import ui.callbacks.PicassoCallbacks
import app.ui.ColorDrawableUtils.darken
import app.ui.ColorDrawableUtils.dominantColor
import app.ui.dpToPxFloat
import app.ui.ColorDrawableUtils.drawableToBitmap

object FolderImageUtils {

// Adds a border tinted with the bitmap's dominant color and rounds the corners
private fun buildBorderedBitmap(resources: Resources, bmp: Bitmap): Drawable {
    // The output is 8 px wider and 4 px taller than the input; a 100x60 bitmap gives a 108x64
    // canvas.
    val bmpWithBorder = Bitmap.createBitmap(bmp.width + 8, bmp.height + 4, bmp.config)
    val canvas = Canvas(bmpWithBorder)
    canvas.drawColor(Color.BLACK)
    // The whole canvas is filled with the darkened dominant color, and whatever the image does not
    // cover becomes the border.
    canvas.drawColor(darken(dominantColor(bmp), 0.95f))
    // This trims 2 px from each side, so a width of 100 becomes 96. Drawn at (6, 2), it spans x 6
    // to 102 of 108 and y 2 to 62 of 64, which leaves 6 px of border at the left and right and 2
    // px at the top and bottom.
    val croppedBitmap = Bitmap.createBitmap(bmp, 2, 0, bmp.width - 4, bmp.height)
    canvas.drawBitmap(croppedBitmap, 6f, 2f, null)
    val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bmpWithBorder)
    roundedDrawable.setCornerRadius(7.5f.dpToPxFloat())
    return roundedDrawable
}

// Scales the bitmap to the drawable's size minus 4 px and keeps only the part inside the drawable's shape
private fun scaleAndMask(bitmap: Bitmap, drawable: Drawable?): Bitmap {
    val resizeDrawableBitmap = drawableToBitmap(drawable)
    // The target is the template's size minus 4 px; a 120x80 template gives 116x76, matching the
    // size loadFolderCover requests.
    val dstW = resizeDrawableBitmap?.width?.minus(4) ?: 0
    val dstH = resizeDrawableBitmap?.height?.minus(4) ?: 0
    val resizeDrawableBitmapScaled = Bitmap.createScaledBitmap(resizeDrawableBitmap, dstW, dstH, true)
    val bmp = Bitmap.createScaledBitmap(bitmap, dstW, dstH, true)
    // ARGB_8888 keeps an alpha channel, so everything outside the template's shape stays
    // transparent.
    val output = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.BLACK
    // The template is drawn first as the destination. With SRC_IN, the image then keeps only
    // pixels where the template is opaque, weighted by the template's alpha.
    mCanvas.drawBitmap(resizeDrawableBitmapScaled, 0f, 0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    mCanvas.drawBitmap(bmp, 0f, 0f, paint)
    return output
}

// Scales the bitmap to the drawable's size and keeps only the part inside the drawable's shape
private fun scaleAndMaskAlt(bitmap: Bitmap, drawable: Drawable?): Bitmap {
    // Unlike scaleAndMask, the image is scaled to the template's full size and the template is
    // drawn at its own unscaled size.
    val resizeDrawableBitmap = drawableToBitmap(drawable)
    val resizeDrawableBitmapScaled =
        Bitmap.createScaledBitmap(bitmap, resizeDrawableBitmap?.width ?: 0,
            resizeDrawableBitmap?.height ?: 0, true)
    val output = Bitmap.createBitmap(resizeDrawableBitmapScaled.width,
        resizeDrawableBitmapScaled.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.BLACK
    mCanvas.drawBitmap(resizeDrawableBitmap, 0f, 0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    mCanvas.drawBitmap(resizeDrawableBitmapScaled, 0f, 0f, paint)
    return output
}

fun loadFolderIcons(context: Context): HashMap<String, Drawable> {
    // mutate gives this drawable its own state, so later changes to it are not shared with other
    // drawables loaded from the same resource.
    var icon1 = ContextCompat.getDrawable(context, R.drawable.dl_folder_notch)
    if (icon1 != null)
        icon1 = icon1.mutate()
    val icon2 = ContextCompat.getDrawable(context, R.drawable.dl_folder_background)
    val webDocFrame = ContextCompat.getDrawable(context, R.drawable.ic_file_webdoc_1)
    val videoImageMask = ContextCompat.getDrawable(context, R.drawable.ic_video_default)
    val ic_folder_placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.dl_folder_placeholder)
    // Missing resources are dropped by filterValues, so lookups for them later return null; the
    // color background entry is created directly and is always present.
    return hashMapOf(
        "folder_default_1" to icon1,
        "folder_default_2" to icon2,
        "ic_file_webdoc_1" to webDocFrame,
        "ic_video_default" to videoImageMask,
        "dl_folder_placeholder" to ic_folder_placeholderDrawable,
        "type_image_background" to ColorDrawable(ContextCompat.getColor(context, R.color.n100)))
        .filterValues { it != null } as HashMap<String, Drawable>
}

fun loadFolderCover(url: String, coverView: ImageView,
                    notchImage: ImageView, resources: Map<String, Drawable?>) {
    // Requesting the image at the template size minus 4 px means scaleAndMask receives an image of
    // nearly the same size as its target.
    val folderFoldBackgroundBitmap = drawableToBitmap(resources["folder_default_2"])
    loadResizedImageWithCallback(url,
        coverView,
        folderFoldBackgroundBitmap?.width?.minus(4) ?: 0,
        folderFoldBackgroundBitmap?.height?.minus(4) ?: 0,
        object : PicassoCallbacks {
            override fun onSuccess() {
                // The loaded image is read back from the view rather than handed to the callback.
                val bmp = (coverView.drawable as BitmapDrawable).bitmap

                if (bmp != null) {
                    val maskedBitmap = scaleAndMask(bmp, resources["folder_default_2"])
                    val drawable = buildBorderedBitmap(coverView.resources, maskedBitmap)
                    // Only the notch view changes in this step. If the notch resource is missing,
                    // the notch view is cleared; otherwise a copy of the notch is tinted and then
                    // turned into a bitmap.
                    val notchDrawable = resources["folder_default_1"]?.constantState?.newDrawable()
                    // Darkened with a factor of 0.9, while the border in buildBorderedBitmap uses
                    // 0.95.
                    val color = darken(dominantColor(maskedBitmap), 0.9f)
                    coverView.setImageDrawable(drawable)
                    if (notchDrawable == null) {
                        notchImage.setImageDrawable(notchDrawable)
                    } else {
                        DrawableCompat.wrap(notchDrawable).also { wrap ->
                            wrap.setTint(color)
                            notchImage.setImageBitmap(drawableToBitmap(wrap))
                        }
                    }

                }
            }

            // Load errors are ignored, and the views keep whatever the loader left in them.
            override fun onError(e: Exception?) {

            }

        })

}

fun loadVideoThumbnail(url: String, coverView: ImageView, resources: Map<String, Drawable?>) {
    val videoImageMaskBitmap = drawableToBitmap(resources["ic_video_default"])

    // Nothing is loaded when the video template is missing from the map; otherwise the template is
    // also passed to the loader.
    resources["ic_video_default"]?.let {
        loadResizedImageWithCallback(url, coverView,
            videoImageMaskBitmap?.width ?: 0,
            videoImageMaskBitmap?.height ?: 0, it, object : PicassoCallbacks {
                override fun onError(e: Exception?) {
                    // The background is cleared on both success and failure.
                    coverView.background = null
                }

                override fun onSuccess() {
                    coverView.background = null
                    val bmp = (coverView.drawable as BitmapDrawable).bitmap
                    if (bmp != null) {
                        // The image is stretched to the template's full size and cut to its shape.
                        val maskedBitmap = scaleAndMaskAlt(bmp, resources["ic_video_default"])
                        val thumbDrawable =
                            BitmapDrawable(coverView.context.resources, maskedBitmap)
                        coverView.setImageDrawable(thumbDrawable)
                    }
                }
            })
    }
}

fun loadWebdocThumbnail(url: String, coverView: ImageView,
                        resources: Map<String, Drawable?>) {
    val webDocFrameBitmap = drawableToBitmap(resources["ic_file_webdoc_1"])

    // Nothing is loaded when the web-document frame is missing from the map.
    resources["ic_file_webdoc_1"]?.let {
        loadResizedImageWithCallback(url,
            coverView,
            webDocFrameBitmap?.width ?: 0,
            webDocFrameBitmap?.height ?: 0,
            it,
            object : PicassoCallbacks {
                override fun onError(e: Exception?) {
                    coverView.background = null
                }

                override fun onSuccess() {
                    val bmp = (coverView.drawable as BitmapDrawable).bitmap
                    if (bmp != null) {
                        val maskedBitmap = scaleAndMaskAlt(bmp, resources["ic_file_webdoc_1"])
                        val thumbDrawable =
                            BitmapDrawable(coverView.context.resources, maskedBitmap)
                        coverView.setImageDrawable(thumbDrawable)
                        // On success, the background is cleared only after a non-null bitmap has
                        // been masked and set.
                        coverView.background = null
                    }
                }

            })
    }
}
}
