package app.units;

/**
 * Each factor is how many of that unit make one gram, so G is 1.
 */
public enum MassUnit {

    AG(1000000000000000000d),   // ATTO
    CT(5d),                     // CARAT METRIC
    CG(100d),                   // CENTIGRAM
    CWT(0.00002204622621848776d), // HUNDREDWEIGHT
    DG(10d),                    // DECIGRAM
    DAG(0.1d),                  // DEKAGRAM
    EG(0.000000000000000001d),  // EXAGRAM
    FG(1000000000000000d),      // FEMTO
    GAMM(1000000d),             // GAMMA
    GG(0.000000001d),           // GIGAGRAM
    G(1d),                      // GRAM
    HG(0.01d),                  // HECTOGRAM
    KG(0.001d),                 // KILOGRAM
    KIP(0.000002204622621848776d),//KILOPOUND (KIP)
    TK(0.000000001d),           //KILOTON
    MG(0.000001d),              // MEGAGRAM
    MUG(1000000d),              // MICRO
    MILG(1000d),                // MILLIGRAM
    NG(1000000000d),            // NANOGRAM
    MOZ(0.04d),                 // OUNCE (MOZ)
    USOZ(0.035273961949580414d), //OUNCE (OZ) US
    PEG(0.000000000000001d),    // PETAGRAM
    PG(1000000000000d),         // PICOGRAM
    LB(0.0022046244201837776d), // POUND (LB)
    QU(0.00001d),               // QUINTAL
    SLUG(0.00006852176585682164d), // SLUG
    STUK(0.00015747304441776972d), // STONE UK
    STUS(0.00017636980974790206d), // STONE US
    TG(0.000000000001d),        // TERAGRAM
    TI(0.000000984251968503937d), // TON, IMPERIAL
    TM(0.000001d),              // TON, METRIC
    TUS(0.0000011023109950010196d); // TON, US

    /**
     * Convert with amount * to.factor / from.factor; 2 KG gives 2 * 1 / 0.001 = 2000 G.
     */
    public final double factor;
    MassUnit(double d) { this.factor = d; }

}
