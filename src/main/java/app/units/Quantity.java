/*
 * Holds one replaceable measurement; with swaps it out and returns its first argument so calls can
 * chain.
 */
package app.units;

import java.io.Serializable;

public class Quantity<P> implements Serializable {

    public Measurement<P> measurement = new Measurement<>();

    public final <T, TT> T with(T t, double am, TT unit) {
        String un = "";
        // If toString throws, the tag stays empty and the measurement is still replaced.
        try {
            un = unit.toString();
        } catch (Exception ignored) {
        }
        measurement = new Measurement<>(am, (P) unit, un);
        return t;
    }

}
