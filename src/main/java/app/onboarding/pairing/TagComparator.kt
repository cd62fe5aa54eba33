/*
 * Orders known tags before unknown ones and treats tags with the same known flag as equal.
 */
package app.onboarding.pairing

import app.device.module.RalvoniaTagIdentifier
import java.util.Comparator

internal class TagComparator : Comparator<RalvoniaTagIdentifier> {
  /**
   * False sorts before true, so negating isKnown puts known tags first; a stable sort keeps
   * discovery order within each group.
   */
  override fun compare(lhs: RalvoniaTagIdentifier, rhs: RalvoniaTagIdentifier) = compareValues(!lhs.isKnown, !rhs.isKnown)
}
