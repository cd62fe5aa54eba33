/*
 * Keeps a bottom navigation menu's checked item in step with the nav controller's current
 * destination. On each change it walks the destination and its parent graphs and checks any menu
 * item whose id matches one of them. The view is held weakly, and once it is gone the listener
 * unregisters itself.
 */
package app.di.ui.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

class BottomNavigationSelector(
  private val viewReference: WeakReference<BottomNavigationView>,
  private val navController: NavController
) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    val view = viewReference.get()
    if (view == null) {
      navController.removeOnDestinationChangedListener(this)
      return
    }

    val menu = view.menu

    var h = 0
    val size = menu.size()
    while (h < size) {
      val item = menu.getItem(h)
      // The item is checked when the destination or one of its parents has its id
      var matching: NavDestination? = destination
      while (matching != null && matching.id != item.itemId) {
        matching = matching.parent
      }
      // Items with no match are left as they are; they are not unchecked here.
      if (matching != null) {
        item.isChecked = true
      }
      ++h
    }
  }
}
