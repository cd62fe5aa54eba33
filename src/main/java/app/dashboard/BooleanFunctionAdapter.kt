package app.dashboard

import androidx.navigation.ui.AppBarConfiguration

/**
 * Each onNavigateUp() call invokes the wrapped function anew; nothing is cached.
 */
private class BooleanFunctionAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
  override fun onNavigateUp(): Boolean = function.invoke()
}
