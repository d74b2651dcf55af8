/*
 * Shows a bottom sheet that asks for the permission needed to read videos and reports success
 * through the onGranted callback. Tapping the allow button either requests the permission or, when
 * a rationale is due, sends the user to the app's settings page. Both paths return through
 * activity-result launchers that recheck the permission and dismiss the sheet once it is held. The
 * companion keeps the last shown sheet so callers can close it, and exposes the permission check.
 */
package com.ellero.filterchallenge.dialogs

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetPermissionBinding

class PermissionBottomSheet(private val onGranted: () -> Unit) :
    BaseBottomSheet<BottomSheetPermissionBinding>(BottomSheetPermissionBinding::inflate) {
    /**
     * Both launchers are registered in init, during construction, because a fragment must register
     * them before it is created, and registering later throws.
     */
    private val reqPermission: ActivityResultLauncher<String>
    private val gotoSetting: ActivityResultLauncher<Intent>

    init {
        reqPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The granted flag from the result is ignored and the permission is checked again. On
            // denial the sheet stays open; denied for good (no rationale due), it opens app settings.
            if (checkStoragePermission(requireContext())) {
                onGranted.invoke()
                dismiss()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), storagePer)) {
                showDialogGoToSetting()
            }
        }
        // Returning from settings rechecks the permission and dismisses the sheet if it is now
        // held; otherwise the sheet stays open for another try.
        gotoSetting = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (checkStoragePermission(requireContext())) {
                dismiss()
            }
        }
    }

    override fun initView() {
        binding.btnAllow.setOnClickListener {
            reqStoragePermission()
        }
    }

    private fun reqStoragePermission() {
        val mActivity = requireActivity()
        // A due rationale means the user denied the permission earlier, so the sheet goes to
        // settings instead of showing the system prompt again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mActivity,
                storagePer
            )
        ) {
            showDialogGoToSetting()
        } else {
            reqPermission.launch(storagePer)
        }
    }

    private fun showDialogGoToSetting() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            gotoSetting.launch(intent)
            // This is set only after the launch succeeds, so it stays unchanged when no settings
            // activity can be found.
            isGoToSettings = true
        } catch (e: ActivityNotFoundException) {
            Log.e(
                "TAG",
                "showDialogGoToSetting: " + e.message
            )
        }
    }

    override fun initData(args: Bundle?) {

    }

    companion object {
        private var dialog: PermissionBottomSheet? = null
        var isGoToSettings: Boolean = false
        const val TAG = "PermissionBottomSheet"

        fun showDialog(fragmentManager: FragmentManager, onGranted: () -> Unit) {
            // Each call creates a new sheet and replaces the stored reference, so dismissDialog
            // only reaches the most recent one.
            dialog = PermissionBottomSheet(onGranted)
            dialog?.show(fragmentManager, TAG)
        }

        fun dismissDialog() {
            dialog?.dismiss()
        }

        // Video access needs READ_MEDIA_VIDEO from Android 13 on
        private val storagePer: String
            get() = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

        /**
         * This is true only when the permission matching the device's SDK level is granted.
         */
        fun checkStoragePermission(mContext: Context): Boolean {
            val permission = storagePer
            return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
