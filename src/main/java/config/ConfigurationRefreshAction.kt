/*
 * Wraps a controller so that invoking it as a no-argument function refreshes its configurations.
 */
package config

internal class ConfigurationRefreshAction(private val controller: ConfigController) : () -> Unit {
    fun runRefreshAction() {
        controller.refreshConfigurations()
    }

    override fun invoke() = runRefreshAction()
}
