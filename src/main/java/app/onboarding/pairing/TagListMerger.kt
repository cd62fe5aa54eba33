/*
 * Adds a newly found tag to the accumulated list, dropping repeated serials and sorting known tags
 * first.
 */
package app.onboarding.pairing

import app.device.module.RalvoniaTagIdentifier
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.functions.BiFunction

internal class TagListMerger : BiFunction<Result<Failure, RalvoniaTagIdentifier>, List<RalvoniaTagIdentifier>, Result<Failure, List<RalvoniaTagIdentifier>>> {
    override fun apply(nextResult: Result<Failure, RalvoniaTagIdentifier>, previousTags: List<RalvoniaTagIdentifier>): Result<Failure, List<RalvoniaTagIdentifier>> {
        return when (nextResult) {
            is Result.ErrorResult -> Result.ErrorResult(nextResult.error)
            is Result.SuccessResult -> Result.SuccessResult(
                    value = (previousTags + nextResult.value).distinctBy { it.serial }.sortedWith(TagComparator())
            )
        }
    }
}
