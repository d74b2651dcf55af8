/*
 * Shows whether camera and audio recording are granted and lets the user request each one by
 * tapping its row or its switch. initPermissions is the one place that refreshes the switches, the
 * Continue button and the status colour. It is called from initView and again from both result
 * callbacks, so the screen follows whatever the system dialog or the settings page changed.
 * Continue appears only when both permissions are granted and returns RESULT_OK, while Skip closes
 * the screen without setting a result.
 */
package com.ellero.filterchallenge.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityPermissionBinding
import com.ellero.filterchallenge.utils.checkPermissionGranted

class PermissionActivity :
    BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {
    override fun initView() {
        initPermissions()
        binding.tvPerCamera.isSelected = true
        binding.tvPerRecorder.isSelected = true
    }

    private fun initPermissions() {
        val isCameraGranted = checkPermissionGranted(Manifest.permission.CAMERA)
        binding.switchCamera.isChecked = isCameraGranted
        // A granted permission leaves its switch checked but disabled and its row not clickable,
        // so it cannot be requested again.
        binding.switchCamera.isEnabled = !isCameraGranted
        binding.linearCamera.isClickable = !isCameraGranted

        val isRecordGranted = checkPermissionGranted(Manifest.permission.RECORD_AUDIO)
        binding.switchRecord.isChecked = isRecordGranted
        binding.switchRecord.isEnabled = !isRecordGranted
        binding.linearRecord.isClickable = !isRecordGranted
        // Continue is made INVISIBLE rather than GONE, so it keeps its space in the layout while
        // hidden.
        if (isCameraGranted && isRecordGranted) {
            binding.txtContinue.visibility = View.VISIBLE
            binding.txtPermission.setTextColor(Color.parseColor("#1ABA3D"))
        } else {
            binding.txtContinue.visibility = View.INVISIBLE
            binding.txtPermission.setTextColor(Color.parseColor("#BA1A1A"))
        }
    }

    override fun initActionView() {
        binding.txtContinue.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.tvSkip.setOnClickListener {
            // No result is set here, so the caller receives the default cancelled result.
            finish()
        }
        binding.linearCamera.setOnClickListener {
            requestPermission(Manifest.permission.CAMERA)
        }
        binding.switchCamera.setOnClickListener {
            requestPermission(Manifest.permission.CAMERA)
        }
        binding.linearRecord.setOnClickListener {
            requestPermission(Manifest.permission.RECORD_AUDIO)
        }
        binding.switchRecord.setOnClickListener {
            requestPermission(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun requestPermission(permission: String) {
        // When a rationale is reported, the app's settings page opens instead of the system
        // dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showDialogGoToSetting()
        } else {
            // Stored because the result callback only receives a boolean and must know which
            // permission to check afterwards.
            requestedPermission = permission
            reqPermission.launch(permission)
        }
    }

    private fun showDialogGoToSetting() {
        try {
            // The package URI points the details screen at this app.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            }
            gotoSetting.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", "showDialogGoToSetting: ${e.message}")
        }
    }

    /**
     * Stays empty until the first request is launched.
     */
    private var requestedPermission = ""

    /**
     * The callback refreshes the UI before deciding whether to send the user to settings.
     */
    private val reqPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        initPermissions()
        // Refused with no rationale due means denied for good: only app settings can grant it.
        if (!isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(this, requestedPermission)) {
            showDialogGoToSetting()
        }
    }

    // handle go to setting app
    private val gotoSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored; permissions are re-read because the user may have changed
        // them in settings.
        initPermissions()
    }

    override fun initData() {

    }
}
