/*
 * A no-op base for the platform Transition.TransitionListener. A subclass overrides only the
 * callbacks it needs, for example onTransitionEnd, and leaves the other four empty.
 */
package com.landavik.util;

import android.transition.Transition;

/**
 * Transition.TransitionListener whose callbacks do nothing; override the ones needed.
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
