/*
 * Hosts a two-tab pager that switches only through the bottom tab views, and a floating button
 * that opens MainActivity after an optional interstitial. setTabLayout keeps the tab icons,
 * colours, title and the pager's page in step, and page changes call it again so both stay
 * matched. The creation tab is gated behind the storage permission sheet. Banner loading repeats
 * on every resume, and onStop tears down the permission sheet and the ad overlay left up by
 * showInterHome.
 */
package com.ellero.filterchallenge.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityHomeBinding
import com.ellero.filterchallenge.dialogs.PermissionBottomSheet
import com.ellero.filterchallenge.fragments.CreationFragment
import com.ellero.filterchallenge.fragments.TrendingFragment
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.calneza.squad.adslib.AdmobLib
import com.calneza.squad.adslib.rates.RatingDialog

class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    /**
     * When an activity launched through this launcher returns, the rating dialog may be offered,
     * whatever result code came back.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (AdsManager.isShowRating) {
            RatingDialog.showRateAppDialogAuto(this, supportFragmentManager, -1, email = getString(R.string.email_rating))
        }
    }

    override fun initData() {
        // Swiping is turned off, so pages change only through setTabLayout from the tab views or
        // the permission callback.
        binding.vpHome.isUserInputEnabled = false
        AdsManager.loadTryItNowAds(this@HomeActivity)
    }


    override fun initView() {
        binding.imgLanguage.setOnClickListener {
            startActivity(Intent(this@HomeActivity, LanguageActivity::class.java))
        }
        binding.floatBtn.setOnClickListener {
            showInterHome {
                startActivity(Intent(this@HomeActivity, MainActivity::class.java))
            }
        }
        binding.linearTrending.setOnClickListener {
            setTabLayout(0)
        }
        binding.linearCreating.setOnClickListener {
            // Without storage permission the creation tab opens only from the bottom sheet's
            // onGranted callback.
            if (PermissionBottomSheet.checkStoragePermission(this@HomeActivity)) {
                setTabLayout(1)
            } else {
                PermissionBottomSheet.showDialog(
                    supportFragmentManager,
                    onGranted = {
                        setTabLayout(1)
                    })
            }
        }

        setupViewPage()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * Runs navAction either right away or only after the interstitial closes. The close time is
     * stored in lastInterShown after navigating. vShowInterAds covers the screen while the ad is
     * up, and onStop hides it again.
     */
    private fun showInterHome(navAction: () -> Unit) {
        if (AdsManager.isShowInterHome) {
            binding.vShowInterAds.visibility = View.VISIBLE
            AdmobLib.showInterstitial(
                this@HomeActivity,
                model = AdsManager.INTER_HOME,
                onAdsClose = {
                    navAction()
                    AdsManager.lastInterShown = System.currentTimeMillis()
                })
        } else {
            navAction()
        }
    }

    override fun initActionView() {
    }


    private fun setupViewPage() {
        binding.vpHome.adapter = ViewPagerAdapter(this)
        // Keeps the tab bar in step when the page changes. setTabLayout then sets the same
        // currentItem again, and ViewPager2 does nothing for the page already shown, so the round
        // trip stops there.
        binding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTabLayout(position)
            }
        })
    }

    /**
     * Any value other than 0 selects the creation tab. For example, setTabLayout(1) or
     * setTabLayout(5) both show my_creation and move the pager to page 1. The active tab gets the
     * blue colour and the other gets grey.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setTabLayout(tab: Int) {
        binding.apply {
            if (tab == 0) {
                txtHome.setText(R.string.trending)
                imgTrending.setImageResource(R.drawable.trending)
                txtTrending.setTextColor(Color.parseColor("#6E88FF"))
                imgCreation.setImageResource(R.drawable.creation)
                txtCreation.setTextColor(Color.parseColor("#919094"))
                vpHome.currentItem = 0
            } else {
                txtHome.setText(R.string.my_creation)
                imgTrending.setImageResource(R.drawable.trending2)
                txtTrending.setTextColor(Color.parseColor("#919094"))
                imgCreation.setImageResource(R.drawable.creation2)
                txtCreation.setTextColor(Color.parseColor("#6E88FF"))
                vpHome.currentItem = 1
            }
        }
    }

    private fun showBanner() {
        // Only a remote value of exactly 1 shows and loads the collapsible banner. Any other value
        // leaves frBanner and viewLine as they already are.
        if (RemoteConfig.remoteBannerCollapsibleHome == 1L) {
            binding.frBanner.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            AdmobLib.loadAndShowBannerCollapsible(
                this@HomeActivity,
                AdsManager.BANNER_COLLAPSIBLE_HOME,
                binding.frBanner,
                binding.viewLine,
            )
        }
    }



    /**
     * Two pages: position 0 is TrendingFragment, and every other position, in practice only 1, is
     * CreationFragment.
     */
    class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> TrendingFragment()
                else -> CreationFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested again each time the activity comes back to the foreground.
        showBanner()
    }

    override fun onStop() {
        // The permission sheet is dismissed before the activity stops, so it is not left attached
        // while the screen is in the background.
        PermissionBottomSheet.dismissDialog()
        super.onStop()
        // Hides the ad overlay so it is gone when the user comes back, for example after
        // showInterHome opened MainActivity.
        binding.vShowInterAds.visibility = View.GONE
    }
}
