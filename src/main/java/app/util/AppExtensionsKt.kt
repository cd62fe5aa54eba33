/*
 * Gathers top-level helpers shared across the app: RxJava scheduler and lifecycle wiring,
 * DTO-to-model mapping, number rounding and weight conversion, ThreeTen date conversion, and small
 * view, navigation and file utilities. @file:JvmName together with @file:JvmMultifileClass lets
 * several Kotlin files share one facade class, AppExtensionsKt, which Java callers use for static
 * access. The main chains are Signal to SignalObservable to the Rx types, Result.mapRight through
 * flatMapEither, and every navigation helper into toLoadFragment. Most of the second half is thin
 * aliases that forward to the helpers above, a few of them adding io-to-main scheduling.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.util

import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.work.Data
import androidx.work.ListenableWorker

import app.auth.token.OAuthToken
import app.country.AccountOption
import app.country.ChatConfig
import app.country.Country
import app.country.Entry
import app.country.Language
import app.country.OpeningHours
import app.country.State
import app.country.WeightUnit
import app.di.ui.navigation.ThrottledClickListener
import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.Gender
import app.ralvonia.connection.SignalObservable
import app.result.Result
import app.statistic.domain.model.Goal
import app.statistic.domain.model.GoalsSet
import app.units.MassQuantity
import app.units.MassUnit
import app.usecase.SingleUseCase
import app.usecase.UseCase

import com.google.android.ralvonia.device.JQDevice
import com.google.android.ralvonia.module.gmr.SessionMetaData
import com.google.android.ralvonia.rx.Signal
import com.lorvidex.gmr.config.data.AccountManagementOptionDto
import com.lorvidex.gmr.config.data.CountryDto
import com.lorvidex.gmr.oauth.data.TokenDto
import com.lorvidex.gmr.statistic.data.dto.GoalsDto
import com.lorvidex.gmr.user.data.FootDto
import com.lorvidex.gmr.user.data.GenderDto
import com.lorvidex.gmr.workout.data.persistence.SessionDbDto
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle

/**
 * Default minimum gap, in milliseconds, between accepted clicks for the throttled and debounced
 * click helpers.
 */
private const val DEBOUNCE_INTERVAL_MILLIS = 1000L

private const val SEARCH_DEBOUNCE_MILLIS = 300L

/**
 * Emits an item only after 300 ms pass with no newer item, timed on the main-thread scheduler. For
 * example, typing 'a', 'ab' and 'abc' within 300 ms yields only 'abc'.
 */
fun <T> Observable<T>.debounceSearch(): Observable<T> {
    return debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
}

/**
 * Transforms only the success value. An ErrorResult passes through flatMapEither with its error
 * unchanged, and fn is not called for it.
 */
fun <T, F, S> Result<F, S>.mapRight(fn: (S) -> T): Result<F, T> {
    return flatMapEither { right -> Result.SuccessResult(fn(right)) }
}

/**
 * The old array is cleared before the range changes, and the new array is set only once the range
 * 0..size-1 matches it. Three values give maxValue 2, while an empty list asks for maxValue -1.
 */
fun NumberPicker.setPickerValues(values: List<String>) {
    displayedValues = null
    minValue = 0
    maxValue = values.size - 1
    displayedValues = values.toTypedArray()
}

/**
 * Copies fields one to one and maps every nested goal to a Goal, keeping list order.
 */
fun GoalsDto.toGoalsSet(): GoalsSet {
    return GoalsSet(
        userGoalsSetId = userGoalsSetId,
        goalsSetId = goalsSetId,
        title = title,
        status = status,
        startDate = startDate,
        endDate = endDate,
        sequenceNumber = sequenceNumber,
        completedGoalsCount = completedGoalsCount,
        goals = goals.map {
            Goal(
                goalId = it.goalId,
                title = it.title,
                targetValue = it.targetValue,
                currentValue = it.currentValue,
                completed = it.completed
            )
        }
    )
}

