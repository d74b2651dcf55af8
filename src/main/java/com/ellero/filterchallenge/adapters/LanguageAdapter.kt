/*
 * Displays languages as radio-style rows and keeps one selected language. A tap or
 * setSelectedPositionLanguage stores the choice and rebinds every row with notifyDataSetChanged,
 * so onBindViewHolder styles the chosen row and restyles the old one; getSelectedPositionLanguage
 * reads the choice back. The host learns of selection through onFirstSelect.
 */
package com.ellero.filterchallenge.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.databinding.ItemLanguageBinding
import com.ellero.filterchallenge.models.LanguageModel

class LanguageAdapter(
    private val context: Context,
    private val languageList: List<LanguageModel>,
    private val onFirstSelect: () -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    // Notifies onFirstSelect when a language is set while none was selected yet
    private var selectedLanguage: LanguageModel? = null
        set(value) {
            if (field == null) {
                onFirstSelect()
            }
            field = value
        }

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languageList[position]
        // Matched by equality with the stored model, so which row looks selected depends on
        // LanguageModel's equals; with nothing selected, every row takes the unselected branch.
        if (selectedLanguage == item) {
            holder.binding.layoutRoot.setBackgroundResource(R.drawable.bg_language_selected)
            holder.binding.ivRadio.setImageResource(R.drawable.ic_checked_language)
            holder.binding.languageName.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            holder.binding.ivLanguage.setBackgroundResource(R.drawable.bg_icon_language)
        } else {
            holder.binding.layoutRoot.setBackgroundResource(R.drawable.bg_language_unselected)
            holder.binding.ivRadio.setImageResource(R.drawable.ic_unchecked_language)
            holder.binding.languageName.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            holder.binding.ivLanguage.setBackgroundResource(R.drawable.bg_icon_unlanguage)
        }
        holder.binding.apply {
            ivLanguage.setImageResource(item.img)
            languageName.text = context.getString(item.name)
            // Single-line horizontal scrolling plus isSelected is what a marquee TextView needs to
            // scroll a name that is too long for the row.
            languageName.setHorizontallyScrolling(true)
            languageName.isSelected = true
        }
        holder.itemView.setOnClickListener {
            selectedLanguage = item
            // Rebinds all rows because the previously selected position is not kept.
            notifyDataSetChanged()
            // Runs on every tap, in addition to the setter's call when nothing was selected
            // before.
            onFirstSelect()
        }
    }

    fun getSelectedPositionLanguage(): LanguageModel? {
        return selectedLanguage
    }

    fun setSelectedPositionLanguage(language: LanguageModel) {
        // Goes through the setter, so onFirstSelect also fires here if nothing was selected yet.
        selectedLanguage = language
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return languageList.size
    }
}
