package app.home.widgets

import com.evrinex.evrinex.core.common.view.ui.ImagePagerLauncher
import com.evrinex.evrinex.core.home.view.HomeScreen

/**
 * Returns the same adapter so setup calls can be chained.
 */
fun WidgetAdapter.bindImageCarousel(activity: HomeScreen): WidgetAdapter {
    setActivity(activity)
    setOnGalleryClick { activeImageIndex, images, viewHolder ->
        setGallery(viewHolder)
        ImagePagerLauncher.show(
            activity.supportFragmentManager,
            activeImageIndex,
            images
        ) { page ->
            getGallery()?.setCurrentPage(page)
        }
    }
    setFullscreenContainer(container = activity.getWebViewFullScreen())
    return this
}
