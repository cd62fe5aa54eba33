/*
 * Lets any CharSequence carry spans. The constructor copies the given text into a SpannableString,
 * and every CharSequence, GetChars and Spannable method forwards to that copy. Spans set through
 * this wrapper are therefore stored on the copy, not on the sequence passed in. This gives callers
 * that need a Spannable something to attach spans to when they only have plain text.
 */
package text.style;

import android.text.GetChars;
import android.text.Spannable;
import android.text.SpannableString;

/** Spannable that delegates to a SpannableString copy of the given CharSequence */
public class SpannableWrapper implements CharSequence, GetChars, Spannable {

    /**
     * The field is public and not final, so replacing it changes the text and spans that every
     * forwarded call reads and writes.
     */
    public SpannableString spannable;

    public SpannableWrapper(CharSequence charSequence) {
        this.spannable = new SpannableString(charSequence);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        spannable.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }

    @Override
    public void getChars(int start, int end, char[] dest, int destOff) {
        spannable.getChars(start, end, dest, destOff);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash code are those of the inner SpannableString, so the wrapper adds no
        // state of its own to either.
        return spannable.equals(obj);
    }

    @Override
    public int hashCode() {
        return spannable.hashCode();
    }
}
