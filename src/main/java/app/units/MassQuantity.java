/*
 * Specializes Quantity so that its stored measurement's label is typed as a MassUnit.
 */
package app.units;

import java.io.Serializable;

public class MassQuantity extends Quantity<MassUnit> implements Serializable {
}
