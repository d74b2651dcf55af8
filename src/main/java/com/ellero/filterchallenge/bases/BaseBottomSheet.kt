/*
 * Base for view-binding bottom sheets: onCreateView inflates the binding with the subclass's
 * inflate function and returns its root, then onViewCreated calls initData with the saved state
 * and initView, so both hooks can use binding.
 */
package com.ellero.filterchallenge.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BottomSheetDialogFragment() {
    lateinit var binding : VB
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false so the view is not attached to container here; the fragment attaches the
        // returned root itself.
        binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    abstract fun initData(args: Bundle?)
    abstract fun initView()
}
