package com.ellero.filterchallenge.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.calneza.squad.adslib.AdmobLib
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityShareBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.ellero.filterchallenge.utils.setOnUnDoubleClickListener
import com.ellero.filterchallenge.utils.shareVideo

/**
 * Shown after a save: shares the saved video from the "uriVideo" extra (a MediaStore content URI
 * as a String) or goes back to Home.
 */
class ShareActivity : BaseActivity<ActivityShareBinding>(ActivityShareBinding::inflate) {

    private var uri: Uri? = null

    override fun initData() {
        uri = intent.getStringExtra("uriVideo")?.let { Uri.parse(it) }
    }

    override fun initView() {
        // The banner appears only when the remote value is exactly 1.
        if (RemoteConfig.remoteBannerCollapsibleSuccessfully == 1L) {
            binding.frBanner.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            AdmobLib.loadAndShowBannerCollapsible(
                this@ShareActivity,
                AdsManager.BANNER_COLLAPSIBLE_SUCCESSFULLY,
                binding.frBanner,
                binding.viewLine,
            )
        }
    }

    override fun initActionView() {
        binding.linearShare.setOnUnDoubleClickListener {
            uri?.let { shareVideo(it) }
        }
        // CLEAR_TOP returns to the Home below in the back stack instead of opening a second one.
        binding.backHome.setOnUnDoubleClickListener {
            startActivity(Intent(this@ShareActivity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }
}
