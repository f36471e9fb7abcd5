/*
 * Keeps one CarHandler per vehicle id in a HashMap and moves markers only through handlers that
 * the current factory makes. animateCarTo creates a handler and fades it in from alpha 0, skips
 * moves under a metre, or rotates and moves a known marker. stop removes the entry and fades it
 * out. Changing the factory or calling reset removes every handler. Until a factory is set,
 * animateCarTo reports done at once and stores nothing.
 */
package com.landavik.content.booking.map.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;

import com.landavik.content.booking.map.cars.Car;
import com.landavik.location.Coordinate;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps the cars drawn on the map, by vehicle id: a new car fades in, a known one drives to its
 * new position, a stopped one fades out. Nothing is drawn until the map's car handler factory is
 * set.
 */
public class CarsOnMapController {

    /**
     * Below this distance a car is not moved.
     */
    private static final float MINIMUM_MOVE_DISTANCE_METERS = 1f;

    /**
     * Makes the drawable handler of a car.
     */
    public interface CarHandlerFactory {
        CarHandler createCarHandler(Car car);
    }

    /**
     * One car's marker on the map.
     */
    public interface CarHandler {
        void setAlpha(float alpha);

        void setPosition(Coordinate position);

        Coordinate getPosition();

        void remove();

        boolean isVisible();

        void createShowAnimator(@Nullable AnimatorListenerAdapter listener);

        void createHideAnimation(@Nullable AnimatorListenerAdapter listener);

        void createRotateCarAnimation(float degrees, @Nullable AnimatorListenerAdapter listener);

        void createMoveCarAnimation(Coordinate endPosition, @Nullable AnimatorListenerAdapter listener);

        float distanceTo(Coordinate position);
    }

    /**
     * Moves a coordinate in a straight line between two others.
     */
    public static class CoordinateTypeEvaluator implements TypeEvaluator<Coordinate> {
        @Override
        public Coordinate evaluate(float fraction, Coordinate startValue, Coordinate endValue) {
            // Interpolates each axis on its own. With fraction 0.25, from (10, 20) to (14, 28), it
            // gives (11, 22); fraction 0 returns the start and 1 returns the end.
            return Coordinate.create(
                    startValue.latitude() + (endValue.latitude() - startValue.latitude()) * fraction,
                    startValue.longitude() + (endValue.longitude() - startValue.longitude()) * fraction);
        }
    }

    @Nonnull
    private final Map<String, CarHandler> cars = new HashMap<>();
    @Nullable
    private CarHandlerFactory carHandlerFactory;
    private boolean allowAnyMapZoomLevel;

    /**
     * The map's factory; cars drawn by an earlier factory are removed.
     */
    public void setCarHandlerFactory(@Nullable CarHandlerFactory carHandlerFactory) {
        // Reference comparison: setting the same factory again keeps the drawn cars, while a new
        // factory or null clears them.
        if (this.carHandlerFactory == carHandlerFactory) {
            return;
        }
        // Clears before swapping, so the old handlers are removed while they still belong to the
        // factory that made them.
        reset();
        this.carHandlerFactory = carHandlerFactory;
    }

    /**
     * Cars stay drawn whatever the map's zoom (the booked screen follows one car closely).
     */
    public void setAllowAnyMapZoomLevel() {
        allowAnyMapZoomLevel = true;
    }

    /**
     * Removes every car at once.
     */
    public void reset() {
        for (CarHandler handler : cars.values()) {
            handler.remove();
        }
        // After the loop every handler has had remove() called, so the map can be emptied; the
        // next animateCarTo for any id creates a new handler.
        cars.clear();
    }

    /**
     * Shows the car at the position, or drives it there; onDone runs when the car is in place
     * (at once when nothing can be drawn).
     */
    public void animateCarTo(@Nonnull String vehicleId, float direction, @Nonnull Coordinate position, @Nonnull Runnable onDone) {
        // onDone runs exactly once on each path: at once when there is nothing to animate,
        // otherwise when the show or move animation ends.
        final AnimatorListenerAdapter whenDone = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onDone.run();
            }
        };
        final CarHandler current = cars.get(vehicleId);
        if (current == null) {
            // With no factory the car is not stored, so the first call after a factory is set
            // creates and fades it in.
            if (carHandlerFactory == null) {
                onDone.run();
                return;
            }
            final CarHandler handler = carHandlerFactory.createCarHandler(new Car(position, direction));
            cars.put(vehicleId, handler);
            // Starts fully transparent so the show animation fades the new marker in instead of
            // making it pop.
            handler.setAlpha(0f);
            handler.createShowAnimator(whenDone);
        } else if (current.distanceTo(position) < MINIMUM_MOVE_DISTANCE_METERS) {
            onDone.run();
        } else {
            // The rotation gets no listener, so only the end of the move triggers onDone.
            current.createRotateCarAnimation(direction, null);
            current.createMoveCarAnimation(position, whenDone);
        }
    }

    /**
     * Fades the car out and forgets it.
     */
    public void stop(@Nonnull String vehicleId) {
        // Removing the entry before hiding lets a later animateCarTo for the same id build a fresh
        // marker; an unknown id does nothing.
        final CarHandler handler = cars.remove(vehicleId);
        if (handler != null) {
            handler.createHideAnimation(null);
        }
    }
}
