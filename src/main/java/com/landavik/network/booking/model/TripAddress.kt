/*
 * Marks booking address types and attaches a Gson serializer that dispatches on the runtime class.
 */
package com.landavik.network.booking.model

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * An address as the booking endpoints take it; each implementation writes its own "Type" tag.
 * Gson writes the fields of the actual implementation, also where the declared type is this
 * interface, such as a request body.
 */
@JsonAdapter(TripAddress.RuntimeTypeSerializer::class)
interface TripAddress {

    class RuntimeTypeSerializer : JsonSerializer<TripAddress> {
        /**
         * Passing src.javaClass rather than typeOfSrc makes Gson use the concrete class's adapter,
         * so the implementation's fields are written and not the interface's, which has none.
         */
        override fun serialize(src: TripAddress, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass)
    }
}
