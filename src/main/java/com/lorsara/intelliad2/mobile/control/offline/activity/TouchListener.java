/*
 * Any touch event on the view opens the menu. Returning false leaves the event unconsumed for
 * further handling.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements android.view.View.OnTouchListener {
    final Opening owner;

    TouchListener(Opening owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Opening.openMenu(owner);
        return false;
    }
}
