package app.account.management

import app.device.module.LedPattern2
import app.device.module.RalvoniaTag
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Written from its caller (the tag settings screen's stop): turns the tag's LED off, as the
 * onboarding's insert-tag screen does when it is left.
 */
class TagStateCompletableMapper(private val viewModel: TagViewModel) : Function<RalvoniaTag, Completable> {
    override fun apply(tag: RalvoniaTag): Completable =
        viewModel.tagConfigRepository.playLedPattern(tag, LedPattern2.LedPatternNone)
}
