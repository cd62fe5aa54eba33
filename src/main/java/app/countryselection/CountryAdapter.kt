/*
 * Shows SelectableCountry items in a RecyclerView list, where each row is a name text and a flag
 * text, and reports row taps to the CountryClickListener passed in. New lists go through
 * ListAdapter, whose DiffUtil callback matches rows by country code and redraws a row only when
 * some field differs.
 */
package app.countryselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvidex.gmr.R

class CountryAdapter(private val listener: CountryClickListener) : ListAdapter<SelectableCountry, CountryAdapter.CountryViewHolder>(CountryDiffCallback()) {

    class CountryViewHolder(
        itemView: View,
        val listener: CountryClickListener
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView adds the row view itself; the parent is
         * passed only so the layout's params resolve against it.
         */
        val view = layoutInflater.inflate(R.layout.country_selection_item, parent, false)

        return CountryViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        holder.itemView.apply {
            findViewById<TextView>(R.id.name).text = country.name
            findViewById<TextView>(R.id.flag).text = country.flag
        }
        // The click listener is reset on every bind, so a recycled row reports the country it now
        // shows.
        holder.itemView.setOnClickListener { holder.listener.onCountryClick(country) }
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<SelectableCountry>() {
        /**
         * Rows with the same code are the same row: if only the name changes, the row stays in
         * place and is rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: SelectableCountry, newItem: SelectableCountry): Boolean {
            return oldItem.countryCode == newItem.countryCode
        }

        override fun areContentsTheSame(oldItem: SelectableCountry, newItem: SelectableCountry): Boolean {
            return oldItem == newItem
        }
    }

    interface CountryClickListener {
        fun onCountryClick(country: SelectableCountry)
    }
}
