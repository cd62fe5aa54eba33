package app.country

import app.util.formatNumber
import com.lorvidex.gmr.R

/**
 * showLabel defaults to true; only Stone opts out, since its format already names st and lb.
 */
enum class WeightUnit(@JvmField val labelResId : Int, val showLabel: Boolean  = true) {
	Kilogram(R.string.profile_picker_weight_kg),
	Pound(R.string.profile_picker_weight_lb),
	Stone(R.string.profile_picker_weight_st, showLabel = false);

	fun format(value: Int): String {
		return when (this) {
			Kilogram, Pound -> value.formatNumber()
			Stone -> {
				// Stone values are total pounds: 30 gives "2st 2lb", 28 gives "2st".
				val st = value / 14
				val lb = value % 14
				if (lb != 0) "${st.formatNumber()}st ${lb.formatNumber()}lb" else "${st.formatNumber()}st"
			}
		}
	}
}
