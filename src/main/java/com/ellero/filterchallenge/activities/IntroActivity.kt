/*
 * Runs a three-page intro. Next advances the page, and on the last page it goes to StartActivity,
 * optionally after an interstitial. Page changes restyle the indicator dots, the Next text colour
 * and the background, and page 1 alone can show a native ad. Back steps one page back, or leaves
 * from the first page. initData must run before initView, because the pager adapter is created
 * there.
 */
package com.ellero.filterchallenge.activities

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2

import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.adapters.IntroViewPagerAdapter
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityIntroBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.ellero.filterchallenge.utils.visible
import com.calneza.squad.adslib.AdmobLib

class IntroActivity : BaseActivity<ActivityIntroBinding>(ActivityIntroBinding::inflate) {
    /**
     * Created in initData and bound in initView; touching it before initData has run throws.
     */
    private lateinit var mAdapter: IntroViewPagerAdapter
    override fun initData() {
        // Any non-zero remote value starts loading the home interstitial here, ahead of
        // HomeActivity, which shows it from its floating button.
        if (RemoteConfig.remoteInterHome != 0L) {
            AdmobLib.loadInterstitial(
                this@IntroActivity,
                AdsManager.INTER_HOME
            )
        }
        mAdapter = IntroViewPagerAdapter(this)
    }

    override fun initView() {
        binding.vpIntro.adapter = mAdapter
        // Pages 0 and 1 only move forward one page. Page 2 leaves the intro, and the interstitial
        // is shown first only when remoteInterIntro is exactly 1.
        binding.btnNext.setOnClickListener {
            when (binding.vpIntro.currentItem) {
                0 -> binding.vpIntro.currentItem = 1

                1 -> binding.vpIntro.currentItem = 2

                2 -> {
                    if (RemoteConfig.remoteInterIntro == 1L) {
                        // The overlay stays up while the ad is open, and onStop hides it after
                        // goToHome has left the screen.
                        binding.vShowInterAds.visibility = View.VISIBLE
                        AdmobLib.showInterstitial(
                            this@IntroActivity,
                            AdsManager.INTER_INTRO,
                            _maxClickConfig = true,
                            onAdsClose = {
                                goToHome()
                            })
                    } else {
                        goToHome()
                    }
                }
            }
        }
        val callback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Each branch marks its own dot with switch_intro1 and resets the other two. Pages
                // 0 and 2 hide the native frame, so the ad only shows on page 1.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            binding.intro1.setImageResource(R.drawable.switch_intro1)
                            binding.intro2.setImageResource(R.drawable.switch_intro2)
                            binding.intro3.setImageResource(R.drawable.switch_intro2)
                            binding.btnNext.setTextColor(Color.parseColor("#3AB2B0"))
                            binding.constIntro.setBackgroundColor(Color.parseColor("#3AB2B0"))
                            binding.frNativeIntro.visibility = View.GONE
                        }

                        1 -> {
                            binding.intro2.setImageResource(R.drawable.switch_intro1)
                            binding.intro1.setImageResource(R.drawable.switch_intro2)
                            binding.intro3.setImageResource(R.drawable.switch_intro2)
                            binding.btnNext.setTextColor(Color.parseColor("#63ACF0"))
                            binding.constIntro.setBackgroundColor(Color.parseColor("#63ACF0"))
                            // The frame is made visible and showNative is called again on every
                            // visit to page 1, not only the first.
                            if (RemoteConfig.remoteNativeIntro == 1L) {
                                binding.frNativeIntro.visible()
                                AdmobLib.showNative(
                                    this@IntroActivity,
                                    AdsManager.NATIVE_INTRO,
                                    binding.frNativeIntro,
                                    layoutCustomNative = R.layout.admob_ad_template_medium_custom
                                )
                            }
                        }

                        2 -> {
                            binding.intro3.setImageResource(R.drawable.switch_intro1)
                            binding.intro2.setImageResource(R.drawable.switch_intro2)
                            binding.intro1.setImageResource(R.drawable.switch_intro2)
                            binding.btnNext.setTextColor(Color.parseColor("#DD6B6B"))
                            binding.constIntro.setBackgroundColor(Color.parseColor("#DD6B6B"))
                            binding.frNativeIntro.visibility = View.GONE

                        }
                    }
                }
            }
        binding.vpIntro.registerOnPageChangeCallback(callback)
    }
    /**
     * Enabled from the start. From page 2, back goes to page 1, and from page 1 it goes to page 0.
     * On page 0, or any page outside 1..2, the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.vpIntro.currentItem in 1..2) {
                binding.vpIntro.currentItem -= 1
            } else {
                finish()
            }
        }
    }
    override fun initActionView() {
        // Tying the callback to this activity's lifecycle means it handles back only while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Finishing removes the intro from the back stack, so back from StartActivity does not return
     * here.
     */
    fun goToHome() {
        startActivity(Intent(this@IntroActivity, StartActivity::class.java))
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Clears the ad overlay that the last page shows before the interstitial.
        binding.vShowInterAds.visibility = View.GONE
    }
}
