/*
 * Sends each tracked event as JSON in an HTTP POST to a server on the machine hosting the
 * emulator. track wraps the key and map in a LocalAnalyticsEvent and starts a TrackToLocalhost
 * task. That task's doInBackground serializes the event with Gson and writes the request body. On
 * status 200 it reads the reply with readFromStream and prints it. Any exception along this path
 * is logged through Timber and not rethrown.
 */
package com.landavik.analytics

import android.os.AsyncTask
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import timber.log.Timber

class LocalHostAnalytics : AnalyticsClient {

    /**
     * Each call creates a new task instance, because an AsyncTask can be executed only once.
     */
    override fun track(key: String, data: Map<String, Any?>) {
        TrackToLocalhost().execute(LocalAnalyticsEvent(key, data))
    }

    /**
     * Only the "value" entry of data is kept, and every other key is dropped.
     */
    private class LocalAnalyticsEvent constructor(
        event: String,
        data: Map<String, Any?>?
    ) {
        @SerializedName("event")
        val event: String = event

        @SerializedName("brand")
        val brand: String = "landavik"

        /**
         * A null map or a missing or null "value" gives an empty string; a value of 42 becomes
         * "42".
         */
        @SerializedName("value")
        val value: String = data?.get("value")?.toString() ?: ""
    }

    private class TrackToLocalhost : AsyncTask<LocalAnalyticsEvent, String, String>() {
        companion object {
            /**
             * Joins lines without their line breaks, so "a\nb" yields "ab"; a null stream yields
             * an empty string.
             */
            @Throws(IOException::class)
            fun readFromStream(`in`: InputStream?): String {
                val sb = StringBuilder()
                var reader: BufferedReader? = null
                if (`in` != null) {
                    reader = BufferedReader(InputStreamReader(`in`, StandardCharsets.UTF_8))
                    var nextLine: String? = reader.readLine()
                    while (nextLine != null) {
                        sb.append(nextLine)
                        nextLine = reader.readLine()
                    }
                }
                return sb.toString()
            }
        }

        override fun doInBackground(vararg params: LocalAnalyticsEvent): String? {
            try {
                // Only the first event passed to execute is sent.
                val event = params[0]

                val postData = Gson().toJson(event)

                // 10.0.2.2 is the emulator's address for the host machine
                val connection = URL("http://10.0.2.2:8080/track")
                    .openConnection() as HttpURLConnection


                connection.setRequestMethod("POST")
                connection.setRequestProperty("Content-Type", "application/json")
                // The length is counted in UTF-8 bytes rather than characters, matching the
                // encoding the writer uses.
                connection.setRequestProperty(
                    "Content-Length",
                    "" + postData.toByteArray(StandardCharsets.UTF_8).size
                )

                // Closing the writer flushes the body before the response code is requested.
                BufferedOutputStream(connection.getOutputStream()).use({ stream ->
                    BufferedWriter(
                        OutputStreamWriter(
                            stream,
                            StandardCharsets.UTF_8
                        )
                    ).use({ writer ->
                        writer.write(postData)
                    })
                })
                // Responses with any other status are not read.
                if (connection.getResponseCode() == 200) {
                    val `in` = connection.getInputStream()

                    val res = readFromStream(`in`)
                    println(res)
                }

                connection.connect()
            } catch (e: Exception) {
                Timber.e(e, "Localhost Analytics logger ")
            }
            // Returns an empty string whether or not the request succeeded.
            return ""
        }
    }
}
