/*
 * Previews a trend image and sends Try it now to the creation screen named by the launching
 * intent's option. initData stores the image and option, initView chooses the click behavior from
 * them, and navTo maps the option to an activity. Each interstitial path first shows a cover view,
 * which onStop hides again.
 */
package com.ellero.filterchallenge.activities

import android.content.Intent
import android.view.View
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityPlayTrendBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.calneza.squad.adslib.AdmobLib

class PlayTrendActivity :
    BaseActivity<ActivityPlayTrendBinding>(ActivityPlayTrendBinding::inflate) {
    private var optionTrend: String? = null

    /**
     * The default is always overwritten in initData; a missing "image" extra yields 0, which
     * initView treats as no trend.
     */
    private var imageTrend = R.drawable.trend_emoji1
    override fun initData() {
        loadAdsCreateScreen()
        imageTrend = intent.getIntExtra("image", 0)
        optionTrend = intent.getStringExtra("option")

    }

    override fun initView() {
        // Example: launched without "image", imageTrend is 0, so trend_emoji1 is shown and the tap
        // opens EmotionActivity with no interstitial and without finishing this screen.
        if (imageTrend == 0) {
            binding.imgPlaytrend.setImageResource(R.drawable.trend_emoji1)
            binding.tryitnow.setOnClickListener {
                startActivity(Intent(this, EmotionActivity::class.java))
            }
        } else {
            binding.imgPlaytrend.setImageResource(imageTrend)
            binding.tryitnow.setOnClickListener {
                if (AdsManager.isShowInterTryItNow) {
                    binding.vShowInterAds.visibility = View.VISIBLE
                    AdmobLib.showInterstitial(this, AdsManager.INTER_TRY_IT_NOW) {
                        navTo()
                        // Set inside the interstitial callback, after navTo, as the time of the
                        // last interstitial.
                        AdsManager.lastInterShown = System.currentTimeMillis()
                    }
                } else navTo()
            }
        }
    }

    override fun initActionView() {
        binding.back.setOnClickListener {
            if (AdsManager.isShowInterBackTryItNow) {
                binding.vShowInterAds.visibility = View.VISIBLE
                AdmobLib.showInterstitial(this, AdsManager.INTER_BACK_TRY_IT_NOW) {
                    finish()
                    AdsManager.lastInterShown = System.currentTimeMillis()
                }
            } else {
                finish()
            }
        }

    }

    fun navTo() {
        // A null option or any value other than the four below matches no branch, so the tap does
        // nothing and this screen stays open.
        when (optionTrend) {
            "number" -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            "zodiac" -> {
                startActivity(Intent(this, ZodiacActivity::class.java))
                finish()
            }

            "code" -> {
                startActivity(Intent(this, TextActivity::class.java))
                finish()
            }

            "emoji" -> {
                startActivity(Intent(this, EmotionActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen requests the native ad again.
        if (RemoteConfig.remoteNativeTryItNow == 1L) {
            binding.frNative.visibility = View.VISIBLE
            AdmobLib.loadAndShowNative(
                this,
                AdsManager.NATIVE_TRY_IT_NOW,
                binding.frNative,
                false,
                R.layout.admob_ad_template_small_custom
            )
        }

    }

    override fun onStop() {
        super.onStop()
        binding.vShowInterAds.visibility = View.GONE
    }

    /**
     * Preloads interstitials for later screens; interSuccessfully is the unit that
     * SaveVideoActivity.showInter displays.
     */
    private fun loadAdsCreateScreen() {
        if (RemoteConfig.remoteInterBackCreate == 1L) AdmobLib.loadInterstitial(
            this, AdsManager.interBackCreate
        )

        if (RemoteConfig.remoteInterSuccessfully == 1L) AdmobLib.loadInterstitial(
            this, AdsManager.interSuccessfully
        )
    }

}
