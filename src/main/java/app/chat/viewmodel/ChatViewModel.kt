/*
 * Loads the selected country's chat configuration at construction and turns it into a ChatModel
 * posted on chatState. For a Salesforce config it computes opening hours and then loads the JWT
 * user, and JwtUserSubscriber carries on from there, so that model arrives asynchronously. A
 * WebView config posts its model at once, and any other config posts the idle model. Opening hours
 * are worked out in the configured time zone and also kept as raw hour pairs in three public
 * fields, which the availability check reads.
 */
package app.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.auth.session.GetUserFromJwtUseCase
import app.chat.entity.ChatEntityParser
import app.country.ChatConfig
import app.country.OpeningHours
import app.country.SelectedCountryUseCase
import app.ui.base.DisposableViewModel
import app.util.executeAction
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatViewModel(
    val loadJWTUser: GetUserFromJwtUseCase,
    val salesForceChatInteractor: ChatEntityParser,
    getCountryConfiguration: SelectedCountryUseCase
) : DisposableViewModel() {


    /**
     * Raw start and end hours per day group, written by toOpeningHoursModel and kept across calls.
     */
    var weekdayHours: Pair<Int, Int>? = null
    var saturdayHours: Pair<Int, Int>? = null
    var sundayHours: Pair<Int, Int>? = null


    internal val chatState: MutableLiveData<ChatModel> = MutableLiveData()

    @SuppressLint("CheckResult")
    private fun getSalesForceChatModelTransform(
        chatConfig: ChatConfig
    ) {
        if (chatConfig is ChatConfig.Salesforce) {
            val openingConfig = toOpeningHoursModel(chatConfig.openingHours)
            disposables.add(executeAction(loadJWTUser).subscribe(
                JwtUserSubscriber(this, chatConfig, openingConfig), ChatConfigErrorLogger())
            )
        } else if (chatConfig is ChatConfig.WebView) {
            chatState.value = ChatModel.WebViewChatModel(
                chatConfig.url,
                toOpeningHoursModel(chatConfig.openingHours))
        } else {
            chatState.value = ChatModel.IdleChatModel
        }
    }

    private fun toOpeningHoursModel(
        openingHours: OpeningHours
    ): OpeningHoursModel {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(openingHours.timeZone))
        // Whole hours of the zone's standard offset, ignoring daylight saving; integer division
        // turns +5:30 (19800000 ms) into 5.
        val timeZoneOffset = calendar.timeZone.rawOffset / (1000 * 60 * 60)
        val retObj = OpeningHoursModel(timeZoneOffset)

        openingHours.entries.forEach {
            for (day in it.days) {
                // Days use Calendar numbering (1 Sunday, 7 Saturday, 2 to 6 weekdays), and other
                // numbers are ignored; if several entries cover the same group, the last one wins.
                when (day.toInt()) {
                    7 -> {
                        retObj.availableSatHours = formatHour(it.from) to formatHour(it.to)
                        saturdayHours = it.from to it.to
                    }
                    1 -> {
                        retObj.availableSunHours = formatHour(it.from) to formatHour(it.to)
                        sundayHours = it.from to it.to}
                    in 2..6 -> {
                        retObj.availableMonfriHours = formatHour(it.from) to formatHour(it.to)
                        weekdayHours = it.from to it.to}
                }
            }
        }

        val openingTimeZone = openingHours.timeZone

        val dayOfWeek =
            Calendar.getInstance(TimeZone.getTimeZone(openingTimeZone)).get(
                Calendar.DAY_OF_WEEK
            )
        // Current hour from 0 to 23 in the opening-hours zone, so 14:30 there gives 14.
        val currentHourFormatter = SimpleDateFormat("H")

        currentHourFormatter.timeZone = TimeZone.getTimeZone(openingTimeZone)

        val currentHour = currentHourFormatter.format(Date()).toInt()


        retObj.isChatAvailable = when (dayOfWeek) {
            Calendar.MONDAY -> isWithinHours(weekdayHours,currentHour)
            Calendar.TUESDAY -> isWithinHours(weekdayHours,currentHour)
            Calendar.WEDNESDAY -> isWithinHours(weekdayHours,currentHour)
            Calendar.THURSDAY -> isWithinHours(weekdayHours,currentHour)
            Calendar.FRIDAY -> isWithinHours(weekdayHours,currentHour)
            Calendar.SATURDAY -> isWithinHours(saturdayHours,currentHour)
            Calendar.SUNDAY -> isWithinHours(sundayHours,currentHour)
            else -> false
        }

        return retObj
    }



    /**
     * Runs on construction: the country config is mapped to a ChatConfig and handled by
     * getSalesForceChatModelTransform, while errors are only logged and leave chatState empty.
     */
    init {
        disposables.add(executeAction(getCountryConfiguration).map(ChatConfigMapper.INSTANCE)
            .subscribe(::getSalesForceChatModelTransform, ViewModelErrorLogger()))
        }

    fun isWithinHours(hours: Pair<Int, Int>?, currentHour: Int): Boolean {
        // The end hour is exclusive: hours (9, 17) accept 9 through 16, so chat closes at 17:00,
        // and null hours mean closed.
        return hours != null && currentHour in hours.first..(hours.second-1)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatHour(int: Int): String {
        // The hour is parsed as a time of day and formatted in the default locale's short time
        // style, so 9 becomes "9:00 AM" in a US locale.
        val date = SimpleDateFormat("HH").parse(int.toString())
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
    }
}
