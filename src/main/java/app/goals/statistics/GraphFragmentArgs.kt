/*
 * Navigation arguments for the graph screen: a required start date and a chart MetricType.
 * Equality, hashing and toString cover both fields. fromBundle rebuilds an instance from a Bundle:
 * it throws when startDate is absent or when chartType is present but null, and it uses Kicks when
 * the chartType key is missing.
 */
package app.goals.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import java.io.Serializable

class GraphFragmentArgs(
    val startDate: Long,
    val chartType: MetricType) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GraphFragmentArgs) return false
    if (startDate != other.startDate) return false
    if (chartType != other.chartType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = startDate.hashCode()
    result = 31 * result + chartType.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder("GraphFragmentArgs(startDate=")
            .append(startDate)
            .append(", chartType=")
            .append(chartType)
            .append(')')
            .toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GraphFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable chartType can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(GraphFragmentArgs::class.java.classLoader)
      val __startDate : Long
      if (bundle.containsKey("startDate")) {
        __startDate = bundle.getLong("startDate")
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __chartType : MetricType?
      if (bundle.containsKey("chartType")) {
        // This reflective check decides whether the stored value may be cast; a type that
        // implements neither interface throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MetricType::class.java) || Serializable::class.java.isAssignableFrom(MetricType::class.java)) {
          __chartType = bundle["chartType"] as MetricType?
        } else {
          throw UnsupportedOperationException(MetricType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chartType == null) {
          throw IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without the key gets Kicks, while an explicit null is rejected above.
        __chartType = MetricType.Kicks
      }
      return GraphFragmentArgs(__startDate, __chartType)
    }
  }
}
