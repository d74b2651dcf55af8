/*
 * Shows a bottom sheet with four lock options, highlights the one that is picked and reports its
 * index to onBtnDoneClick when the tick is pressed. The selected index lives in
 * iCurrOptionSelected, whose setter keeps the views in step; initData seeds it from currOption.
 * The companion keeps the last shown instance so that dismissDialog can close it.
 */
package com.ellero.filterchallenge.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetOptionBinding

class OptionBottomSheet(
    private val currOption: Int,
    private val onBtnDoneClick: (Int) -> Unit
) : BaseBottomSheet<BottomSheetOptionBinding>(BottomSheetOptionBinding::inflate) {
    /**
     * Indexes 0 to 3 map to lockCode, lockText, lockEmoij and lockZodiac, and -1 means nothing is
     * picked. Assigning the same value again is ignored. The done icon is set only when the value
     * is not -1. The setter touches binding, so it may only be assigned once the views exist.
     */
    private var iCurrOptionSelected: Int = -1
        set(value) {
            if (field == value) {
                return
            }
            setSelected(field, value)
            if (value != -1) {
                binding.tickOption.setImageResource(R.drawable.ic_done_option)
            }
            field = value
        }

    /**
     * Deselects the old view and selects the new one. For example, going from 1 to 3 clears
     * lockText and selects lockZodiac. An index outside 0 to 3 leaves that side unchanged.
     */
    private fun setSelected(old: Int, i: Int) {
        when (old) {
            0 -> binding.lockCode.isSelected = false
            1 -> binding.lockText.isSelected = false
            2 -> binding.lockEmoij.isSelected = false
            3 -> binding.lockZodiac.isSelected = false
        }
        when (i) {
            0 -> binding.lockCode.isSelected = true
            1 -> binding.lockText.isSelected = true
            2 -> binding.lockEmoij.isSelected = true
            3 -> binding.lockZodiac.isSelected = true
        }
    }

    override fun initData(args: Bundle?) {
        iCurrOptionSelected = currOption
    }

    override fun initView() {
        binding.lockCode.setOnClickListener {
            iCurrOptionSelected = 0
        }
        binding.lockText.setOnClickListener {
            iCurrOptionSelected = 1
        }
        binding.lockEmoij.setOnClickListener {
            iCurrOptionSelected = 2
        }
        binding.lockZodiac.setOnClickListener {
            iCurrOptionSelected = 3
        }
        binding.tickOption.setOnClickListener {
            // Passes the index as it stands, which is -1 if currOption was -1 and no option was
            // tapped.
            onBtnDoneClick(iCurrOptionSelected)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference only if it still points to this instance, so a newer sheet
        // shown in the meantime can still be dismissed.
        if (Companion.dialog == this) Companion.dialog = null
    }

    companion object {
        private var dialog: OptionBottomSheet? = null

        fun showDialog(
            fragmentManager: FragmentManager,
            currOption: Int,
            onBtnDoneClick: (Int) -> Unit
        ) {
            dialog = OptionBottomSheet(currOption, onBtnDoneClick)
            dialog?.show(fragmentManager, TAG)
        }

        fun dismissDialog() {
            dialog?.dismiss()
        }

        const val TAG = "OptionBottomSheet"
    }
}
