/*
 * Language list adapter tied to the stored selectedHindiLanguage: it filters by name, shows a flag
 * and a check mark per row, and records the tapped language. setItems loads items and filterItems
 * together, the Filter swaps in a new filterItems built from items, and onBindViewHolder and
 * getItemCount read only filterItems. Check marks come from comparing each name with the stored
 * value, so after a tap saves a new name, notifyDataSetChanged redraws all of them.
 */
package com.sellevel.anim.view.languages

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ItemViewLanguagesBinding
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.LanguageModel

class HindiLanguagesAdapter(val activity: Activity) : RecyclerView.Adapter<HindiLanguagesAdapter.ViewHolder>() , Filterable {
    private val items = ArrayList<LanguageModel>()
    /**
     * Rows currently shown; always a separate list from items.
     */
    private var filterItems = ArrayList<LanguageModel>()
    private lateinit var onClickListener: (LanguageModel) -> Unit
    /**
     * Filtered-list index of the last handled tap; -1 lets the first tap through, and also the
     * first tap after each filter result.
     */
    private var lastSelectedPosition: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemViewLanguagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the source list and resets the shown list to all of it; lastSelectedPosition is not
     * changed here.
     */
    fun setItems(items: List<LanguageModel>) {
        this.items.clear()
        this.filterItems.clear()
        this.items.addAll(items)
        this.filterItems.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: (LanguageModel) -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(filterItems[position], position)
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val key = charSequence.toString()
                // With no query every item is copied; a query keeps names that contain it in any
                // case, so "IN" keeps "Hindi".
                val filtered = if (key.isEmpty()) ArrayList(items) else {
                    val resultList = ArrayList<LanguageModel>()
                    for (row in items) {
                        if (row.name.contains(key, true)) resultList.add(row)
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Filter delivers this on the main thread after performFiltering, so replacing the
                // list and calling notifyDataSetChanged here keep the adapter and the RecyclerView
                // in step.
                filterItems = filterResults?.values as ArrayList<LanguageModel>
                lastSelectedPosition = -1
                notifyDataSetChanged()
            }
        }
    }
    inner class ViewHolder(val binding: ItemViewLanguagesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(country: LanguageModel, position: Int) {
            binding.tvTitle.text = country.name
            val selectedHindi = activity.getBaseConfig().selectedHindiLanguage

            if (selectedHindi != null) {
                // When both names are empty the row gets the empty icon, even though equals would
                // match them. A null stored value skips all three branches and leaves the icon as
                // it was.
                if (country.name == "" && selectedHindi == "")
                    binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
                else if (country.name.equals(selectedHindi, true))
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                else
                    binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
            }
            val iconId = activity.resources.getIdentifier(
                country.flagName,
                "drawable",
                activity.packageName
            )
            // getIdentifier looks up the drawable in this package whose resource name equals
            // flagName.
            binding.ivCountryFlag.setImageDrawable(activity.getDrawable(iconId))
            binding.root.setOnClickListener {
                // Ignores repeat taps on the same filtered position until the filter changes.
                if (lastSelectedPosition != position) {
                    lastSelectedPosition = position
                    // The done icon is set on the tapped row right away; the rebind that follows
                    // then redraws every row from the name saved on the next line.
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                    activity.getBaseConfig().selectedHindiLanguage = country.name
                    this@HindiLanguagesAdapter.onClickListener(country)
                    notifyDataSetChanged()
                }
            }


        }
    }
}
