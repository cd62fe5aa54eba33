/*
 * Four public static int arrays of ids, each listed in ascending order; the arrays are shared and
 * writable, so an element changed by one caller is seen by every other reader.
 */
package app.actions;

/**
 * Attribute id arrays of styleables.
 */
public final class StyleableAttrIds {

    public static final int[] styleableAttrs = new int[] {
            2130968663,
            2130968900,
            2130969051,
            2130969052,
            2130969307,
            2130969380,
            2130969849
    };

    /**
     * Both ids here also appear in styleableAttrs.
     */
    public static final int[] pickerAttrs = new int[] {
            2130968663,
            2130969849
    };

    public static final int[] rowAttrs = new int[] {
            2130969446
    };

    public static final int[] tagAttrs = new int[] {
            2130968917,
            2130969059,
            2130969746
    };
}
