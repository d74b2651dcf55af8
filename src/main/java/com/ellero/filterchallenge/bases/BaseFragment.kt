/*
 * Base for view-binding fragments, built like BaseBottomSheet: onCreateView inflates the binding
 * and returns its root, and onViewCreated runs the three init hooks.
 */
package com.ellero.filterchallenge.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same order as BaseActivity, after the view exists.
        initData()
        initView()
        initActionView()
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initActionView()
}
