/*
 * Shows a match's statistics and survey feedback: bar charts of workload and happiness history
 * with yesterday's values, plus a list of survey answers. The fragment is injected in onAttach,
 * and the activity-scoped view model is then built through the injected factory. onViewCreated
 * creates the chart helpers before it observes statistics, while isLoaded controls both the detail
 * container's visibility and the answer list. Each answer becomes a list item through
 * toSurveyItem, which matches it to a question by id after question values have been filled from
 * label pairs.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import answers.SurveyAnswer
import adapters.SurveyQuestionAdapter
import base.BaseFragment
import charts.BarChartHelper
import charts.ChartType
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentMatchStatisticsFeedbackBinding
import di.getAppComponent
import injection.AppComponent
import items.SurveyItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import questions.SurveyQuestion
import viewmodel.MatchStatisticsViewModel

class MatchStatisticsFeedbackFragment :
    BaseFragment(R.layout.fragment_match_statistics_feedback) {
    override fun onAttach(context: Context) {
        // Injection must finish before viewModel is first read, because the activityViewModels
        // delegate lazily takes viewModelFactory.
        val component = getAppComponent(this)
        (component as AppComponent).inject(this)

        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var workoutChartBinder: BarChartHelper

    lateinit var happinessChartBinder: BarChartHelper

    val binding: FragmentMatchStatisticsFeedbackBinding
        by FragmentViewBindingDelegate(FragmentMatchStatisticsFeedbackBinding::bind, this)

    val viewModel: MatchStatisticsViewModel
        by activityViewModels<MatchStatisticsViewModel> { viewModelFactory }

    var adapter: SurveyQuestionAdapter =
        SurveyQuestionAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Both helpers are created before the statistics observer is registered, because LiveData
        // can deliver a stored value as soon as it is observed, and updateViewWithStatistics reads
        // these lateinit fields.
        workoutChartBinder = BarChartHelper(
            requireContext(),
            binding.workoutBarChar,
            ChartType.Workout
        )

        happinessChartBinder = BarChartHelper(
            requireContext(),
            binding.happinessBarChar,
            ChartType.Happiness
        )

        viewModel.isLoaded.observe(viewLifecycleOwner) {
            binding.surveyDetailContainer.visibility =
                if (it == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        viewModel.statistics.observe(viewLifecycleOwner) {
            updateViewWithStatistics(it)
        }

        // Answers are only listed once the survey has been loaded
        viewModel.isLoaded.observe(viewLifecycleOwner) {
            // For each answer, every question whose key equals a label's first element gets that
            // label's second element as its value. The labels map is used only for this side
            // effect, and the same question objects are changed on each pass. If isLoaded is false
            // or null, the list is empty.
            val votedQuestions: List<SurveyItem> = if (it == true) {
                viewModel.answers.map { answer ->
                    val questions = viewModel.questions.map { question ->
                        viewModel.labels.map { label ->
                            if (question.key == label.first) {
                                question.value = label.second as String
                            }
                        }
                        question
                    }
                    answer.toSurveyItem(questions)
                }
            } else {
                emptyList()
            }

            // For example, three answers show "3 VOTED", and an unloaded survey shows "0 VOTED".
            binding.votedCountTextView.text = votedQuestions.size.toString() + " VOTED"

            adapter.setData(votedQuestions)
        }

        binding.surveyRecyclerView.adapter = adapter
    }

    private fun updateViewWithStatistics(statistics: GameStatistics?) {
        // Null statistics leave the charts and texts as they were.
        if (statistics == null) {
            return
        }

        // The workload axis runs from 0 to 5, while the happiness axis below starts at 1.
        workoutChartBinder.bindData(
            values = statistics.workloadHistory.map { it.toFloat() },
            minValue = 0f,
            maxValue = 5f,
            ticks = 5
        )

        val yesterday = statistics.workloadYesterday
        binding.workoutValueTextView.text = when {
            // Null and zero both show "n/a". Any other value is formatted with one decimal using
            // US number formatting.
            yesterday == null || yesterday == 0 -> "n/a"
            else -> "%.1f".format(locale = Locale.US, yesterday)
        }

        happinessChartBinder.bindData(
            values = statistics.happinessHistory.map { it.toFloat() },
            minValue = 1f,
            maxValue = 5f,
            ticks = 5
        )

        val yesterdayHappiness = statistics.happinessYesterday
        binding.happinessValueTextView.text = when {
            yesterdayHappiness == null || yesterdayHappiness == 0 -> "n/a"
            else -> "%.1f".format(locale = Locale.US, yesterdayHappiness)
        }
    }
}

// Builds a list item from an answer, taking title and value from the matching question.
private fun SurveyAnswer.toSurveyItem(questions: List<SurveyQuestion>): SurveyItem {
    // The pattern gives day.month.four-digit year, and updatedAt is read as epoch milliseconds by
    // Date.
    val format: DateFormat = SimpleDateFormat("dd.MM.yyyy")
    var title = ""
    var value: String? = null
    // The loop does not stop at the first match, so the last question with the same id supplies
    // title and value. With no match, the title stays empty and the value stays null.
    for (question in questions) {
        if (question.id == questionId) {
            title = question.title
            value = question.value
        }
    }
    val result = result
    // A null result gives null text, a score of 0 and a count of 0.
    return SurveyItem(
        questionId,
        title,
        format.format(Date(this.updatedAt)),
        result?.text,
        value,
        result?.score ?: 0f,
        result?.count ?: 0
    )
}
