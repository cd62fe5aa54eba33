/*
 * Stops the parent views from taking over a touch gesture that starts on the message input, then
 * lets them intercept again when the finger lifts.
 */
package ui.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.lorvidex.gmr.R;
import com.salesforce.android.service.common.ui.views.SalesforceEditText;

public class MessageInputTouchListener implements View.OnTouchListener {


    public MessageInputTouchListener(SalesforceEditText messageInput) {    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a view with the message input id gets this handling, and any other view goes
        // straight to the return.
        if (view.getId() == R.id.salesforce_message_input) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // Allow scroll view
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the input still handles it normally.
        return false;
    }
}
