/*
 * Connects a WidgetAdapter to the home screen. A gallery tap opens ImagePagerLauncher at the
 * tapped image, and each page change there is sent back to the same gallery holder. The adapter is
 * returned so calls can be chained.
 */
package app.home.widgets

import com.evrinex.evrinex.core.common.view.ui.ImagePagerLauncher
import com.evrinex.evrinex.core.home.view.HomeScreen

fun WidgetAdapter.bindImageCarousel(activity: HomeScreen): WidgetAdapter {
    this.activity = activity
    setOnGalleryClick { activeImageIndex, images, viewHolder ->
        gallery = viewHolder
        ImagePagerLauncher.show(
            activity.supportFragmentManager,
            activeImageIndex,
            images
        ) { page ->
            gallery?.setCurrentPage(page)
        }
    }
    fullscreenContainer = activity.webViewFullScreen
    return this
}
