/*
 * Shows a searchable language list, marks the row whose name matches the stored
 * selectedEnglishLanguage, and saves a new choice on tap. The full list is kept in items and the
 * visible subset in filterItems. setItems fills both, the Filter rebuilds filterItems from items,
 * and binding and counting read only filterItems. A tap writes the name to getBaseConfig, calls
 * the listener, then rebinds every row so each check mark is re-derived from the stored name.
 */
package com.sellevel.anim.view.languages

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ItemViewLanguagesBinding
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.LanguageModel

class EnglishLanguagesAdapter(val activity: Activity) : RecyclerView.Adapter<EnglishLanguagesAdapter.ViewHolder>(), Filterable {
    private val items = ArrayList<LanguageModel>()
    /**
     * Visible subset of items; always a separate list from items.
     */
    private var filterItems = ArrayList<LanguageModel>()
    /**
     * Must be set through setOnClickListener before any row is tapped; a tap before then throws
     * because the property is lateinit.
     */
    private lateinit var onClickListener: (LanguageModel) -> Unit
    /**
     * -1 means no tap since creation or the last filter result, so the next tap on any row always
     * goes through.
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
                // An empty query copies all of items; otherwise rows whose name contains the
                // query, ignoring case, are kept, so "en" keeps both English and French. A new
                // list is built each time, so the shown list never aliases items.
                val result = if (key.isEmpty()) ArrayList(items) else {
                    val resultList = ArrayList<LanguageModel>()
                    for (row in items) {
                        if (row.name.contains(key, true)) resultList.add(row)
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The cast relies on performFiltering always storing an ArrayList in values; the
                // list swap and the tap-index reset happen together so stale positions are
                // dropped.
                filterItems = filterResults?.values as ArrayList<LanguageModel>
                lastSelectedPosition = -1
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(val binding: ItemViewLanguagesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(country: LanguageModel, position: Int) {
            binding.tvTitle.text = country.name
            // When the stored value is null the icon is left untouched, so a recycled row keeps
            // the check state from its previous binding.
            val selectedEnglish =activity.getBaseConfig().selectedEnglishLanguage
            if (selectedEnglish != null) {
                Log.d("fgjshh", "onBind: name:"+country.name)
                Log.d("fgjshh", "onBind: storedcode:"+selectedEnglish)
                // An empty name and an empty stored value would pass the case-insensitive match
                // below, so this branch forces the empty icon for that pair.
                if (country.name == "" && selectedEnglish == "")
                    binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
                else if (country.name.equals(selectedEnglish, true))
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                else
                    binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
            }
 // The flag is resolved by name at bind time, so flagName has to match a drawable resource name in
 // this app's package.
 val iconId = activity.resources.getIdentifier(country.flagName,"drawable",activity.packageName)
 binding.ivCountryFlag.setImageDrawable( activity.getDrawable(iconId))
            binding.root.setOnClickListener {
                // Position is the filtered-list index captured at bind time; a new filter result
                // clears the last tapped index.
                if (lastSelectedPosition != position) {
                    lastSelectedPosition = position
                    binding.ivSelected.setImageResource(R.drawable.ic_check_done)
                    // The name must be saved before notifyDataSetChanged: the rebind reads it
                    // back, so the new row shows the done icon and the previously chosen row
                    // clears.
                    activity.getBaseConfig().selectedEnglishLanguage = country.name
                    this@EnglishLanguagesAdapter.onClickListener(country)
                    notifyDataSetChanged()
                }
            }

        }
    }
}
