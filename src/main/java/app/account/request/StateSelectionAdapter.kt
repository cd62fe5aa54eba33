/*
 * Shows states in a RecyclerView as one text row per state and passes taps on to a
 * StateSelectionListener. Lists submitted through ListAdapter are diffed with StateDiffCallback,
 * so only rows whose state changed are rebound.
 */
package app.account.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.country.State
import com.lorvidex.gmr.R
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class StateSelectionAdapter(private val listener: StateSelectionListener) :
    ListAdapter<State, StateSelectionAdapter.StateViewHolder>(StateDiffCallback()) {

    interface StateSelectionListener{
        fun onStateSelected(state: State)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder =
        StateViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.state_selection_item, parent, false), listener)

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val plan = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.name).text = plan.name
        // setOnClickListener replaces any earlier listener, so a recycled row is not left bound to
        // the handler of a state it showed before.
        holder.itemView.setOnClickListener(SuggestedStateClickListener(holder, plan))
    }

    class StateDiffCallback: DiffUtil.ItemCallback<State>() {
        /**
         * Two entries count as the same row when their codes match. areContentsTheSame then uses
         * equals to decide whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: State, newItem: State): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: State, newItem: State): Boolean {
            return oldItem == newItem
        }
    }

    class StateViewHolder(itemView: View, val listener: StateSelectionListener) : RecyclerView.ViewHolder(itemView)
}
