/*
 * A custom ConstraintLayout that inflates a three-slot player layout into itself and can blank out
 * any one slot. setEmptyPlayer picks that slot's name, metric and image views by position. It
 * writes the no-data string into both text views and clears the name's selected state. It then
 * loads the placeholder drawable into that slot's image through Glide.
 */
package com.lorvidex.gmr.teams.management.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.TopThreePlayerLayoutBinding
import com.bumptech.glide.Glide
import ranking.PlayerRatePosition

class TopThreePlayerLayout(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated with this view as the parent at construction, so the slot views exist as soon as
     * the layout is created.
     */
    private val bindings = TopThreePlayerLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setEmptyPlayer(ratePosition: PlayerRatePosition) {
        val text = resources.getString(R.string.top_three_player_no_data)
        // The when is an expression with no else branch, so the compiler requires it to cover
        // every PlayerRatePosition; each branch yields the ImageView that the shared Glide call
        // below fills.
        val imageView: ImageView = bindings.run {
            when (ratePosition) {
                PlayerRatePosition.FirstPosition -> {
                    playerName1.text = text
                    // Only the name view's selected state is reset; the metric view keeps whatever
                    // state it had.
                    playerName1.isSelected = false
                    metricValue1.text = text
                    image1
                }
                PlayerRatePosition.SecondPosition -> {
                    playerName2.text = text
                    playerName2.isSelected = false
                    metricValue2.text = text
                    image2
                }
                PlayerRatePosition.ThirdPosition -> {
                    playerName3.text = text
                    playerName3.isSelected = false
                    metricValue3.text = text
                    image3
                }
            }
        }
        // A single load after the when means each branch only has to choose the target image, not
        // repeat the Glide call.
        Glide.with(context)
            .load(R.drawable.ic_player_placeholder)
            .b()
            .into(imageView)
    }
}
