package text.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lorvidex.gmr.R;

import ui.Styleables;

/** Reads the font and the text style given in a view's attributes */
public class FontStyler {

    public final Context context;
    public final AttributeSet attributes;

    public final Typeface typeface;
    public StyleSpan styleSpan;

    /** Default constructor of the Styler. Tries to load the corresponding Typeface
     * specified in the attributes. Defaults to null if no typeface was specified */
    public FontStyler(Context context, AttributeSet attributes) {
        this.context = context;
        this.attributes = attributes;

        // R.attr.salesforceFontStyle is the default style attribute, so a theme value applies when
        // the view sets none. Index 0 is read as the font asset path.
        TypedArray attributeArray = context.getTheme()
                .obtainStyledAttributes(attributes,
                        Styleables.fontStyleable,
                        R.attr.salesforceFontStyle,
                        0);

        // A separate array holding only textStyle.
        TypedArray textStyleArray = context.obtainStyledAttributes(attributes,
                new int[]{android.R.attr.textStyle});

        Typeface typeface = null;

        try {
            // font asset path
            String fontPath = attributeArray.getString(0);
            // A null or empty path leaves typeface null.
            if (fontPath != null && !fontPath.isEmpty()) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            }

            int textStyle;
            final TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.textStyle, value, true);
            textStyle = textStyleArray.getInt(0, value.data);
            // Set whenever construction succeeds. The field is not final, so applyStyle still
            // checks it for null.
            styleSpan = new StyleSpan(textStyle);
        } finally {
            // Both arrays are recycled even if createFromAsset throws.
            attributeArray.recycle();
            textStyleArray.recycle();
        }

        this.typeface = typeface;
    }

    /** Applies the style span to the whole of a non-empty charSequence, wrapping it
     * first if it isn't Spannable */
    public CharSequence applyStyle(final CharSequence charSequence) {
        // Null and empty input are returned unchanged.
        if (styleSpan != null && charSequence != null && charSequence.length() >= 1) {
            Spannable spannable;
            if (charSequence instanceof Spannable) {
                spannable = (Spannable) charSequence;
            }else {
                // Non-Spannable input is copied into a wrapper. Spannable input is changed in
                // place and the same object returned.
                spannable = new SpannableWrapper(charSequence);
            }
            // The span covers the whole text. EXCLUSIVE_EXCLUSIVE leaves text later inserted at
            // either edge unstyled.
            spannable.setSpan(styleSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannable;
        }
        return charSequence;
    }
}
