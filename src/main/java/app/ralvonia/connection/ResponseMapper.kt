/*
 * Turns a Retrofit workout response into a Result, recording a trace id and any error detail in
 * Crashlytics first. A successful response with a body and a parseable client-error body both
 * become SuccessResult; every other case becomes a WorkoutSyncFailure carrying the HTTP code and
 * message.
 */
package app.ralvonia.connection

import app.gmr.base.network.HttpStatusRanges as HttpStatusCodes
import app.result.Result
import app.result.Result.ErrorResult
import app.result.Result.SuccessResult
import app.sync.domain.WorkoutSyncFailure
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.workout.data.ErrorDto
import com.lorvidex.gmr.workout.data.WorkoutResponseDto
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import retrofit2.Response
import timber.log.Timber

class ResponseMapper constructor(private val gsonHolder: GsonHolder) :
    Function1<Response<WorkoutResponseDto>, Result<Failure, WorkoutResponseDto>> {
    override fun invoke(response: Response<WorkoutResponseDto>): Result<Failure, WorkoutResponseDto> {
        // Crashlytics keys are set from the body only when the response carries this header.
        val amzTraceId: String? = response.headers()?.get("x-amzn-trace-id")
        if (amzTraceId != null) {
            // Retrofit gives an error body only for unsuccessful responses, so successful ones
            // record just the trace id.
            response.errorBody()?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("AMZN_TRACE_ID", amzTraceId)
                try {
                    val errorMessage: ErrorDto? =
                        gsonHolder.gson.fromJson(it.string(), ErrorDto::class.java)
                    if (errorMessage?.detail != null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("RESPONSE_MESSAGE", errorMessage.detail!!)
                    }
                } catch (je: JsonSyntaxException) {
                    // Malformed error JSON is only logged; the mapping below still runs.
                    Timber.d(je, "A malformed JSON element occurred while parsing error details")
                }
            }
        } else {
            // Overwrites any trace id left by an earlier response.
            FirebaseCrashlytics.getInstance().setCustomKey("AMZN_TRACE_ID", "")
        }

        // A successful response with no body, such as 204, misses the first case and ends as
        // ErrorResult with code 204.
        return when {
            response.isSuccessful && response.body() != null -> {
                SuccessResult(response.body()!!)
            }
            !response.isSuccessful && response.code() in HttpStatusCodes.clientErrorRange -> {
                response.errorBody()?.let {
                    try {
                        // A client error whose body parses as a workout is returned as a success
                        // so callers can read it; a null parse, bad JSON or a missing body gives
                        // an error.
                        val errorWorkout: WorkoutResponseDto? = gsonHolder.gson.fromJson(it.string(), WorkoutResponseDto::class.java)
                        if (errorWorkout != null) {
                            SuccessResult(errorWorkout)
                        } else {
                            ErrorResult(WorkoutSyncFailure(response.code(), response.message()))
                        }
                    } catch (je: JsonSyntaxException) {
                        ErrorResult(WorkoutSyncFailure(response.code(), response.message()))
                    }
                } ?: ErrorResult(WorkoutSyncFailure(response.code(), response.message()))
            }
            else -> {
                ErrorResult(WorkoutSyncFailure(response.code(), response.message()))
            }
        }

    }
}
