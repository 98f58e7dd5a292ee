/*
 * Turns gyroscope readings into two tilt angles, in radians. register subscribes this listener at
 * game rate, and each later event adds angular speed times the time since the previous event to
 * the x and y angles, clamped to the current maximum. The first event after each register only
 * records its timestamp, having no earlier one to measure from, and unregister stops the updates.
 */
package com.welvorix.apps.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Integrates the gyroscope's angular speed into a rotation about the device's x and y axes, each
 * held within plus or minus the maximum rotation.
 */
class GyroscopeObserver : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var lastTimestamp = 0L
    /**
     * Starts at pi/9 radians, 20 degrees.
     */
    private var maxRotateRadian = Math.PI / 9
    private var rotateRadianX = 0.0
    private var rotateRadianY = 0.0

    fun setMaxRotateRadian(maxRotateRadian: Double) {
        this.maxRotateRadian = maxRotateRadian
    }

    /** Does nothing on a device without a gyroscope. */
    fun register(context: Context) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) ?: return
        // Reset so that the first event after a re-register does not count the time spent
        // unregistered.
        lastTimestamp = 0L
        manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME)
        // Stored only once a gyroscope was found, so unregister on a device without one does
        // nothing.
        sensorManager = manager
    }

    fun unregister() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (lastTimestamp != 0L) {
            // Timestamps are in nanoseconds: a gap of 20,000,000 ns gives 0.02 s.
            val seconds = (event.timestamp - lastTimestamp) / 1_000_000_000.0
            // At 0.5 rad/s over 0.02 s the angle grows by 0.01 rad, and it stops at the default
            // limit of about 0.349 rad.
            rotateRadianX = (rotateRadianX + event.values[0] * seconds).coerceIn(-maxRotateRadian, maxRotateRadian)
            rotateRadianY = (rotateRadianY + event.values[1] * seconds).coerceIn(-maxRotateRadian, maxRotateRadian)
        }
        lastTimestamp = event.timestamp
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
