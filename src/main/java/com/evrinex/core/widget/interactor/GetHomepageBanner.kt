/*
 * Invoked as a function, it loads homepage banners from the repository on the IO dispatcher and
 * returns that result as is.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetHomepageBanner constructor(private val repository: WidgetRepository) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        repository.getHomepageBanners()
    }
}
