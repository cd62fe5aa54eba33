package color.contrast;

import java.util.ArrayList;

/** Utility class to compute color contrast values based on their hex value.
 */
public class ColorUtils {

    /** blends a color channel by a factor (intensity) */
    public final int blendChannel(int channel, double intensity) {
        // Positive intensity blends toward 255 and negative toward 0. Channel 100 at 0.5 gives
        // 177.5, rounded to 178. At -0.5 it gives 50. Keep |intensity| at 1 or below to stay
        // within 0..255.
        int targetValue = intensity > 0 ? 255 : 0;
        double color = (1 - Math.abs(intensity)) * channel + (Math.abs(intensity) * targetValue);
        return (int) Math.round(color);
    }

    /** returns the contrast ratio between the background and text */
    public final Double contrastRatio(Double backgroundLuminance, Double textLuminance) {
        // Exceeds 1 only when the background is brighter. White (1.0) over black (0.0) gives 1.05
        // / 0.05 = 21.
        return (backgroundLuminance + 0.05) / (textLuminance + 0.05);
    }

    /** returns the luminance of a given color */
    public final Double relativeLuminance(String hexColor) {
        ArrayList<Integer> rgb = parseHexColor(hexColor);
        ArrayList<Double> s_rgb = new ArrayList<>();

        for (Integer c: rgb) {
            Double value = (double) c / 255;

            // Values at or below the threshold are scaled linearly, the rest go through the power
            // curve. 255 maps to 1.0.
            if (value <= 0.03938) {
                value = value / 12.92;
            } else {
                value = Math.pow((value + 0.055) / 1.055, 2.4);
            }
            s_rgb.add(value);
        }

        // The weights sum to 1, so the result falls in 0..1. White gives 1.0.
        return 0.2126 * s_rgb.get(0) + 0.7152 * s_rgb.get(1) + 0.0722 * s_rgb.get(2);
    }

    /** parses a hex color into a collection of red, green and blue values */
    public final ArrayList<Integer> parseHexColor(String hexColor) {
        ArrayList<Integer> rgb = new ArrayList<>();
        int r, g, b;
        // The first character is skipped without being checked, so a leading '#' is expected.
        int hexOffset = 1;
        // Each digit is doubled. "#f80" gives ff, 88, 00, which is 255, 136, 0.
        if (hexColor.length() == 4) {
            //#abc
            String rc = hexColor.substring( hexOffset, hexOffset + 1);
            String gc = hexColor.substring((hexOffset + 1), ((hexOffset + 1)+ 1));
            String bc = hexColor.substring((hexOffset + 2), ((hexOffset + 2)+ 1));
            r = Integer.parseInt(rc+""+rc, 16);
            g = Integer.parseInt(gc+""+gc, 16);
            b = Integer.parseInt(bc+""+bc, 16);
        } else {
            //#aabbcc
            hexColor = (hexColor.length() != 7) ? hexColor + "00" : hexColor;
            r = Integer.parseInt(hexColor.substring( hexOffset, hexOffset + 2), 16);
            g = Integer.parseInt(hexColor.substring((hexOffset + 2), ((hexOffset + 2)+ 2)), 16);
            b = Integer.parseInt(hexColor.substring((hexOffset + 4), ((hexOffset + 4)+ 2)), 16);
        }
        rgb.add(r);
        rgb.add(g);
        rgb.add(b);
        return rgb;
    }

    /** converts a blended RGB color to hex format */
    public final String toHexColor(ArrayList<Integer> rgb, double intensity) {
        // Intensity 0 returns each 0..255 channel unchanged.
        String red = Integer.toHexString(blendChannel(rgb.get(0), intensity));
        String green = Integer.toHexString(blendChannel(rgb.get(1), intensity));
        String blue = Integer.toHexString(blendChannel(rgb.get(2), intensity));

        // toHexString gives one digit below 16. 10 gives "a", padded to "0a" to keep two digits.
        if (red.length() == 1) {
            red = "0" + red;
        }
        if (green.length() == 1) {
            green = "0" + green;
        }
        if (blue.length() == 1) {
            blue = "0" + blue;
        }

        return "#" + red + green + blue;
    }
}
