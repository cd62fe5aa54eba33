/*
 * RxJava consumer that shows the tag serial number on the tag settings screen, with a hyphen
 * inserted before its last four characters.
 */
package app.account.management;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import io.reactivex.functions.Consumer;

public final class TagSerialNumberObserver implements Consumer {

    public final TagSettingsFragment fragment;

    public TagSerialNumberObserver(TagSettingsFragment tagSettingsFragment) {
        this.fragment = tagSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        String serialNumber = (String) obj;
        View view = fragment.getView();
        TextView serialNumberButton = (TextView) (view == null ? null : view.findViewById(R.id.serialNumberButton));
        // a divider goes in front of the last four characters
        StringBuilder builder = new StringBuilder().append((CharSequence) serialNumber)
                .insert(kotlin.text.StringsKt.dropLast(serialNumber, 4).length(), "-");
        // For 12345678 the insert index is 4, giving 1234-5678. A serial of four or fewer
        // characters gets the hyphen at index 0, as in -123.
        serialNumberButton.setText(builder);
    }
}