/**
 * An ErrorResult is rebuilt with the same error, retyped to the new success type. A SuccessResult
 * returns fn's own Result, which may itself be an error. Any other subclass throws
 * NoWhenBranchMatchedException.
 */
fun <T, F, S> Result<F, S>.flatMapEither(fn: (S) -> Result<F, T>): Result<F, T> {
    if (this is Result.ErrorResult) {
        return Result.ErrorResult(error)
    }
    else if (this !is Result.SuccessResult) {
        throw NoWhenBranchMatchedException()
    }
    else {
        return fn(this.value)
    }
}

/**
 * Uses the default locale's number format, which has at most three fraction digits. So 1234.5
 * shows as '1,234.5' or '1.234,5' depending on locale.
 */
fun <T : Number> T.formatNumber(): String {
    return NumberFormat.getInstance().format(this)
}

/**
 * Compares the trimmed current text, as a String, with newText. For example, current 'abc '
 * against 'abc' skips the set. A non-String CharSequence such as a Spannable never equals the
 * String, so it is always set.
 */
fun TextView.setTextIfChanged(newText: CharSequence) {
    if (text.toString().trim() != newText) {
        text = newText
    }
}

/**
 * expiresIn is added as seconds to the device clock at mapping time, giving an absolute
 * epoch-millisecond deadline. For example, now = 1,000,000 ms and expiresIn = 3600 gives
 * 4,600,000.
 */
fun TokenDto.toAuthToken(): OAuthToken {
    return OAuthToken(
        accessToken = accessToken,
        refreshToken = refreshToken,
        tokenType = tokenType,
        expiresAt = Instant.ofEpochMilli(System.currentTimeMillis()).plusSeconds(expiresIn.toLong()).toEpochMilli()
    )
}

/**
 * sessionId() is treated as epoch seconds, converted to milliseconds and formatted as an ISO
 * instant. For example, 1 gives '1970-01-01T00:00:01.000Z'.
 */
internal fun SessionMetaData.toSessionDbDto(tag: String): SessionDbDto {
    return SessionDbDto(
        sessionId = sessionId(),
        tagId = tag,
        date = sessionId().secondsToMillis().formatEpochMillisIso(),
        recordCount = recordCount()
    )
}

/**
 * Returns an unbuilt builder so callers can add more keys before build(). The flag is the Int 1
 * under WAS_STARTED_KEY.
 */
fun createWasStartedBundle(): Data.Builder {
    return Data.Builder()
        .putInt("WAS_STARTED_KEY", 1)
}

/**
 * Subscribes upstream on the io pool and delivers results on the main thread. The next two helpers
 * apply the same pair to Observable and Completable.
 */
