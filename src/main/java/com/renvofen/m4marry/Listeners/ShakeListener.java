/*
 * Detects a shake from three-axis sensor readings. It counts strong changes in the summed axis
 * values and calls the registered OnShakeListener when at least three of them come close together
 * in time, then starts over.
 */
package com.renvofen.m4marry.Listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeListener implements SensorEventListener {
    private static final int MIN_FORCE = 30;
    private static final int MIN_DIRECTION_CHANGE = 3;
    private static final int MAX_PAUSE_BETHWEEN_DIRECTION_CHANGE = 200;
    private static final int MAX_TOTAL_DURATION_OF_SHAKE = 400;

    private long mFirstDirectionChangeTime                 = 0;
    private long mLastDirectionChangeTime;
    private int mDirectionChangeCount                      = 0;

    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;

    private OnShakeListener mShakeListener;

    public ShakeListener() {}

    public void setOnShakeListener(OnShakeListener listener) {
        this.mShakeListener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        void onShake();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];

        // Compares the sum of the three axes rather than each axis, so opposite swings on two axes
        // can cancel each other out.
        float totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ);

        if (totalMovement > MIN_FORCE) {
            long now = System.currentTimeMillis();

            // A zero start time means no shake is in progress. The first strong reading opens the
            // window and counts as a change, because its gap is 0 ms.
            if (mFirstDirectionChangeTime == 0) {
                mFirstDirectionChangeTime = now;
                this.mLastDirectionChangeTime = now;
            }

            long lastChangeWasAgo = now - mLastDirectionChangeTime;

            // A pause of 200 ms or more drops the shake, and that reading is not counted. Example:
            // changes at 0, 100 and 250 ms reach a count of 3 after 250 ms, which is under 400, so
            // onShake fires.
            if (lastChangeWasAgo < MAX_PAUSE_BETHWEEN_DIRECTION_CHANGE) {
                this.mLastDirectionChangeTime = now;
                mDirectionChangeCount++;

                lastX = x;
                lastY = y;
                lastZ = z;

                if (mDirectionChangeCount >= MIN_DIRECTION_CHANGE) {
                    long totalDuration = now - mFirstDirectionChangeTime;

                    // Once 400 ms have passed since the first change, no later reading fires until
                    // a pause resets the counters.
                    if (totalDuration < MAX_TOTAL_DURATION_OF_SHAKE){
                        mShakeListener.onShake();
                        resetShakeParameters();
                    }
                }
            } else {
                resetShakeParameters();
            }
        }
    }

    /**
     * Zeroing the stored axes means the next reading is compared against a sum of 0.
     */
    private void resetShakeParameters() {
        mFirstDirectionChangeTime = 0;
        mDirectionChangeCount = 0;
        mLastDirectionChangeTime = 0;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

}
