/*
 * Height units with picker labels; formatting prints centimetres as a plain number and feet with
 * an inches remainder.
 */
package app.country

import androidx.annotation.StringRes
import app.util.formatNumber
import com.lorvidex.gmr.R

enum class HeightUnit(@StringRes val stringResId: Int) {
    Centimeter(R.string.profile_picker_height_cm),
    Foot(R.string.profile_picker_height_ft);

    fun formatHeight(height: Int) = when (this) {
        HeightUnit.Centimeter -> height.formatNumber()
        HeightUnit.Foot -> {
            // Integer division by 12: 70 gives feet 5, remains 10, shown as 5' 10"; 72 shows just
            // 6'.
            val feet = height / 12
            val remains = height - 12 * feet

            if (remains != 0) {
                "${feet.formatNumber()}' ${remains.formatNumber()}\""
            } else {
                "${feet.formatNumber()}'"
            }
        }
    }
}
