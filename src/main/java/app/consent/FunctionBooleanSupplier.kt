/*
 * Adapts a Kotlin boolean function to the navigate-up listener by returning whatever it returns.
 */
package app.consent

class FunctionBooleanSupplier(private val supplier: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return supplier.invoke()
    }
}
