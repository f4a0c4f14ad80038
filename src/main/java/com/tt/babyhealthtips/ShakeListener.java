/*
 * Turns accelerometer readings into shake callbacks. The length of each reading is divided by
 * Earth's gravity to give g, and a shake opens a half-second window in which later readings are
 * dropped. Event timestamps are in nanoseconds.
 */
package com.tt.babyhealthtips;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from its construction on and calls onShake once for each shake.
 * A phone at rest or tilted feels about 1 g, so only readings well above that count, and the
 * readings of one shake that follow within SHAKE_SLOP_TIME_NS of its start are passed over.
 */
public class ShakeListener implements SensorEventListener {
	private static final float SHAKE_THRESHOLD_GRAVITY = 2.0f;
	private static final long SHAKE_SLOP_TIME_NS = 500000000L;

	private OnShakeListener mShakeListener;
	/**
	 * Starts one window before zero, so a first reading at timestamp 0 can already count.
	 */
	private long mShakeTimestamp = -SHAKE_SLOP_TIME_NS;

	public interface OnShakeListener {
		void onShake();
	}

	public ShakeListener(Context context) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		mShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// For example, (25, 0, 9.81) gives about 26.9 / 9.81 = 2.74 g and counts, while (0, 6.94,
		// 6.94) gives about 1 g and does not.
		double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		if (gForce <= SHAKE_THRESHOLD_GRAVITY || event.timestamp < mShakeTimestamp + SHAKE_SLOP_TIME_NS) {
			return;
		}
		// The window starts even when no callback is set, so a shake before setOnShakeListener
		// still blocks the next half second.
		mShakeTimestamp = event.timestamp;
		if (mShakeListener != null) {
			mShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
