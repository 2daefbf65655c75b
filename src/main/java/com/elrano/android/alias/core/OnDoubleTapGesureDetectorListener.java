/*
 * Gesture listener base that reports two single taps within 400 ms through onDoubleTapUp and
 * otherwise ignores gestures; subclasses supply only that callback.
 */
package com.elrano.android.alias.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class OnDoubleTapGesureDetectorListener implements GestureDetector.OnGestureListener {

    /**
     * Time of the previous unpaired tap in milliseconds, or 0 when there is none.
     */
    long prevTapTimestamp = 0;

    /**
     * Returning true keeps the detector delivering the rest of the gesture, including
     * onSingleTapUp.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    /**
     * Taps at 1000 and 1300 ms fire the callback and reset the time; a tap at 1500 ms then only
     * starts a new pair.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        long t = System.currentTimeMillis();
        if (prevTapTimestamp > 0 && t - prevTapTimestamp < 400) {
            onDoubleTapUp(motionEvent);
            // a third tap starts a new pair
            t = 0;
        }
        prevTapTimestamp = t;
        return false;
    }

    public abstract void onDoubleTapUp(MotionEvent motionEvent);

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
