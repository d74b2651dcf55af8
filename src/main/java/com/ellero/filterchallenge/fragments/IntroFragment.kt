/*
 * Shows one of three intro screens picked by an integer position taken from the fragment
 * arguments. For that position it loads an image with Glide, sets the message text and colors the
 * background. All of this happens in initView.
 */
package com.ellero.filterchallenge.fragments

import android.graphics.Color
import com.bumptech.glide.Glide
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseFragment
import com.ellero.filterchallenge.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment<FragmentIntroBinding>(FragmentIntroBinding::inflate) {

    private val ARG_OBJECT = "position"

    override fun initView() {
        // With no arguments bundle nothing is set, and the layout keeps its own content.
        arguments?.let {
            // getInt gives 0 when the key is absent, so a bundle without it shows the first
            // screen.
            fragmentPosition(it.getInt(ARG_OBJECT))
        }
    }

    override fun initActionView() {

    }

    override fun initData() {

    }

    private fun fragmentPosition(position: Int) {
        when (position) {
            0 -> {
                Glide.with(this).load(R.drawable.img_intro1).into(binding.ivIntro)
                binding.tvMessage.text = getString(R.string.message_intro_1)
                binding.constFgIntro.setBackgroundColor(Color.parseColor("#3AB2B0"))
            }
            1 -> {
                Glide.with(this).load(R.drawable.img_intro2).into(binding.ivIntro)
                binding.tvMessage.text = getString(R.string.message_intro_2)
                binding.constFgIntro.setBackgroundColor(Color.parseColor("#63ACF0"))
            }
            else -> {
                // Position 2 and every other value, including negatives, land here.
                Glide.with(this).load(R.drawable.img_intro3).into(binding.ivIntro)
                binding.tvMessage.text = getString(R.string.message_intro_3)
                binding.constFgIntro.setBackgroundColor(Color.parseColor("#DD6B6B"))
            }
        }
    }

}
