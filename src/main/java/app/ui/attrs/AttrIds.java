/*
 * Holds only static int arrays of ids and no behaviour. Every array lists its ids in strictly
 * ascending numeric order, so eight-digit values always come before ten-digit ones. Many ids recur
 * across arrays, and some arrays are identical or nearly so. The same id can therefore sit at
 * different indexes in different arrays. Inserting or removing an id shifts the index of every
 * later entry in that array only.
 */
package app.ui.attrs;

public final class AttrIds {
    /**
     * Eight ids: three eight-digit ones, then five ten-digit ones. Its first id, 16842964, also
     * opens toolbarAttrs, and 2130968960 also appears in toolbarAttrs, viewAttrs and comboAttrs.
     */
    public static final int[] baseAttrs = {
            16842964,
            16843919,
            16844096,
            2130968960,
            2130968987,
            2130969230,
            2130969231,
            2130969612
    };
    /**
     * Two consecutive ids, 2130969226 and 2130969227.
     */
    public static final int[] pairAttrs = {
            2130969226,
            2130969227
    };
    /**
     * Seven ids, all of them ten-digit.
     */
    public static final int[] frameAttrs = {
            2130968653,
            2130968664,
            2130968666,
            2130969079,
            2130969300,
            2130969367,
            2130969823
    };
    /**
     * A single id, so 0 is its only valid index.
     */
    public static final int[] badgeAttrs = {
            2130969116
    };
    /**
     * Eighteen ids; 2130969526 and 2130969529 sit at indexes 16 and 17, the same pair that makes
     * up stateAttrs. Inserting an id before 2130969526 would move it to index 17 and push
     * 2130969529 to 18.
     */
    public static final int[] listAttrs = {
            16843039,
            16843840,
            2130968661,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968681,
            2130968682,
            2130968683,
            2130969054,
            2130969382,
            2130969384,
            2130969385,
            2130969388,
            2130969526,
            2130969529
    };
    /**
     * Thirteen ids: 16843071 and 16843072 first, then eleven ten-digit ids; 16843071 is also in
     * themeAttrs.
     */
    public static final int[] pickerAttrs = {
            16843071,
            16843072,
            2130968720,
            2130968721,
            2130968722,
            2130968724,
            2130968725,
            2130968726,
            2130968858,
            2130968859,
            2130968861,
            2130968862,
            2130968864
    };
    /**
     * Forty-two ids, the second largest array after themeAttrs; seven eight-digit ids come first,
     * and 2130968743 and 2130968747 are also in spinnerAttrs.
     */
    public static final int[] dialogAttrs = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968743,
            2130968744,
            2130968747,
            2130968748,
            2130968750,
            2130968751,
            2130968752,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968765,
            2130968766,
            2130968767,
            2130968769,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968974,
            2130969068,
            2130969082,
            2130969087,
            2130969464,
            2130969526,
            2130969529,
            2130969561,
            2130969701,
            2130969710
    };
    /**
     * Seven ids; 2130969523 and 2130969580 are shared with menuAttrs.
     */
    public static final int[] chipAttrs = {
            2130968742,
            2130968761,
            2130968762,
            2130968763,
            2130969523,
            2130969578,
            2130969580
    };
    public static final int[] switchAttrs = {
            2130968789,
            2130968792
    };
    /**
     * Three ids; the middle one, 2130969292, is also the only entry of ratingAttrs.
     */
    public static final int[] tabAttrs = {
            2130968790,
            2130969292,
            2130969524
    };
    /**
     * Two ids; index 0 holds the same id as buttonSingleAttrs' only entry.
     */
    public static final int[] buttonAttrs = {
            2130968673,
            2130968674
    };
    /**
     * A separate array from buttonAttrs, so changing an element of one leaves the other as it was.
     */
    public static final int[] buttonSingleAttrs = {
            2130968673
    };
    public static final int[] gradientAttrs = {
            2130969130,
            2130969234
    };
    public static final int[] seekAttrs = {
            16843017,
            16843264,
            2130969048
    };
    public static final int[] textAttrs = {
            16843296
    };
    /**
     * Twenty-one ids; indexes 1 to 4 hold 16843191 to 16843194, the same run that fills indexes 0
     * to 3 of progressAttrs. Its 2130968875 is the one value missing from stepAttrs' run.
     */
    public static final int[] toolbarAttrs = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968661,
            2130968662,
            2130968875,
            2130968960,
            2130969081,
            2130969083,
            2130969084,
            2130969085,
            2130969088,
            2130969089,
            2130969464,
            2130969526,
            2130969529,
            2130969614,
            2130969615
    };
    public static final int[] menuAttrs = {
            2130968741,
            2130969523,
            2130969580
    };
    /**
     * Ten ids: one eight-digit id, then ten-digit ids including the consecutive runs 2130968903 to
     * 2130968906 and 2130969850 to 2130969852.
     */
    public static final int[] rangeAttrs = {
            16843277,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130969365,
            2130969447,
            2130969850,
            2130969851,
            2130969852
    };
    /**
     * Ten ids; the last, 2130969136, is also the ninth entry (index 8) of viewAttrs.
     */
    public static final int[] progressAttrs = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969114,
            2130969123,
            2130969124,
            2130969131,
            2130969132,
            2130969136
    };
    /**
     * Twelve ids, ending with 2130969614 and 2130969615, the same two ids that end toolbarAttrs.
     */
    public static final int[] spinnerAttrs = {
            16843237,
            2130968723,
            2130968743,
            2130968745,
            2130968746,
            2130968747,
            2130969464,
            2130969526,
            2130969529,
            2130969608,
            2130969614,
            2130969615
    };
    /**
     * Two ids, identical in value and order to cardCopyAttrs.
     */
    public static final int[] cardAttrs = {
            2130968718,
            2130969817
    };
    /**
     * A distinct array object from cardAttrs, so the two differ by reference even though
     * Arrays.equals reports them equal.
     */
    public static final int[] cardCopyAttrs = {
            2130968718,
            2130969817
    };
    /**
     * The pair 2130969526, 2130969529 also appears side by side, in this order, in listAttrs,
     * dialogAttrs, toolbarAttrs, spinnerAttrs and themeAttrs.
     */
    public static final int[] stateAttrs = {
            2130969526,
            2130969529
    };
    /**
     * Three ids; it differs from searchFallbackAttrs only at index 0, where it holds 16843958 and
     * the other holds 16842804.
     */
    public static final int[] searchAttrs = {
            16843958,
            16844159,
            2130969233
    };
    public static final int[] searchFallbackAttrs = {
            16842804,
            16844159,
            2130969233
    };
    public static final int[] sliderAttrs = {
            2130969358,
            2130969619,
            2130969737
    };
    /**
     * Eleven ids, all ten-digit, starting with 2130968661, which listAttrs, toolbarAttrs and
     * comboAttrs also hold.
     */
    public static final int[] viewAttrs = {
            2130968661,
            2130968960,
            2130969113,
            2130969118,
            2130969119,
            2130969122,
            2130969134,
            2130969135,
            2130969136,
            2130969145,
            2130969309
    };
    public static final int[] ratingAttrs = {
            2130969292
    };
    public static final int[] fabAttrs = {
            2130968680
    };
    /**
     * Ten ids covering 2130968870 to 2130968880 with 2130968875 left out, so index 4 holds
     * 2130968874 and index 5 holds 2130968876.
     */
    public static final int[] stepAttrs = {
            2130968870,
            2130968871,
            2130968872,
            2130968873,
            2130968874,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880
    };
    /**
     * Eight ids; 16843039 at index 0 also appears in listAttrs, dialogAttrs and themeAttrs.
     */
    public static final int[] comboAttrs = {
            16843039,
            2130968613,
            2130968634,
            2130968658,
            2130968661,
            2130968662,
            2130968960,
            2130969298
    };
    /**
     * Twenty-six ids running from 2130969639 to 2130969665 with only 2130969662 skipped. Up to
     * index 22 each value is 2130969639 plus its index; from index 23 on it is 2130969640 plus its
     * index, e.g. index 25 holds 2130969665.
     */
    public static final int[] colorStateAttrs = {
            2130969639,
            2130969640,
            2130969641,
            2130969642,
            2130969643,
            2130969644,
            2130969645,
            2130969646,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969655,
            2130969656,
            2130969657,
            2130969658,
            2130969659,
            2130969660,
            2130969661,
            2130969663,
            2130969664,
            2130969665
    };
    /**
     * Sixteen ids: twelve eight-digit ones, then four ten-digit ones.
     */
    public static final int[] inputAttrs = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969036,
            2130969045,
            2130969671,
            2130969705
    };
    public static final int[] lineAttrs = {
            2130969703
    };
    /**
     * Sixty-five ids, the largest array: five eight-digit ids, then mostly short consecutive runs
     * such as 2130968693 to 2130968703.
     */
    public static final int[] themeAttrs = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968693,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968881,
            2130968882,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971,
            2130968978,
            2130968979,
            2130968980,
            2130968981,
            2130968982,
            2130968983,
            2130968984,
            2130968988,
            2130969063,
            2130969064,
            2130969065,
            2130969066,
            2130969073,
            2130969074,
            2130969075,
            2130969076,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969406,
            2130969407,
            2130969408,
            2130969432,
            2130969433,
            2130969434,
            2130969526,
            2130969529,
            2130969600,
            2130969601,
            2130969602,
            2130969603,
            2130969604,
            2130969623,
            2130969624,
            2130969625
    };
    /**
     * Three ids; 16842804 at index 0 also opens dialogAttrs and searchFallbackAttrs.
     */
    public static final int[] headerAttrs = {
            16842804,
            2130968972,
            2130968973
    };
}
