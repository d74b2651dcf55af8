/*
 * Bottom sheet for choosing a level of 100, 50 or 5 with the easy, medium and high buttons. It
 * opens with the caller's current level checked, the levelSelected setter moves the check and text
 * color between buttons, and Done passes the chosen level to the callback before dismissing. The
 * companion stores the last shown sheet for dismissDialog.
 */
package com.ellero.filterchallenge.dialogs

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetLevelBinding

class LevelBottomSheet(private val currLevel: Long, private val onDoneClick: (Long) -> Unit) :
    BaseBottomSheet<BottomSheetLevelBinding>(BottomSheetLevelBinding::inflate) {
    /**
     * No equality check here: setting the same value unchecks and then rechecks that button, so it
     * ends up checked; clearing the old value before marking the new one is what makes that case
     * work.
     */
    private var levelSelected: Long? = null
        set(value) {
            this.levelSelected?.let { setSelected(it, false) }
            value?.let { setSelected(it, true) }
            field = value
        }

    override fun initData(args: Bundle?) {
        levelSelected = currLevel
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            levelSelected?.let { onDoneClick(it) }
            dismiss()
        }
        binding.easy.setOnClickListener { levelSelected = 100 }
        binding.medium.setOnClickListener { levelSelected = 50 }
        binding.high.setOnClickListener { levelSelected = 5 }
    }

    private fun setSelected(level: Long, isSelected: Boolean) {
        // Only 5 and 50 have their own branches; every other value, such as 100 or a current level
        // of 20, checks the easy button.
        when (level) {
            5L -> {
                binding.high.isChecked = isSelected
                binding.high.setTextColor(
                    Color.parseColor(
                        if (isSelected) "#FFFFFF" else "#6E88FF"
                    )
                )
            }

            50L -> {
                binding.medium.isChecked = isSelected
                binding.medium.setTextColor(
                    Color.parseColor(
                        if (isSelected) "#FFFFFF" else "#6E88FF"
                    )
                )
            }

            else -> {
                binding.easy.isChecked = isSelected
                binding.easy.setTextColor(
                    Color.parseColor(
                        if (isSelected) "#FFFFFF" else "#6E88FF"
                    )
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference, unless a newer sheet holds it, so dismissDialog cannot
        // reach a destroyed sheet.
        if (Companion.dialog == this) Companion.dialog = null
    }

    companion object {
        const val TAG = "LevelBottomSheet"
        private var dialog: LevelBottomSheet? = null

        fun showDialog(
            fragmentManager: FragmentManager,
            currLevel: Long,
            onBtnDoneClick: (Long) -> Unit
        ) {
            // Replaces the stored sheet on every call without dismissing one that is already
            // shown.
            dialog = LevelBottomSheet(currLevel, onBtnDoneClick)
            dialog?.show(fragmentManager, TAG)
        }

        fun dismissDialog() {
            dialog?.dismiss()
        }
    }
}
