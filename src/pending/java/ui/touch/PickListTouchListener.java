/*
 * Turns a finger lift on whatever view this listener is attached to into a click on the pick
 * list's b_4 member.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

public class PickListTouchListener implements View.OnTouchListener {

    public final SalesforcePickListView pickList;


    public PickListTouchListener(SalesforcePickListView pickList) {
        this.pickList = pickList;
    }

    /**
     * Turns a touch release into a click on the pick list's view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the up event is consumed. Down and move events return false, so the view's default
        // handling still runs for them.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pickList.b_4.performClick();
            return true;
        } else {
            return false;
        }
    }
}
