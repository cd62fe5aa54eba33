/*
 * Shows discovered tags in two groups, known and unknown, each with its own layout. A header
 * subtitle appears only at the start of each group, which relies on the list arriving sorted
 * known-first. Selection clicks go to the listener passed in, which each holder keeps.
 */
package app.onboarding.pairing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.device.module.RalvoniaTagIdentifier
import com.lorvidex.gmr.R

class TagListAdapter(
  private val tagSelectedListener: OnTagSelectedListener
) : ListAdapter<RalvoniaTagIdentifier, TagListAdapter.TagViewHolder>(TagListAdapter.TagDiffCallback()) {

  class TagViewHolder(itemView: View, val listener: OnTagSelectedListener) : RecyclerView.ViewHolder(itemView)
  class TagDiffCallback : DiffUtil.ItemCallback<RalvoniaTagIdentifier>() {
    /**
     * Identity uses full equality, while contents compare only the serial.
     */
    override fun areItemsTheSame(oldItem: RalvoniaTagIdentifier, newItem: RalvoniaTagIdentifier) = oldItem == newItem
    override fun areContentsTheSame(oldItem: RalvoniaTagIdentifier, newItem: RalvoniaTagIdentifier) = oldItem.serial == newItem.serial
  }

  /**
   * The layout resource id doubles as the view type, and onCreateViewHolder inflates it directly.
   */
  override fun getItemViewType(position: Int) = if (this.currentList[position].isKnown) R.layout.tag_known_item else R.layout.tag_unkown_item

  override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
    val tag = this.currentList[position]
    // For [known A, known B, unknown C], positions 0 and 2 are not repeats and show the subtitle,
    // while position 1 hides it.
    val isRepeated = position != 0 && this.getItem(position - 1).isKnown == tag.isKnown

    with(holder.itemView) {
      findViewById<TextView>(R.id.subtitle).isVisible = !isRepeated
      // Serial "ABC12345" shows as "2345"; serials of four characters or fewer show whole.
      findViewById<TextView>(R.id.tagName).text = tag.serial.takeLast(4)
      findViewById<TextView>(R.id.selectButton).setOnClickListener { holder.listener.onTagSelected(tag) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(
      itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false),
      listener = tagSelectedListener)

  fun interface OnTagSelectedListener {
    fun onTagSelected(tag: RalvoniaTagIdentifier)
  }
}
