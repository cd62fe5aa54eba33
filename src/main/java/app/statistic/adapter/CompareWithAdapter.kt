/*
 * Shows a selectable list of section headers, a community row and player rows. getItemViewType
 * maps each CompareWithItem subtype to a view type. onCreateViewHolder turns that type into a
 * matching holder, and onBindViewHolder fills the holder according to its class. Tapping a
 * community or player row flips the checked flag on the item object inside currentList and rebinds
 * that row, so the selection state lives in the items themselves.
 */
package app.statistic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvidex.gmr.R
import com.bumptech.glide.Glide

class CompareWithAdapter(val context: Context) : ListAdapter<CompareWithItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_GMR_COMMUNITY = 1
        const val TYPE_PLAYER_NAME = 2
    }

    /**
     * Header gives 0, GmrCommunity gives 1 and PlayerName gives 2; the result comes back to
     * onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = currentList[position]) {
            is CompareWithItem.Header -> TYPE_HEADER
            is CompareWithItem.GmrCommunity -> TYPE_GMR_COMMUNITY
            is CompareWithItem.PlayerName -> {
                TYPE_PLAYER_NAME
            }
            else -> throw IllegalArgumentException()
        }
    }

    @JvmField var currentItems: List<CompareWithItem>? = null

    /**
     * Dispatches on the holder class that onCreateViewHolder created, so each cast of item below
     * holds only while the item at this position still has the subtype that chose the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        when (holder) {
            is CompareHeaderViewHolder -> {
                val header = item as CompareWithItem.Header

                holder.itemView.findViewById<TextView>(R.id.header).run {
                    text = header.headerName
                    contentDescription = header.headerId.toString()
                }
            }
            is CompareCommunityViewHolder -> {
                val community = item as CompareWithItem.GmrCommunity

                holder.itemView.findViewById<TextView>(R.id.playerName).run {
                    text = holder.itemView.context.getString(
                        R.string.stats_comparewithpro_overlay_options_gmrcommunity
                    )
                    contentDescription = R.string.stats_comparewithpro_overlay_options_gmrcommunity.toString()
                }

                holder.itemView.findViewById<ImageView>(R.id.checked).run {
                     // The tick shows only while checked; GONE also removes its space from the
                     // layout.
                     visibility = if (community.checked) View.VISIBLE else View.GONE
                }

                // The community row always uses the bundled icon, cropped to a circle.
                Glide.with(holder.itemView.context)
                    .load(R.drawable.ic_gmr_community)
                    .circleCrop()
                    .into(holder.itemView.findViewById<ImageView>(R.id.icon))

                // The listener is replaced on every bind, so one left over from the holder's
                // previous item is discarded.
                holder.itemView.setOnClickListener {
                    // The position is read at click time because the holder may have moved or been
                    // rebound since binding. NO_POSITION means the row is being removed or is not
                    // laid out yet, so the tap is ignored.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    val clicked = currentList[pos]
                    // The flag changes on the shared item object, so the checked state survives
                    // rebinding. Data class equality leaves out checked, so notifyItemChanged is
                    // what redraws the tick.
                    clicked.checked = !clicked.checked
                    notifyItemChanged(pos)
                }
            }
            is ComparePlayerViewHolder -> {
                val player = item as CompareWithItem.PlayerName

                holder.itemView.findViewById<TextView>(R.id.playerName).run {
                    text = player.playerName
                    contentDescription = player.playerName
                }

                holder.itemView.findViewById<ImageView>(R.id.checked).run {
                    visibility = if (player.checked) View.VISIBLE else View.GONE
                }


                // The player icon is loaded from its string, with the placeholder drawable shown
                // until the load finishes.
                Glide.with(holder.itemView.context)
                    .load(player.icon)
                    .placeholder(R.drawable.ic_player_placeholder)
                    .circleCrop()
                    .into(holder.itemView.findViewById<ImageView>(R.id.icon))

                holder.itemView.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    val clicked = currentList[pos]
                    clicked.checked = !clicked.checked
                    notifyItemChanged(pos)
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Community and player rows inflate the same layout; separate holder classes let
     * onBindViewHolder tell them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HEADER -> {
                CompareHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.compare_with_header,
                        parent,
                        false
                    )
                )
            }
            TYPE_GMR_COMMUNITY -> {
                CompareCommunityViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.compare_with_item,
                        parent,
                        false
                    )
                )
            }
            TYPE_PLAYER_NAME -> {
                ComparePlayerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.compare_with_item,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }


    inner class CompareHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class ComparePlayerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class CompareCommunityViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Both checks use data class equality, so two rows are the same item only when every
     * constructor field matches; checked is never compared.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<CompareWithItem>() {
        override fun areItemsTheSame(oldItem: CompareWithItem, newItem: CompareWithItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CompareWithItem, newItem: CompareWithItem): Boolean {
            return oldItem == newItem
        }
    }
}
