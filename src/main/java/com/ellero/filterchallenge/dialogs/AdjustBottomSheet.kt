/*
 * Bottom sheet for picking a CameraView filter. It opens with the caller's current filter
 * highlighted, each row click moves the highlight, and the tick button passes the highlighted
 * filter to the callback and closes the sheet. Highlight state lives in the filterSelected setter,
 * which clears the old row before marking the new one. The companion keeps the last shown sheet so
 * dismissDialog can close it from outside.
 */
package com.ellero.filterchallenge.dialogs

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetAdjustBinding
import com.otaliastudios.cameraview.filter.Filters

class AdjustBottomSheet(private val currentFilter: Filters, private val onDoneClick: (Filters) -> Unit) :
    BaseBottomSheet<BottomSheetAdjustBinding>(BottomSheetAdjustBinding::inflate) {
    /**
     * Setter keeps one row selected: clicking the already selected row returns early, otherwise
     * the old row is unselected and the new one selected, e.g. SEPIA to VIGNETTE clears
     * lClassicFilter and sets lVignetteFilter.
     */
    private var filterSelected: Filters? = null
        set(value) {
            if (field == value) return
            this.filterSelected?.let { setSelected(it, false) }
            value?.let { setSelected(value, true) }
            field = value
        }

    override fun initData(args: Bundle?) {
        filterSelected = currentFilter
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { dismiss() }
        binding.tickAdjust.setOnClickListener {
            filterSelected?.let {
                onDoneClick(it)
                dismiss()
            }
        }
        binding.lNoneFilter.setOnClickListener { filterSelected = Filters.NONE }
        binding.lSharpnessFilter.setOnClickListener { filterSelected = Filters.SHARPNESS }
        binding.lDocumentFilter.setOnClickListener { filterSelected = Filters.DOCUMENTARY }
        binding.lClassicFilter.setOnClickListener { filterSelected = Filters.SEPIA }
        binding.lVignetteFilter.setOnClickListener { filterSelected = Filters.VIGNETTE }
        binding.lBlackWhiteFilter.setOnClickListener { filterSelected = Filters.BLACK_AND_WHITE }
    }

    private fun setSelected(filters: Filters, isSelected: Boolean) {
        // Any filter other than the five listed maps to the None row, so a current filter outside
        // this set highlights lNoneFilter.
        when (filters) {
            Filters.SHARPNESS -> binding.lSharpnessFilter.isSelected = isSelected
            Filters.DOCUMENTARY -> binding.lDocumentFilter.isSelected = isSelected
            Filters.SEPIA -> binding.lClassicFilter.isSelected = isSelected
            Filters.VIGNETTE -> binding.lVignetteFilter.isSelected = isSelected
            Filters.BLACK_AND_WHITE -> binding.lBlackWhiteFilter.isSelected = isSelected
            else -> binding.lNoneFilter.isSelected = isSelected
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference, unless a newer sheet holds it, so the companion does not
        // hold a destroyed sheet.
        if (Companion.dialog == this) Companion.dialog = null
    }

    companion object {
        const val TAG = "AdjustBottomSheet"
        private var dialog: AdjustBottomSheet? = null

        fun showDialog(
            fragmentManager: FragmentManager,
            currentFilter: Filters,
            onBtnDoneClick: (Filters) -> Unit
        ) {
            try {
                // Each call builds a new sheet and replaces the stored reference; an earlier sheet
                // that is still showing is not dismissed here.
                dialog = AdjustBottomSheet(currentFilter, onBtnDoneClick)
                dialog?.show(fragmentManager, TAG)
            } catch (exception: NoSuchMethodException) {
                val err = exception.message
                exception.printStackTrace()
                Log.e(TAG, "showDialog: $err\n${Unit}")
            }
        }

        fun dismissDialog() {
            dialog?.dismiss()
        }
    }
}
