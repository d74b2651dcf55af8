/*
 * Lets the user pick a language from a list, stores the chosen position in
 * Common.selectedLanguage, then restarts the app on either the intro screen or the home screen.
 * The boolean extra read into isFromHome drives every branch: it decides whether a back button
 * appears, whether the saved choice is preselected, which native ad call is made and where
 * applyLanguage navigates. The other hooks read isFromHome, so the value from initData must be in
 * place before they run. Tapping Done may first show an interstitial ad behind the vShowInterAds
 * overlay, which onStop hides again.
 */
package com.ellero.filterchallenge.activities

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.adapters.LanguageAdapter
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityLanguageBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.Constants
import com.ellero.filterchallenge.utils.RemoteConfig
import com.ellero.filterchallenge.utils.gone
import com.ellero.filterchallenge.utils.visible
import com.calneza.squad.adslib.AdmobLib

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {

    /**
     * Read once when the activity is built, so a remote config change made while the screen is
     * open is not seen until it is recreated.
     */
    private val isShowNative = RemoteConfig.remoteNativeLanguage == 1L
    private var adapter: LanguageAdapter? = null
    /**
     * Defaults to true, the same default used for the extra, so an intent without the extra is
     * handled as coming from home.
     */
    private var isFromHome = true

    override fun initData() {
        isFromHome = intent.getBooleanExtra(Constants.LANGUAGE_EXTRA, true)
    }

    override fun initView() {
        initLanguage()
    }

    override fun initActionView() {
        if (isFromHome) {
            binding.ivBack.visible()
            binding.ivBack.setOnClickListener {
                finish()
            }
        } else {
            binding.ivBack.gone()
        }

        binding.ivDone.setOnClickListener {
            // A null position means no choice is available, so the user gets a toast and nothing
            // is saved.
            val selectedPosition = adapter?.getSelectedPositionLanguage()
            if (selectedPosition == null) {
                Toast.makeText(this, R.string.please_select_language, Toast.LENGTH_SHORT).show()
            } else {
                Common.selectedLanguage = selectedPosition
                if (RemoteConfig.remoteInterLanguage == 1L) {
                    // The overlay stays visible while the ad flow runs and is cleared only in
                    // onStop.
                    binding.vShowInterAds.visibility = View.VISIBLE
                    AdmobLib.showInterstitial(
                        this, AdsManager.INTER_LANGUAGE
                    ) {
                        // Navigation happens inside the ad callback, so the next screen opens only
                        // once the interstitial flow reports back.
                        applyLanguage()
                    }
                } else {
                    applyLanguage()
                }
            }
        }
    }

    /**
     * Both branches clear the task, so the new screen becomes the root and nothing earlier, this
     * screen included, stays on the back stack.
     */
    fun applyLanguage() {
        if (!isFromHome) {
            val intent = Intent(this, IntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun initLanguage() {
        // The item callback only shows the second native ad when opened outside home with native
        // ads enabled, so each pick in that flow calls showNative again.
        adapter = LanguageAdapter(this, Common.getLanguageList()) {
            if (isShowNative && !isFromHome) {
                binding.frNative.visibility = View.VISIBLE
                AdmobLib.showNative(
                    this,
                    AdsManager.NATIVE_LANGUAGE_2,
                    binding.frNative,
                    layoutCustomNative = R.layout.admob_ad_template_medium_custom
                )
            }
        }

        binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.adapter = adapter
        // Only the home flow preselects the saved language; otherwise the adapter's own starting
        // selection is kept.
        if (isFromHome) {
            adapter?.setSelectedPositionLanguage(Common.selectedLanguage)
        }
    }

    /**
     * Runs on every return to the foreground, so the native ad calls below repeat each time the
     * screen resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isFromHome) {
            if (isShowNative) {
                binding.frNative.visibility = View.VISIBLE
                AdmobLib.loadAndShowNative(
                    this,
                    AdsManager.NATIVE_LANGUAGE,
                    binding.frNative,
                    isNativeSmall = true,
                    layoutCustomNative = R.layout.admob_ad_template_medium_custom
                )
            }
        } else {
            // In the non-home flow the intro screen's ads are loaded here, before applyLanguage
            // opens IntroActivity.
            AdsManager.loadIntroAds(this)

            if (isShowNative) {
                binding.frNative.visibility = View.VISIBLE
                AdmobLib.showNative(
                    this,
                    AdsManager.NATIVE_LANGUAGE,
                    binding.frNative,
                    isNativeSmall = true,
                    layoutCustomNative = R.layout.admob_ad_template_medium_custom
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.vShowInterAds.visibility = View.GONE
    }
}
