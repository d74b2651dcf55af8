/*
 * Shows the videos in the shared media store whose relative path lies under the Movies
 * codeLockVideo folder as a two-column grid, newest first, and opens a tapped video in a player
 * activity, sometimes after an interstitial ad. Each onStart clears the shared thumbnails list and
 * queries the media store on an IO coroutine. Rows are appended to that list, and the adapter is
 * refreshed on the main thread every ten rows and once more at the end. updateUI then shows either
 * the grid or the empty layout, depending on whether the list has items.
 */
package com.ellero.filterchallenge.fragments

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.VideoPlayActivity
import com.ellero.filterchallenge.adapters.VideoCreationAdapter
import com.ellero.filterchallenge.bases.BaseFragment
import com.ellero.filterchallenge.databinding.FragmentCreationBinding
import com.ellero.filterchallenge.models.VideoModel
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.gone
import com.ellero.filterchallenge.utils.invisible
import com.ellero.filterchallenge.utils.visible
import com.calneza.squad.adslib.AdmobLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreationFragment : BaseFragment<FragmentCreationBinding>(FragmentCreationBinding::inflate) {
    /**
     * It must be assigned by initView before loadVideoFiles reaches its first refresh, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var videoCreationAdapter: VideoCreationAdapter
    /**
     * The same list instance goes to the adapter and to every updateList call. It is cleared and
     * filled on the IO dispatcher.
     */
    val thumbnails: MutableList<VideoModel> = mutableListOf()
    /**
     * Rows are counted whether or not they are kept. For example, 25 rows give refreshes after
     * rows 10 and 20, then a final one after row 25.
     */
    private val batchSize = 10
    private var isProcessing = false


    override fun initView() {
        videoCreationAdapter =
            VideoCreationAdapter(requireActivity(), thumbnails) { videoModel ->
                showInterHome {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("video_uri", videoModel.uriVideo)
                    (requireActivity() as HomeActivity).launcher.launch(intent)
                }

            }
        binding.recyclerView.adapter = videoCreationAdapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

    }

    /**
     * When the flag is set, the vShowInterAds view is made visible and navigation runs from the ad
     * callback, after which the time is stored in lastInterShown. Otherwise navigation runs at
     * once.
     */
    private fun showInterHome(navAction: () -> Unit) {
        if (AdsManager.isShowInterHome) {
            activity?.findViewById<View>(R.id.vShowInterAds)?.visibility = View.VISIBLE
            AdmobLib.showInterstitial(
                requireActivity() as AppCompatActivity, AdsManager.INTER_HOME
            ) {
                navAction.invoke()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction.invoke()
        }
    }

    override fun initActionView() {

    }

    override fun initData() {
    }

    private fun loadVideoFiles() {
        binding.lProgress.visible()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each onStart reloads from scratch, so clearing first keeps earlier results from
            // being listed twice.
            thumbnails.clear()

            val videoCollection: Uri =
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA
            )

            // The trailing % in the argument makes LIKE match any relative path that starts with
            // Movies/codeLockVideo/, including subfolders.
            val selection =
                MediaStore.Video.Media.RELATIVE_PATH + " LIKE ?"

            val selectionArgs = arrayOf(
                Environment.DIRECTORY_MOVIES + "/codeLockVideo/%"
            )
            val sortOrder =
                MediaStore.Video.Media.DATE_ADDED + " DESC"

            val query = requireContext().contentResolver.query(
                videoCollection,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // moveToFirst puts the cursor on the first row, which processBatch needs because its
            // do-while reads the current row before calling moveToNext. If there are no rows, the
            // else branch refreshes with the cleared list, so the empty layout appears.
            if (query != null && query.moveToFirst()) {
                // use closes the cursor when processBatch returns or throws.
                query.use { processBatch(it) }
            } else {
                query?.close()
                withContext(Dispatchers.Main) {
                    videoCreationAdapter.updateList(thumbnails)
                    updateUI()
                    binding.lProgress.gone()
                }
            }
        }
    }

    private suspend fun processBatch(cursor: Cursor) {
        // A second call while a pass is running returns at once and reads nothing from the cursor
        // it was given; the caller closes that cursor.
        if (isProcessing) return
        isProcessing = true

        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val nameColumn =
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

        var count = 0
        do {
            val videoId = cursor.getLong(idColumn)

            val videoPath = cursor.getString(pathColumn)
            val videoName = cursor.getString(nameColumn)
            // Rows with an empty path or name are skipped but still count toward the batch.
            if (videoPath.isNotEmpty() && videoName.isNotEmpty()){
                // The item URI is built from the row id, so the file path serves only as a filter.
                val uri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoId.toString()
                )
                thumbnails.add(
                    VideoModel(
                        null,
                        uri.toString(),
                        videoName
                    )
                )
            }


            count++
            // Refresh the list on the main thread after every batch
            if (count >= batchSize) {
                // The IO loop is suspended until the main-thread refresh finishes.
                withContext(Dispatchers.Main) {
                    videoCreationAdapter.updateList(thumbnails)
                    updateUI()
                }
                count = 0
            }
        } while (cursor.moveToNext())

        withContext(Dispatchers.Main) {
            videoCreationAdapter.updateList(thumbnails)
            updateUI()
            binding.lProgress.gone()
        }
        isProcessing = false
    }



    override fun onStart() {
        super.onStart()
        loadVideoFiles()
    }

    /**
     * It touches views, so it runs only inside the main-dispatcher blocks above.
     */
    fun updateUI(){
        if (thumbnails.isEmpty()){
            binding.recyclerView.invisible()
            binding.lEmpty.visible()
        }else{
            binding.recyclerView.visible()
            binding.lEmpty.gone()

        }
    }

}
