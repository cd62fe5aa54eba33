package app.units;

import java.io.Serializable;

/**
 * A Quantity whose measurement label is a LengthUnit, set through with().
 */
public class LengthQuantity extends Quantity<LengthUnit> implements Serializable {
}
