/*
 * Holds one fixed amount paired with a unit label of any type.
 */
package app.units;

import java.io.Serializable;

public final class Measurement<Type> implements Serializable  {
    public final double amount;
    public final Type label;
    /**
     * Unset default: amount -1 and a null label.
     */
    public Measurement() {amount = -1d; label = null; }
    public Measurement(double amount, Type label, String unittag) {this.amount = amount; this.label = label; }
}