fun <T> Single<T>.ioToMainSingle(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.ioToMainObservable(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.subscribeIoObserveMain(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * unsubscribeOnDispose is passed to SignalObservable unchanged.
 */
fun <T> Signal<T>.toObservable(unsubscribeOnDispose: Boolean = false): Observable<T> {
    return SignalObservable(this, unsubscribeOnDispose)
}

/**
 * Drops every value and keeps only completion or error.
 */
fun <T> Signal<T>.toCompletable(): Completable {
    return toObservable().ignoreElements()
}

/**
 * Takes the first emission. If the observable completes without one, the Single fails with
 * NoSuchElementException.
 */
fun <T> Signal<T>.firstValue(): Single<T> {
    return toObservable().firstOrError()
}

/**
 * Re-delivers the name updates on the main thread, whatever thread the signal emits on.
 */
fun JQDevice.advertisingNameObservable(): Observable<String> {
    return advertisingName.toObservable().observeOn(AndroidSchedulers.mainThread())
}

/**
 * A null controller is logged and nothing else happens. Any exception from navigate, such as an
 * action not reachable from the current destination, is logged instead of propagating. No
 * NavOptions are passed.
 */
fun toLoadFragment(navController: NavController?, actionId: Int, arguments: Bundle?) {
    if (navController == null) {
        timber.log.Timber.e("SafeNavigation: NavController is not initialized")
    }

    if (navController != null) {
        try {
            navController.navigate(actionId, arguments, null)
        }
        catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }
}

/**
 * Unpacks the action id and arguments and routes them through toLoadFragment, so a null receiver
 * is tolerated.
 */
fun NavController?.navigateWithDirections(directions: NavDirections) {
    toLoadFragment(this, directions.actionId, directions.arguments)
}

/**
 * Without untilEvent, disposal happens on the lifecycle event opposite to the current state. With
 * untilEvent, it happens on that event. See createAutoDisposeScope.
 */
fun <T> Observable<T>.autoDisposeObservable(owner: LifecycleOwner, untilEvent: Lifecycle.Event? = null): ObservableSubscribeProxy<T> {
    return `as`(AutoDispose.autoDisposable<T>(createAutoDisposeScope(owner, untilEvent)))
}

fun <T> Single<T>.autoDisposeSingle(owner: LifecycleOwner, untilEvent: Lifecycle.Event? = null): SingleSubscribeProxy<T> {
    return `as`(AutoDispose.autoDisposable<T>(createAutoDisposeScope(owner, untilEvent)))
}

/**
 * First tries the market: scheme. Only on ActivityNotFoundException does it fall back to the web
 * details URL, pinned to the store package.
 */
fun Context.openPlayStore(packageName: String) {
    val marketIntent = Intent("android.intent.action.VIEW")
    marketIntent.data = Uri.parse("market://details?id=" + packageName)
    marketIntent.flags = 1208483840

    try {
        startActivity(marketIntent)
    }
    catch (e: ActivityNotFoundException) {
        val intentView = Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
        intentView.setPackage("com.android.vending")
        startActivity(intentView)
    }
}

fun Context.getBluetoothManager(): BluetoothManager {
    return getSystemService("bluetooth") as BluetoothManager
}

/**
 * Formats in UTC with exactly three fraction digits, so 0 gives '1970-01-01T00:00:00.000Z'. The
 * case-insensitive and strict settings affect only parsing. A new formatter is built on every
 * call.
 */
fun Long.formatEpochMillisIso(): String {
    return DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendInstant(3)
        .toFormatter()
        .withResolverStyle(ResolverStyle.STRICT)
        .withZone(ZoneId.of("UTC"))
        .format(Instant.ofEpochMilli(this))
}

/**
 * Goes through Float.toString so rounding sees the printed digits, not the binary value. For
 * example, 1.005f becomes '1.01', whereas its exact binary value would round to 1.00. NaN or
 * infinity make BigDecimal throw NumberFormatException.
 */
fun roundToTwoDecimalsString(value: Float): String {
    return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * A missing file counts as 0. Bytes are divided by 1024 twice, so 1,048,576 bytes gives 1.0.
 */
fun fileSizeMb(file: File): Double {
    val size = if (!file.exists()) 0.0 else file.length().toDouble()
    val divisor = 1024.0
    return size / divisor / divisor
}

/**
 * Multiplies by a Long, so even Int.MAX_VALUE seconds fits without overflow.
 */
fun Int.secondsToMillis(): Long {
    return this * 1000L
}

fun Double.metersToKilometers(): Double {
    return this / 1000
}

/**
 * Reads the Long as epoch milliseconds and returns the UTC wall-clock time, not local time.
 */
fun Long.toUtcDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.of("UTC"))
}

/**
 * Opens the file, creating or truncating it, and lets the bitmap write its compressed bytes. The
 * use block closes the stream even when compression throws.
 */
@Throws(IOException::class)
fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    FileOutputStream(this).use { stream ->
        bitmap.compress(format, quality, stream)
        stream.flush()
    }
}

/**
 * Pushes a single Unit onNext. Any subject accepting Unit qualifies.
 */
fun <S : Subject<Unit>> S.emit() {
    onNext(Unit)
}

/**
 * Wraps the lambda in ThrottledClickListener with the given interval, 1000 ms by default.
 */
fun View.setThrottledClickListener(intervalMillis: Long = DEBOUNCE_INTERVAL_MILLIS, listener: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener(intervalMillis, listener))
}

