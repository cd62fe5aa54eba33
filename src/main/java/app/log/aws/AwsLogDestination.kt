/*
 * Sends each log record as a JSON POST to a configured endpoint, on one background thread. write
 * queues a task that reads the player, aic and correlation ids from the record's context. The task
 * builds the body with buildJson and posts it, using the first id that is present as the playerId
 * query parameter. Any failure while building or sending is caught and written to the Android log,
 * so callers never see it. Tasks run one at a time in the order write was called.
 */
package app.log.aws

import android.util.Log
import app.log.LogDestination
import app.log.LogRecord
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.json.JSONException
import org.json.JSONObject
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AwsLogDestination(private val endpointUrl: String, private val apiKey: String) :
    LogDestination {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun write(record: LogRecord) {
        executor.execute {
            try {
                // The context is read when the task runs, not when write is called. Logger passes
                // its live global map, so ids set after write may already be present here.
                val playerId = record.context?.get("playerId")
                val aicId = record.context?.get("aicId")
                val logCorrelationId = record.context?.get("logCorrelationId")
                // Falls back from playerId to aicId to logCorrelationId. If only aicId "a1" is
                // set, the query is playerId=a1; if none is set, the text null goes into the URL.
                val playerIdLowerCase = playerId ?: (aicId ?: logCorrelationId)
                post(buildJson(record, playerId, aicId, logCorrelationId), playerIdLowerCase)
            } catch (exception: Throwable) {
                Log.e(TAG,"failed to send a post AWS logging request: ${exception.message}")
            }
        }
    }

    @Throws(JSONException::class)
    private fun buildJson(
            record: LogRecord,
            playerId: String?,
            aicId: String?,
            logCorrelationId: String?
    ): String {

        val json = JSONObject()

        json.put("message", record.message)
        json.put("timestamp", record.timestamp)
        json.put("log_level", record.level)

        // Extras are written before the fixed keys. An extra named playerId, aicId,
        // logCorrelationId, part or logs is overwritten below, while one named message, timestamp
        // or log_level replaces those values.
        record.extras?.let {
            for ((key, value) in it) {
                json.put(key, value)
            }
        }

        // Missing ids are sent as placeholder strings, so the body always has all three keys even
        // when the URL parameter is null.
        json.put("playerId", playerId ?: "playerId-unknown")
        json.put("aicId", aicId ?: "aicId-unknown")
        json.put("logCorrelationId", logCorrelationId ?: "logCorrelationId-unknown")

        // JSONObject.put with a null value removes the key, so part is absent for records without
        // one, such as those from Logger.error.
        json.put("part", record.part)
        // The message is sent twice, under message and under logs.
        json.put("logs", record.message)

        return json.toString()
    }

    @Throws(IOException::class)
    private fun post(body: String, playerId: String?) {

        // Wraps the connection with Firebase Performance instrumentation; the chosen id is placed
        // into the query string as given.
        val endPointUrlWithIds = FirebasePerfUrlConnection.instrument(
            URL("$endpointUrl?playerId=$playerId").openConnection()
        ) as HttpURLConnection
        try {
            endPointUrlWithIds.apply {
                doOutput = true
                doInput = true
                requestMethod = "POST"
                setRequestProperty("content-Type", "application/json")
                setRequestProperty("x-api-key", apiKey)
                val wr = DataOutputStream(outputStream)
                wr.write(body.toByteArray(Charsets.UTF_8))
                wr.flush()
                wr.close()
                // Reading responseCode completes the exchange and waits for the server's reply;
                // the value is ignored, so a non-2xx status raises nothing here.
                responseCode
            }
        } finally {
            // Runs even when writing throws, releasing the connection before the exception reaches
            // the catch in write.
            endPointUrlWithIds.disconnect()
        }
    }

    companion object {
        private val TAG = AwsLogDestination::class.simpleName
    }
}
