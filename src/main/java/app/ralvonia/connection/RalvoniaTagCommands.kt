/*
 * Sends user profile data to a tag and controls the tag's name and LED. applyConfig turns date of
 * birth, dominant foot, height and weight into small bucket codes and writes them as four string
 * config elements in one setConfig call. readDeviceName renames the tag and returns the name the
 * device reports back. playLedPattern builds an SDK LedPattern from the request and plays it. In
 * each method, device errors become a Result or a plain completion instead of reaching the
 * subscriber as Rx errors.
 */
package app.ralvonia.connection

import app.device.module.RalvoniaTag
import app.device.module.RalvoniaTagController
import app.device.module.LedPattern2
import app.util.toFailure
import app.ralvonia.connection.GmrConfigKey as UserConfigKey
import app.util.asCompletable
import app.util.asSingle
import app.util.createConfigElement
import app.di.network.Logger as GmrLogger
import app.result.Result
import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.User
import app.gmr.user.usecase.UserFailure
import timber.log.Timber
import com.lorvidex.gmr.core.exception.Failure
import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.device.LedPattern
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import kotlin.math.roundToInt

class RalvoniaTagCommands : RalvoniaTagController {

    /**
     * All codes are computed when applyConfig is called, not on subscribe. So LocalDate.now() is
     * read at call time, and a NaN height or weight makes roundToInt throw before any Single
     * exists.
     */
    override fun applyConfig(tag: RalvoniaTag, user: User): Single<Result<Failure, Unit>> =
        tag.run {
            val list = mutableListOf<JQDevice.DeviceConfigElement>()

            val age = run {
                // Period.years counts whole completed years. A user one day short of a 13th
                // birthday counts as 12, which maps to code 2.
                val diffYears = Period.between(user.dateOfBirth, LocalDate.now()).years

                // Ages 0 to 10 share code 1, each two-year band after that adds one, and 31 or
                // older is 12. A negative difference, from a birth date in the future, falls
                // through to 0.
                val age: Int = when (diffYears) {
                    in 0..10 -> 1
                    in 11..12 -> 2
                    in 13..14 -> 3
                    in 15..16 -> 4
                    in 17..18 -> 5
                    in 19..20 -> 6
                    in 21..22 -> 7
                    in 23..24 -> 8
                    in 25..26 -> 9
                    in 27..28 -> 10
                    in 29..30 -> 11
                    in 31..Int.MAX_VALUE -> 12
                    else -> 0
                }

                age
            }

            // The when has no else, so a new Foot value will not compile until it gets a code
            // here.
            val foot: Int = when (user.dominantFoot) {
                Foot.Right -> 1
                Foot.Left -> 2
            }


            // Rounded height in five-wide bands from 110 to 199 gives codes 1 to 18, 0 to 109
            // gives 19, and 200 or more gives 20. For example, 172.6 rounds to 173 and gives 13,
            // while any negative value gives 0.
            val height: Int = when (user.height.roundToInt()) {
                in 110..114 -> 1
                in 115..119 -> 2
                in 120..124 -> 3
                in 125..129 -> 4
                in 130..134 -> 5
                in 135..139 -> 6
                in 140..144 -> 7
                in 145..149 -> 8
                in 150..154 -> 9
                in 155..159 -> 10
                in 160..164 -> 11
                in 165..169 -> 12
                in 170..174 -> 13
                in 175..179 -> 14
                in 180..184 -> 15
                in 185..189 -> 16
                in 190..194 -> 17
                in 195..199 -> 18
                in 0..109 -> 19
                in 200..Int.MAX_VALUE -> 20
                else -> 0
            }

            // Rounded weight in five-wide bands from 20 to 109 gives codes 1 to 18, and 110 or
            // more gives 19. Unlike height there is no low catch-all, so 19.4 rounds to 19 and
            // gets 0, as does any negative value. For example, 67.5 rounds to 68 and gives 10.
            val weight: Int = when (user.weight.roundToInt()) {
                in 20..24 -> 1
                in 25..29 -> 2
                in 30..34 -> 3
                in 35..39 -> 4
                in 40..44 -> 5
                in 45..49 -> 6
                in 50..54 -> 7
                in 55..59 -> 8
                in 60..64 -> 9
                in 65..69 -> 10
                in 70..74 -> 11
                in 75..79 -> 12
                in 80..84 -> 13
                in 85..89 -> 14
                in 90..94 -> 15
                in 95..99 -> 16
                in 100..104 -> 17
                in 105..109 -> 18
                in 110..Int.MAX_VALUE -> 19
                else -> 0

            }

            // Elements are added in the order age, foot, weight, height and sent together. Each
            // value is the decimal string of a code, not the raw measurement.
            list.add(
                    createConfigElement(
                            UserConfigKey.AGE,
                            age.toString()
                    )
            )
            list.add(
                    createConfigElement(
                            UserConfigKey.FOOT,
                            foot.toString()
                    )
            )

            list.add(
                    createConfigElement(
                            UserConfigKey.WEIGHT,
                            weight.toString()
                    )
            )

            list.add(
                    createConfigElement(
                            UserConfigKey.HEIGHT,
                            height.toString()
                    )
            )


            // A setConfig failure is logged and then turned into ErrorResult(UJTUpdateFailure), so
            // device errors never fail this Single. Success yields SuccessResult(Unit).
            jqDevice.setConfig(list)
                    .asCompletable()
                    .doOnComplete { Timber.i("applied config") }
                    .doOnError { Timber.d(it, "Applying config failed") }
                    .toSingleDefault<Result<Failure, Unit>>(Result.SuccessResult(Unit))
                    .onErrorReturnItem(Result.ErrorResult(UserFailure.UJTUpdateFailure))

        }

    /**
     * The returned name is the customAdvName from the response's BLE config, so it reflects what
     * the device reports rather than the argument. Any error becomes an ErrorResult through
     * toFailure.
     */
    override fun readDeviceName(tag: RalvoniaTag, name: String?): Single<Result<Failure, String>> =
            tag.jqDevice.renameTag(name)
                    .map<Result<Failure, String>> { response ->
                        Result.SuccessResult(response.bleConfig.customAdvName)
                    }
                    .asSingle()
                    .onErrorReturn { Result.ErrorResult(it.toFailure()) }

    /**
     * The request is logged as soon as the method is called, even if the Completable is never
     * subscribed.
     */
    override fun playLedPattern(tag: RalvoniaTag, request: LedPattern2): Completable {
        GmrLogger.debug(GmrLogger.Category.Ralvonia, "LED sequence requested: $request")
        return tag.jqDevice.run {
            // A sequence request passes two-entry arrays with request.duration as the last
            // argument. A None request passes single zero entries and 1.
            val pattern = when (request) {
                is LedPattern2.LedPatternSequence -> LedPattern.create(intArrayOf(13576853, 0), intArrayOf(150, 150), request.duration)
                is LedPattern2.LedPatternNone -> LedPattern.create(intArrayOf(0), intArrayOf(0), 1)
            }
            // onErrorComplete drops playback errors, so callers cannot tell a failed pattern from
            // one that played.
            playPattern(0, pattern)
                    .asCompletable()
                    .onErrorComplete()
        }
    }
}
