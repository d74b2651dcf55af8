package com.ellero.filterchallenge.activities

import android.content.Intent
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityStartBinding

/**
 * Follows the intro. Start opens Home and finishes, so Back on Home does not return here.
 */
class StartActivity : BaseActivity<ActivityStartBinding>(ActivityStartBinding::inflate) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initActionView() {
        binding.linearStart.setOnClickListener {
            startActivity(Intent(this@StartActivity, HomeActivity::class.java))
            finish()
        }
    }
}
