/*
 * Specializes Quantity so that its measurement's label is typed as a Substance.
 */
package app.units;

import java.io.Serializable;

public class SubstanceQuantity extends Quantity<Substance> implements Serializable {

}
