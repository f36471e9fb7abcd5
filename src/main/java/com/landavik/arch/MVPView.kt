package com.landavik.arch

/**
 * Marker for the views presenters talk to. A detached presenter holds an empty proxy of its view
 * interface, so every view must be an interface extending this one.
 */
interface MVPView