/**
 * fromUnits ordinal 0 loads the amount into MassQuantity as KG, and ordinals 1 and 2 load it as
 * LB. The result is the stored amount times a target factor, divided by the stored unit's own
 * factor.
 */
fun Number.convertWeight(fromUnits: WeightUnit, toUnits: WeightUnit): Double {
    val quantity = MassQuantity()
    val fromOrdinal = fromUnits.ordinal
    if (fromOrdinal != 0) {
        if (fromOrdinal == 1 || fromOrdinal == 2) {
            quantity.with(quantity, toDouble(), MassUnit.LB)
        }
    }
    else {
        quantity.with(quantity, toDouble(), MassUnit.KG)
    }

    // Target ordinal 0 uses 0.001, ordinals 1 and 2 share the other constant, and any other
    // ordinal throws NoWhenBranchMatchedException.
    val toOrdinal = toUnits.ordinal
    val targetFactor: Double
    if (toOrdinal != 0) {
        if (toOrdinal != 1 && toOrdinal != 2) {
            throw NoWhenBranchMatchedException()
        }
        targetFactor = 0.0022046244201837776
    }
    else {
        targetFactor = 0.001
    }
    val measurement = quantity.measurement
    return measurement.amount * targetFactor / measurement.label.factor
}

/**
 * Formats with at most one fraction digit, rounding toward negative infinity, then parses the text
 * back. The decimal separator is forced to '.' so toFloat can read it in any locale. For example,
 * 2.79f gives 2.7 and -2.71f gives -2.8.
 */
fun Float.floorToOneDecimal(): Float {
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    val format = DecimalFormat("#.#", symbols)
    format.roundingMode = RoundingMode.FLOOR
    val formattedValue = format.format(this)
    return try {
        formattedValue.toFloat()
    } catch (e: NumberFormatException) {
        formattedValue.replace(',', '.', false)
        formattedValue.toFloat()
    }
}

/**
 * Same approach with up to three digits, so 1.23456f gives 1.234.
 */
fun Float.floorToThreeDecimals(): Float {
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    val format = DecimalFormat("#.###", symbols)
    format.roundingMode = RoundingMode.FLOOR
    val formattedValue = format.format(this)
    return try {
        formattedValue.toFloat()
    } catch (e: NumberFormatException) {
        formattedValue.replace(',', '.', false)
        formattedValue.toFloat()
    }
}

/**
 * Rounds half up on the Double.toString digits: 2.25 gives '2.3', 2.24 gives '2.2', and 2.0 keeps
 * its trailing zero as '2.0'.
 */
fun roundToOneDecimalString(value: Double): String {
    return BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toString()
}

/**
 * Mutates and returns the same drawable as a filled oval of 8 dp, converted with the system
 * display metrics; for example, density 2.0 gives 16 px. Corner radii do not affect an oval shape.
 */
fun GradientDrawable.toColorDot(color: Int): GradientDrawable {
    shape = GradientDrawable.OVAL
    cornerRadii = floatArrayOf(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
    setColor(color)
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, Resources.getSystem().displayMetrics).roundToInt()
    setSize(size, size)
    return this
}

/**
 * Rounds ties toward zero, so 2.25f gives '2.2' while 2.26f gives '2.3'.
 */
fun roundHalfDownToOneDecimalString(value: Float): String {
    return BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_DOWN).toString()
}

/**
 * Rounds half up on the printed digits, so 1.25 gives 1.3.
 */
fun Double.roundToOneDecimal(): Double {
    return BigDecimal(toString()).setScale(1, RoundingMode.HALF_UP).toDouble()
}

/**
 * Rounds on the printed digits, so 1.005 gives 1.01 rather than 1.0.
 */
