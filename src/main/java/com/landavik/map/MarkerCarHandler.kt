/*
 * Drives one car's marker on the map through the controller's car-handler interface, keeping the
 * Car model and its Marker in step. Position changes are written to both. Rotation animates the
 * marker itself and copies each frame's angle into the car's direction. Every animation started
 * here stays in runningAnimations until it ends, so remove() can cancel whatever is still running
 * when the pin goes away. The hide animation ends by calling remove() itself.
 */
package com.landavik.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.landavik.content.booking.map.cars.Car
import com.landavik.content.booking.map.viewholder.CarsOnMapController
import com.landavik.location.Coordinate
import com.landavik.util.MapsUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

internal class MarkerCarHandler(private val car: Car, private val carPin: Marker) : CarsOnMapController.CarHandler {
    /**
     * Holds animations that have started but not yet ended; each one is added just before start
     * and takes itself out in its own end listener.
     */
    private val runningAnimations = mutableSetOf<Animator>()

    override fun setAlpha(alpha: Float) {
        carPin.alpha = alpha
    }

    override fun setPosition(position: Coordinate) {
        car.position = position
        carPin.position = LatLng(position.latitude(), position.longitude())
    }

    override fun remove() {
        carPin.remove()
        // Listeners are dropped before cancel because cancel fires onAnimationEnd. That would
        // remove entries from this set during the loop, and a hide animation's end would call
        // remove() again. As a result, the callers' listeners are not told of the end either.
        for (animation in runningAnimations) {
            animation.removeAllListeners()
            animation.cancel()
        }
        runningAnimations.clear()
    }

    override fun isVisible(): Boolean {
        // A pin part-way through a fade, e.g. at alpha 0.3, still counts as visible; only a fully
        // transparent pin is treated as hidden.
        return carPin.alpha > 0f
    }

    override fun createShowAnimator(listener: AnimatorListenerAdapter?) {
        // No duration is set, so the fade-in runs for ValueAnimator's default length.
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.addUpdateListener { animation -> setAlpha(animation.animatedValue as Float) }
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                runningAnimations.remove(animation)
            }
        })
        if (listener != null) alphaAnimator.addListener(listener)
        runningAnimations.add(alphaAnimator)
        alphaAnimator.start()
    }

    override fun createHideAnimation(listener: AnimatorListenerAdapter?) {
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.addUpdateListener { animation -> setAlpha(animation.animatedValue as Float) }
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The animation is taken out of the set first so that remove() does not cancel the
                // one that is finishing. The caller's listener was added afterwards, so it hears
                // the end once the pin is already gone.
                runningAnimations.remove(animation)
                this@MarkerCarHandler.remove()
            }
        })
        if (listener != null) {
            alphaAnimator.addListener(listener)
        }
        runningAnimations.add(alphaAnimator)
        alphaAnimator.start()
    }

    override fun createRotateCarAnimation(degrees: Float, listener: AnimatorListenerAdapter?) {
        // With a single value, the animator reads the pin's current rotation as the start. A turn
        // from 90 to 180 degrees sweeps 90 degrees over 800 ms, while one from 350 to 10 runs back
        // through 340 degrees.
        val rotationAnimator = ObjectAnimator.ofFloat(carPin, "rotation", degrees)
        rotationAnimator.duration = ROTATE_CAR_DURATION_MILLIS
        rotationAnimator.addUpdateListener { animation -> car.direction = animation.animatedValue as Float }
        rotationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Pins the model to the requested angle when the turn ends.
                car.direction = degrees
                runningAnimations.remove(animation)
            }
        })
        if (listener != null) {
            rotationAnimator.addListener(listener)
        }
        runningAnimations.add(rotationAnimator)
        rotationAnimator.start()
    }

    override fun createMoveCarAnimation(endPosition: Coordinate, listener: AnimatorListenerAdapter?) {
        // The start is the car's position read now, not when the 200 ms delay runs out. Each
        // frame's coordinate goes through setPosition, so the model and the pin move together.
        val ofObjectAnimator = ValueAnimator.ofObject(CarsOnMapController.CoordinateTypeEvaluator(), position, endPosition)
        ofObjectAnimator.interpolator = AccelerateDecelerateInterpolator()
        ofObjectAnimator.duration = MOVE_CAR_DURATION_MILLIS
        ofObjectAnimator.startDelay = MOVE_CAR_DELAY_MILLIS
        ofObjectAnimator.addUpdateListener { animation -> setPosition(animation.animatedValue as Coordinate) }
        ofObjectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                runningAnimations.remove(animation)
            }
        })
        if (listener != null) {
            ofObjectAnimator.addListener(listener)
        }
        runningAnimations.add(ofObjectAnimator)
        ofObjectAnimator.start()
    }

    override fun distanceTo(position: Coordinate): Float {
        // Measured from the car model's position, which the move animation updates frame by frame.
        return MapsUtil.distanceBetween(this.position, position)
    }

    override fun getPosition(): Coordinate {
        return car.position
    }

    companion object {
        private const val MOVE_CAR_DELAY_MILLIS: Long = 200
        private const val MOVE_CAR_DURATION_MILLIS: Long = 4000
        private const val ROTATE_CAR_DURATION_MILLIS: Long = 800
    }
}
