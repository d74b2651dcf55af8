/*
 * Shows eight trend tiles (two each for emoji, zodiac, code and number), and each click opens
 * PlayTrendActivity through the hosting HomeActivity's launcher. Every click first goes through
 * showInterHome, which may show an interstitial ad before running the navigation. Each resume
 * decides whether the second emoji tile is swapped for a native ad container. That decision rests
 * on a remote config flag and network state. The fragment assumes its activity is a HomeActivity
 * and throws ClassCastException otherwise.
 */
package com.ellero.filterchallenge.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.PlayTrendActivity
import com.ellero.filterchallenge.databinding.FragmentTrendingBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.ellero.filterchallenge.utils.gone
import com.ellero.filterchallenge.utils.visible
import com.calneza.squad.adslib.AdmobLib
import com.calneza.squad.adslib.utils.AdsHelper

class TrendingFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTrendingBinding
    /**
     * Holds the context only between onAttach and onDetach, and is null outside that window.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the returned root
        // is not attached to a parent here.
        binding = FragmentTrendingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every tile handler builds the same Intent. "image" carries the tile's drawable resource
        // id as an Int, and "option" carries its category string, for example trendZodiac2 sends
        // R.drawable.trend_zodiac2 with "zodiac". The launch goes through HomeActivity.launcher,
        // so any result returns to that activity, not to this fragment.
        binding.trendEmoji1.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_emoji1)
                intent.putExtra("option", "emoji")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendZodiac1.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_zodiac1)
                intent.putExtra("option", "zodiac")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendCode1.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_code1)
                intent.putExtra("option", "code")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendNumber1.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_number1)
                intent.putExtra("option", "number")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendEmoji2.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_emoji2)
                intent.putExtra("option", "emoji")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendZodiac2.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_zodiac2)
                intent.putExtra("option", "zodiac")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendCode2.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_code2)
                intent.putExtra("option", "code")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }
        binding.trendNumber2.setOnClickListener {
            showInterHome {
                val intent = Intent(requireContext(), PlayTrendActivity::class.java)
                intent.putExtra("image", R.drawable.trend_number2)
                intent.putExtra("option", "number")
                (requireActivity() as HomeActivity).launcher.launch(intent)
            }
        }

    }

    /**
     * When AdsManager.isShowInterHome is false, navAction runs at once. Otherwise, navigation runs
     * inside the callback handed to showInterstitial. That callback then stamps lastInterShown
     * with the current time, which presumably feeds later isShowInterHome decisions in AdsManager.
     */
    private fun showInterHome(navAction: () -> Unit) {
        if (AdsManager.isShowInterHome) {
            // The overlay is looked up through the activity with safe calls, so a missing view or
            // a detached fragment just skips showing it.
            val vShowInter = activity?.findViewById<View>(R.id.vShowInterAds)
            vShowInter?.visibility = View.VISIBLE
            AdmobLib.showInterstitial(requireActivity() as AppCompatActivity, AdsManager.INTER_HOME) {
                navAction.invoke()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a remote value of exactly 1 enables the native ad, and any other value keeps the
        // tile.
        val onNativeCondition = RemoteConfig.remoteNativeHome == 1L
        if (onNativeCondition && AdsHelper.isNetworkConnected(requireContext())) {
            // The native container takes the second emoji tile's place rather than being added
            // alongside it.
            binding.trendEmoji2.gone()
            binding.frNative.visible()

            AdmobLib.loadAndShowNative(
                requireActivity(),
                AdsManager.NATIVE_TRENDING_HOME,
                binding.frNative,
                layoutCustomNative = R.layout.admob_ad_template_home_custom,
            ) {
                // This callback reverses the swap, showing the tile again and hiding the ad
                // container.
                binding.trendEmoji2.visible()
                binding.frNative.gone()
            }

        } else {
            // Resets both views on each resume, so a swap made in an earlier resume does not
            // persist when the flag or network changes.
            binding.trendEmoji2.visible()
            binding.frNative.gone()
        }
    }

}