fun roundToTwoDecimalPlaces(value: Double): Double {
    return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/**
 * UP rounds away from zero at the second digit, so 1.231f gives 1.24 and -1.231f gives -1.24. The
 * '.' separator lets toFloat parse the result.
 */
fun roundUpToTwoDecimals(value: Float): Float {
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    val format = DecimalFormat("#.##", symbols)
    format.roundingMode = RoundingMode.UP
    val formattedValue = format.format(value)
    return try {
        formattedValue.toFloat()
    } catch (e: NumberFormatException) {
        formattedValue.replace(',', '.', false)
        formattedValue.toFloat()
    }
}

/**
 * With no event, the provider disposes on the lifecycle event opposite to the current state.
 * Otherwise it disposes on untilEvent.
 */
fun createAutoDisposeScope(owner: LifecycleOwner, untilEvent: Lifecycle.Event?): AndroidLifecycleScopeProvider {
    return if (untilEvent == null) {
        AndroidLifecycleScopeProvider.from(owner)
    } else {
        AndroidLifecycleScopeProvider.from(owner, untilEvent)
    }
}

fun SpannableString.setSpanSafely(span: Any, start: Int, end: Int, flags: Int) {
    // A negative start, or a start after end, goes to Timber instead of throwing.
    if (start >= 0 && start <= end) {
        setSpan(span, start, end, flags)
    } else {
        timber.log.Timber.e("Failed to set spans for " + span + ", span range: " + start + " .. " + end)
    }
}

/**
 * Creates missing parent directories and logs mkdirs' result. It then replaces the file content
 * with the UTF-8 bytes. An IOException is logged at debug level and not rethrown, so the caller
 * gets no failure signal.
 */
fun writeToFile(file: File, content: String) {
    val parentFile = file.parentFile
    if (!parentFile.exists()) {
        val mkdirs = file.parentFile.mkdirs()
        timber.log.Timber.v("creating directory [" + parentFile + "] ...")
        timber.log.Timber.v("... success [" + mkdirs + "]")
    }
    try {
        BufferedOutputStream(FileOutputStream(file)).use { stream ->
            stream.write(content.toByteArray(Charsets.UTF_8))
            stream.flush()
            stream.close()
        }
    } catch (e: IOException) {
        timber.log.Timber.d(e, "Error creating file")
    }
}

/**
 * Uppercases with the default locale, so results differ by locale; in Turkish, for example, 'i'
 * becomes 'İ'.
 */
fun TextView.setUpperCaseHint(hintResId: Int) {
    val hintText = context.getString(hintResId)
    hint = hintText.toUpperCase(Locale.getDefault())
}

/**
 * Calendar.getInstance uses the default time zone, so the result is local midnight of today in
 * epoch milliseconds.
 */
fun startOfTodayMillis(): Long {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    return calendar.timeInMillis
}

/**
 * Hides the soft keyboard for the window this view is attached to, passing no flags.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the first component flagged isTag. It returns an empty string when there is no such
 * component or when that component reports no revision.
 */
fun JQDevice.tagRevision(): String {
    val tagComponent = components.firstOrNull { it.isTag }
    val revision = tagComponent?.revision()?.toString()
    return revision ?: ""
}

/**
 * Maps by ordinal position, so the DTO constants must stay in this order. Any ordinal above 9
 * throws.
 */
fun AccountManagementOptionDto.toAccountOption(): AccountOption {
    return when (ordinal) {
        0 -> AccountOption.DeleteAllAccounts
        1 -> AccountOption.DeleteGmrAccount
        2 -> AccountOption.RequestMyData
        3 -> AccountOption.RequestPortabilityData
        4 -> AccountOption.StateSettings
        5 -> AccountOption.PrivacyPolicy
        6 -> AccountOption.PersonalDataCcpa
        7 -> AccountOption.DoNotSellMyInfoCcpa
        8 -> AccountOption.DeleteAccountCcpa
        9 -> AccountOption.DeleteAccountGdpr
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Runs the use case with Unit on its own subscribe and observer schedulers, not on the fixed io
 * and main pair.
 */
fun UseCase<in Unit>.executeWithSchedulers(): Completable {
    return execute(Unit).subscribeOn(subscribeScheduler).observeOn(observerScheduler)
}

/**
 * Reads the Long as epoch seconds and returns local midnight of that date in the system zone.
 */
fun Long.toStartOfDay(): LocalDateTime {
    return Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay()
}

fun <T> SingleUseCase<in Unit, T>.executeSingle(): Single<T> {
    return execute(Unit)
}

/**
 * Drops the time of day and returns local midnight in the system zone as epoch seconds.
 */
fun LocalDateTime.toStartOfDayEpochSecond(): Long {
    return toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
}

/**
 * Returns false when the worker's input has no SYNC_TYPE entry.
 */
fun ListenableWorker.isSyncWork(): Boolean {
    return inputData.getBoolean("SYNC_TYPE", false)
}

/**
 * Optional strings that are null become empty strings. The chat provider string chooses the
 * ChatConfig variant.
 */
fun CountryDto.toCountry(): Country {
    val countryCode = localStaticConfiguration.countryCode
    val flag = localStaticConfiguration.flag
    val minimumAge = localStaticConfiguration.minimumAge
    val faqPage = localStaticPages.faqPage
    val aboutPage = localStaticPages.aboutPage
    val passwordForgotPage = localStaticPages.passwordForgotPage ?: ""
    val termsPage = localStaticPages.termsPage
    val privacyPage = localStaticPages.privacyPage
    val consent = localStaticConfiguration.consent ?: ""

    val chatConfiguration = localChatConfiguration
    val chatProvider = chatConfiguration.chatProvider
    val chatConfig: ChatConfig
    // An unknown provider, or a known one without its configuration block, gives ChatConfig.Disabled.
    if (chatProvider == "salesforce") {
        val salesforce = chatConfiguration.salesforce
        if (salesforce == null) {
            chatConfig = ChatConfig.Disabled
        } else {
            // Copies each language entry field by field, keeping list order.
            val languages = salesforce.languages.map {
                Language(it.language, it.languageCode, it.buttonIdentifier, it.overwritesRendaVanPod,
                    it.overwritesOrganizationId, it.overwritesDeploymentId)
            }
            val entries = salesforce.openingHours.entries.map { Entry(it.days, it.from, it.to) }
            val openingHours = OpeningHours(salesforce.openingHours.timeZone, entries)
            chatConfig = ChatConfig.Salesforce(salesforce.country, languages, openingHours)
        }
    } else if (chatProvider == "webview") {
        val webView = chatConfiguration.webView
        if (webView == null) {
            chatConfig = ChatConfig.Disabled
        } else {
            val entries = webView.openingHours.entries.map { Entry(it.days, it.from, it.to) }
            val openingHours = OpeningHours(webView.openingHours.timeZone, entries)
            chatConfig = ChatConfig.WebView(webView.chatUrl, openingHours)
        }
    } else {
        chatConfig = ChatConfig.Disabled
    }

    // DTO order is kept, since toSet preserves insertion order. MoreAccountSettings is appended
    // only for a non-empty extra list, and duplicate options collapse in the set.
    val accountOptions = localStaticConfiguration.accountManagementOptions.map { it.toAccountOption() }.toMutableList()
    val moreAccountSettingsOptions = localStaticConfiguration.moreAccountSettingsOptions
    if (moreAccountSettingsOptions != null && moreAccountSettingsOptions.isNotEmpty()) {
        accountOptions.add(AccountOption.MoreAccountSettings)
    }
    val accountOptionSet = accountOptions.toSet()
    // Stays null when the DTO has no extra list. An empty list gives an empty set.
    val moreAccountOptionSet = localStaticConfiguration.moreAccountSettingsOptions?.map { it.toAccountOption() }?.toSet()

    // A null states list yields an empty set. Each state's options are mapped by toAccountOption.
    val states = (localStaticConfiguration.states ?: emptyList()).map {
        val state = it.state
        State(state.stateCode, state.stateName, state.accountManagementOptions.map { option -> option.toAccountOption() }.toSet())
    }.toSet()

    val loginTermsAndConditions = localStaticConfiguration.loginTermsAndConditions
    val fifaMobileScheme = localStaticConfiguration.fifaMobileScheme
    val staticConfiguration = localStaticConfiguration
    // The Creators Club flag is only taken from the configuration on staging builds.
    val creatorsClub = if ("production" == "staging") staticConfiguration.isCreatorsClub ?: false else false

    return Country(countryCode, flag, minimumAge, faqPage, aboutPage, passwordForgotPage, termsPage, privacyPage, consent,
        chatConfig, accountOptionSet, moreAccountOptionSet, states, loginTermsAndConditions, fifaMobileScheme, creatorsClub)
}

/**
 * Maps by ordinal; any ordinal other than 0 or 1 throws.
 */
fun Foot.toFootDto(): FootDto {
    return when (ordinal) {
        0 -> FootDto.Left
        1 -> FootDto.Right
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Maps by ordinal; any ordinal above 2 throws.
 */
fun Gender.toGenderDto(): GenderDto {
    return when (ordinal) {
        0 -> GenderDto.Female
        1 -> GenderDto.Male
        2 -> GenderDto.Other
        else -> throw NoWhenBranchMatchedException()
    }
}

// Names the callers use for the helpers above.

fun <S : Subject<Unit>> S.emitUnit() = emit()

fun <S : Subject<Unit>> S.signal() = emit()

fun <S : Subject<Unit>> S.trigger() = emit()

// Plain, because Observable.publish() would hide an extension of that name.
fun publish(subject: Subject<Unit>) = subject.emit()

// Use cases that take Unit are called without an argument, as with SingleUseCase.invoke.
@Suppress("UNCHECKED_CAST")
fun <P, R> SingleUseCase<P, R>.executeAction(param: P = Unit as P): Single<R> = execute(param).ioToMainSingle()

/**
 * Unlike execute below, this adds io-to-main scheduling. observeUseCaseResult and asObservable
 * share this path.
 */
fun <R> executeAction(useCase: SingleUseCase<Unit, R>): Single<R> = useCase.executeSingle().ioToMainSingle()

fun <R> observeUseCaseResult(useCase: SingleUseCase<Unit, R>): Single<R> = executeAction(useCase)

fun <R> asObservable(useCase: SingleUseCase<Unit, R>): Single<R> = executeAction(useCase)

/**
 * No schedulers are applied, so the Single runs wherever it is subscribed.
 */
fun <R> execute(useCase: SingleUseCase<Unit, R>): Single<R> = useCase.executeSingle()

/**
 * Uses the use case's own schedulers, as does observeUseCase.
 */
fun executeOnSchedulers(useCase: UseCase<in Unit>): Completable = useCase.executeWithSchedulers()

fun observeUseCase(useCase: UseCase<in Unit>): Completable = useCase.executeWithSchedulers()

/**
 * mapSuccess and mapResult both forward to mapRight, so errors pass through unchanged.
 */
fun <T, F, S> Result<F, S>.mapSuccess(fn: (S) -> T): Result<F, T> = mapRight(fn)

fun <T, F, S> Result<F, S>.mapResult(fn: (S) -> T): Result<F, T> = mapRight(fn)

// Plain, because TextView.setText is a member.
fun setText(textView: TextView, newText: CharSequence) = textView.setTextIfChanged(newText)

/**
 * Clears and resets the picker's displayed values through setPickerValues.
 */
fun setDisplayedValues(picker: NumberPicker, values: List<String>) = picker.setPickerValues(values)

fun SpannableString.applySpan(span: Any, start: Int, end: Int, flags: Int) = setSpanSafely(span, start, end, flags)

fun GradientDrawable.applyOvalStyle(color: Int) = toColorDot(color)

fun GradientDrawable.setDrawableColor(color: Int) = toColorDot(color)

/**
 * Builds the same WAS_STARTED_KEY builder as createWasStartedBundle.
 */
fun wasRunningData(): Data.Builder = createWasStartedBundle()

fun ListenableWorker.isSyncWorker(): Boolean = isSyncWork()

/**
 * Returns the tag component's revision, or an empty string.
 */
fun JQDevice.getFirmwareRevision(): String = tagRevision()

/**
 * Forwards unsubscribeOnDispose unchanged.
 */
fun <T> Signal<T>.toObservableWithDefaults(unsubscribeOnDispose: Boolean = false): Observable<T> = toObservable(unsubscribeOnDispose)

/**
 * Fails with NoSuchElementException when no value arrives, instead of supplying a default.
 */
fun <T> Signal<T>.toFirstValueOrDefault(): Single<T> = firstValue()

fun <T> Signal<T>.asSingle(): Single<T> = firstValue()

fun <T> Signal<T>.asCompletable(): Completable = toCompletable()

/**
 * Divides by 1000, so 1500.0 meters gives 1.5.
 */
fun normalizeDistance(meters: Double): Double = meters.metersToKilometers()

fun roundValue(value: Double): Double = value.roundToOneDecimal()

fun roundDistance(value: Double): Double = roundToTwoDecimalPlaces(value)

fun Double.roundToTwoDecimalsDouble(): Double = roundToTwoDecimalPlaces(this)

fun formatSpeed(value: Double): String = roundToOneDecimalString(value)

fun Double.formatOneDecimalHalfUp(): String = roundToOneDecimalString(this)

fun Float.ceilToTwoDecimals(): Float = roundUpToTwoDecimals(this)

fun Float.formatOneDecimalHalfDown(): String = roundHalfDownToOneDecimalString(this)

fun formatTwoDecimalsHalfUp(value: Float): String = roundToTwoDecimalsString(value)

fun Long.epochSecondToStartOfDay(): LocalDateTime = toStartOfDay()

fun Long.instantToUtcDateTime(): LocalDateTime = toUtcDateTime()

fun LocalDateTime.toEpochMillis(): Long = toStartOfDayEpochSecond()

@Throws(IOException::class)
fun File.compressBitmapToFile(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) = writeBitmap(bitmap, format, quality)

@JvmOverloads
fun View?.setDebouncedClickListener(intervalMillis: Long = DEBOUNCE_INTERVAL_MILLIS, listener: (View) -> Unit) = this?.setThrottledClickListener(intervalMillis, listener)

/** Keeps the tutorial screen's bottom button off until its video has played once; the loop callback turns it on. */
fun androidx.fragment.app.Fragment.prepareVideo() {
    // Does nothing when the fragment has no view yet or the view lacks the button id.
    view?.findViewById<View>(com.lorvidex.gmr.R.id.bottomButton)?.isEnabled = false
}

fun TextView.setHintUpperCase(hintResId: Int) = setUpperCaseHint(hintResId)

fun NavController?.safeNavigate(actionId: Int, arguments: Bundle?) = toLoadFragment(this, actionId, arguments)

fun <T> Observable<T>.debounceInput(): Observable<T> = debounceSearch()

/**
 * Delegates the whole check to PasswordValidators.isValidEmail.
 */
fun String.isValidEmailAddress(): Boolean = app.usecase.validation.PasswordValidators.isValidEmail(this)

fun <T> Observable<T>.applySchedulers(): Observable<T> = ioToMainObservable()

fun Completable.applySchedulers(): Completable = subscribeIoObserveMain()

fun <T> Observable<T>.autoDispose(owner: LifecycleOwner): ObservableSubscribeProxy<T> = autoDisposeObservable(owner)

/**
 * This Completable variant passes no until-event, so disposal follows the owner's opposite
 * lifecycle event.
 */
fun Completable.autoDispose(owner: LifecycleOwner): CompletableSubscribeProxy {
    return `as`(AutoDispose.autoDisposable<Any>(createAutoDisposeScope(owner, null)))
}

/**
 * Returns the result of add: false when the composite is already disposed, in which case the given
 * disposable is disposed at once.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable) = add(disposable)

fun addToDisposables(disposables: CompositeDisposable, disposable: Disposable) = disposables.add(disposable)
