package app.units;

/**
 * Each factor is how many of that unit make one metre.
 */
public enum LengthUnit {

    CM(100d),                   // CENTIMETRE
    IN(39.37007874015748d);     // INCH

    public final double unitsPerMeter;
    LengthUnit(double d) { this.unitsPerMeter = d; }

}
