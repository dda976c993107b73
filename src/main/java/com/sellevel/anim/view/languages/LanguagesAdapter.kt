/*
 * A RecyclerView adapter that lists languages with a flag, a check mark on the current language,
 * and a filter by name. It keeps the full list and the shown subset apart; binding and item count
 * read only the subset. A row click writes the language code to the base config and forwards the
 * model to the listener registered with setOnClickListener, which must be set before any click.
 * The check mark is decided from LanguageActivity.selectedLanguage on each bind, not from the
 * clicked position.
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

class LanguagesAdapter(val activity: Activity) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>(),
    Filterable {
    /**
     * Full unfiltered list; every filter pass reads from it.
     */
    private val items = ArrayList<LanguageModel>()
    /**
     * Rows currently shown; publishResults replaces it with each filter result.
     */
    private var filterItems = ArrayList<LanguageModel>()

    /**
     * Index of the last clicked row within filterItems, or -1 for none; reset on every list change
     * so an index from an old list cannot swallow a click.
     */
    private var lastSelectedPosition = -1


    /**
     * Declared lateinit, so a row click before setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (LanguageModel) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Fills both lists with the same contents, so the adapter starts out unfiltered.
     */
    fun setItems(items: List<LanguageModel>) {
        this.items.clear()
        this.filterItems.clear()
        this.items.addAll(items)
        this.filterItems.addAll(items)
        lastSelectedPosition = -1
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (LanguageModel) -> Unit) {
        onClickListener = listener
    }


    inner class ViewHolder(val binding: ItemViewLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(country: LanguageModel, position: Int) {

            binding.tvTitle.text = country.name
            Log.d("fgjshh", "onBind: code:" + country.code)
            Log.d("fgjshh", "onBind: storedcode:" + LanguageActivity.selectedLanguage)
            // Case is ignored, so a code of "EN" matches a stored "en".
            if (country.code.equals(LanguageActivity.selectedLanguage, ignoreCase = true)) {
                binding.ivSelected.setImageResource(R.drawable.ic_check_done)
            } else {
                binding.ivSelected.setImageResource(R.drawable.ic_check_empty)
            }
            // Flag drawable is looked up by its resource name
            val resourceId: Int = activity.resources.getIdentifier(
                country.flagName,
                "drawable",
                activity.packageName
            )
            // getIdentifier returns 0 when no drawable carries flagName.
            binding.ivCountryFlag.setImageDrawable(activity.getDrawable(resourceId))
            binding.root.setOnClickListener {
                // A repeated click on the row already chosen does nothing.
                if (lastSelectedPosition == position) return@setOnClickListener

                lastSelectedPosition = position
                binding.ivSelected.setImageResource(R.drawable.ic_check_done)

                // The config is written before the listener runs, so the listener sees the new
                // language.
                activity.getBaseConfig().appLanguage = country.code
                this@LanguagesAdapter.onClickListener.invoke(country)

                // Rebinds every row so the check marks are recomputed.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = filterItems[position]
        holder.onBind(country, position)
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query uses a copy of the items list.
                val result = if (charString.isEmpty()) {
                    ArrayList(items)
                } else {
                    val filteredList = ArrayList<LanguageModel>()
                    for (item in items) {
                        // Substring match ignoring case, so "ng" keeps "English".
                        if (item.name.contains(charString, ignoreCase = true)) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()

                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filterItems = filterResults?.values as ArrayList<LanguageModel>
                // Positions now refer to the new list, so the old index is dropped.
                lastSelectedPosition = -1
                notifyDataSetChanged()
            }
        }
    }
}
