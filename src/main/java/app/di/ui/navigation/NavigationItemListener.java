/*
 * Handles bottom-navigation selections by moving the NavController to the destination whose id
 * equals the selected menu item's id. Returning true marks the item as selected.
 */
package app.di.ui.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;

    public NavigationItemListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavDestination currentDestination = this.navController.getCurrentDestination();
        NavController navController = this.navController;
        // Returns false only when the graph has no node with the item's id and the current
        // destination is not that id. For example, an item found in the graph, or reselecting the
        // current destination, falls through, navigates and returns true.
        if (navController.getGraph().findNode(menuItem.getItemId()) == null || (currentDestination != null && currentDestination.getId() == menuItem.getItemId())) {
            if (currentDestination == null || currentDestination.getId() != menuItem.getItemId()) {
                return false;
            }
        }
        this.navController.navigate(menuItem.getItemId());
        return true;
    }
}
