/*
 * LiveData observer that renders the tag serial number as a plain head, a hyphen and a bold last
 * four characters. A null value clears the text.
 */
package app.account.management;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSerialNumberSettingsFragment;
import androidx.lifecycle.Observer;

public final class SerialNumberTextObserver implements Observer {

    public final TagSerialNumberSettingsFragment fragment;

    public SerialNumberTextObserver(TagSerialNumberSettingsFragment tagSerialNumberSettingsFragment) {
        fragment = tagSerialNumberSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        String serialNumber = (String) obj;
        View view = fragment.getView();
        SpannableStringBuilder builder = null;
        TextView serialNumberView = (TextView) (view == null ? null : view.findViewById(R.id.serialNumberView));
        if (serialNumber != null) {
            // the last four characters are shown in bold after a divider
            int length = serialNumber.length();
            // The tail length is clamped to the string: for ABCD1234 this gives ABCD-1234 with
            // 1234 bold, while a three-character serial gives an empty head, so the whole serial
            // appears bold after a hyphen.
            CharSequence lastPart = serialNumber.subSequence(length - (4 > length ? length : 4), length);
            CharSequence firstPart = kotlin.text.StringsKt.dropLast(serialNumber, 4);
            // StyleSpan(1) is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at either edge of the tail does not inherit the bold style.
            builder = new SpannableStringBuilder().append(firstPart).append("-").append(lastPart, new StyleSpan(1), 33);
        }
        serialNumberView.setText(builder);
    }
}
