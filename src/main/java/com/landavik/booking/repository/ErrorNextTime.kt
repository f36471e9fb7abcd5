package com.landavik.booking.repository

import org.joda.time.DateTime

/**
 * The earliest pickup time the backend allows, sent with a time-restriction error.
 */
data class ErrorNextTime(val nextTime: DateTime?)
