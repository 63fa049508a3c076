package app.config

import com.avon.android.canada.BuildConfig

/** Which product flavor this build is. */
object FlavorUtils {
    fun isFlavor(flavor: String): Boolean = BuildConfig.FLAVOR == flavor
}
