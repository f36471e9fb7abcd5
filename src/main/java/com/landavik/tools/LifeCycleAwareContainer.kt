/*
 * Keeps a list of sources and a flag for whether a view exists. add starts a new source at once
 * when the view is already there, and the view events start or pause every source. A source leaves
 * the list on its own once it finishes or is disposed.
 */
package com.landavik.tools

/**
 * Holds the LifeCycleAwareSources of one presenter and follows its view: sources run while a view
 * is attached and pause while none is. Calls are expected on the main thread.
 */
class LifeCycleAwareContainer {

    private val sources: MutableList<LifeCycleAwareSource<*>> = mutableListOf()

    var isViewCreated: Boolean = false
        private set

    /**
     * A second call while the view is already there changes nothing.
     */
    fun onViewCreated() {
        isViewCreated = true
        // Iterates over a copy because a source may remove itself from the list while it is being
        // started, paused or disposed.
        sources.toList().forEach { it.start() }
    }

    fun onViewDestroyed() {
        isViewCreated = false
        sources.toList().forEach { it.pause() }
    }

    /**
     * Disposes every source; the container stays usable, so sources added afterwards run as usual.
     */
    fun disposeAll() {
        sources.toList().forEach { it.dispose() }
        // Cleared after the loop, because dispose already removes each source through remove and
        // the copy protects the iteration from that.
        sources.clear()
    }

    internal fun add(source: LifeCycleAwareSource<*>) {
        sources += source
        if (isViewCreated) {
            source.start()
        }
    }

    internal fun remove(source: LifeCycleAwareSource<*>) {
        sources -= source
    }
}
