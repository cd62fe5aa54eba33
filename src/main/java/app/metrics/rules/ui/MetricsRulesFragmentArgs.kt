/*
 * Carries one navigation argument, a position, and rebuilds it from a Bundle, falling back to 0
 * when the key is absent.
 */
package app.metrics.rules.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MetricsRulesFragmentArgs(
    val position: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetricsRulesFragmentArgs {
            bundle.apply {
                classLoader = MetricsRulesFragmentArgs::class.java.classLoader
                val __position : Int
                // A missing key and a stored 0 both give position 0.
                if (containsKey("position")) {
                    __position = bundle.getInt("position")
                } else {
                    __position = 0
                }
                return MetricsRulesFragmentArgs(__position)
            }
        }
    }
}
