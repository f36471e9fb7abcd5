package com.landavik.booking

/**
 * The car options (order attributes) offered when booking. Nothing in this program asks it for
 * anything yet; the booking screen holds it for the booking steps.
 */
class CarOptionsUseCase
