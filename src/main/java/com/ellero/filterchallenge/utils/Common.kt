/*
 * Gathers app-wide helpers in one singleton: a rating counter and the chosen language kept in Hawk
 * under keys from Constants, random picks of success or failure animation resources, fixed
 * language and music lists, a camera-and-microphone permission check, FFmpeg merging of a video
 * with a raw music track, copying a video into MediaStore, and hiding the soft keyboard.
 * mergeVideoAndAudio and saveVideo finish asynchronously and report only through their callbacks,
 * so callers must continue from onSuccess or onFailure rather than after the call returns.
 */
package com.ellero.filterchallenge.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.models.LanguageModel
import com.ellero.filterchallenge.models.MusicModel
import com.orhanobut.hawk.Hawk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Common {

    var videoRes: File? = null
    /**
     * Read-then-write increment of the stored count: with nothing stored yet, getRateStar gives 0
     * and 1 is saved.
     */
    fun setRateStar() {
        val count = getRateStar()
        Hawk.put(Constants.HAWK_RATE_STAR, count + 1)
    }

    /**
     * Returns 0 until setRateStar has stored a value.
     */
    fun getRateStar(): Int = Hawk.get<Int>(Constants.HAWK_RATE_STAR, 0)

    /**
     * Eleven raw animation ids; getRandomAnim draws one of them uniformly.
     */
    private val successAnim = listOf(
        R.raw.success1,
        R.raw.success2,
        R.raw.success3,
        R.raw.success4,
        R.raw.success5,
        R.raw.success6,
        R.raw.success7,
        R.raw.success8,
        R.raw.success9,
        R.raw.success10,
        R.raw.success11
    )
    /**
     * Seven raw animation ids for the failure case.
     */
    private val failureAnim = listOf(
        R.raw.fail1,
        R.raw.fail2,
        R.raw.fail3,
        R.raw.fail4,
        R.raw.fail5,
        R.raw.fail6,
        R.raw.fail7
    )

    /**
     * Falls back to English when no language was ever stored.
     */
    var selectedLanguage: LanguageModel
        get() = Hawk.get(
            Constants.HAWK_LANGUAGE_POSITION,
            LanguageModel(
                R.drawable.ic_english,
                R.string.english,
                "en"
            )
        )
        set(value) {
            // The whole LanguageModel is stored, not an index, so the getter returns the object
            // exactly as saved.
            Hawk.put(Constants.HAWK_LANGUAGE_POSITION, value)
        }

    /**
     * Returns a raw resource id, chosen from the success list when the flag is true and from the
     * failure list otherwise.
     */
    fun getRandomAnim(isSuccess: Boolean): Int {
        return if (isSuccess)
            getRandomSuccessAnim()
        else
            getRandomFailureAnim()

    }

    private fun getRandomSuccessAnim(): Int {
        // random() throws on an empty list, so both lists must stay non-empty.
        return successAnim.random()
    }

    private fun getRandomFailureAnim(): Int {
        return failureAnim.random()
    }


    /**
     * Builds a new list of twelve entries on each call; English comes first, matching the default
     * used by selectedLanguage.
     */
    fun getLanguageList(): List<LanguageModel> {
        val list = mutableListOf<LanguageModel>()

        list.add(LanguageModel(R.drawable.ic_english, R.string.english, "en"))
        list.add(LanguageModel(R.drawable.ic_hindi, R.string.hindi, "hi"))
        list.add(LanguageModel(R.drawable.ic_spanish, R.string.spanish, "es"))
        list.add(LanguageModel(R.drawable.ic_french, R.string.french, "fr"))
        list.add(LanguageModel(R.drawable.ic_arabic, R.string.arabic, "ar"))
        list.add(LanguageModel(R.drawable.ic_bengali, R.string.bengali, "bn"))
        list.add(LanguageModel(R.drawable.ic_russian, R.string.russian, "ru"))
        list.add(LanguageModel(R.drawable.ic_portuguese, R.string.portuguese, "pt"))
        list.add(LanguageModel(R.drawable.ic_indonesian, R.string.indonesian, "in"))
        list.add(LanguageModel(R.drawable.ic_german, R.string.german, "de"))
        list.add(LanguageModel(R.drawable.ic_italian, R.string.italian, "it"))
        list.add(LanguageModel(R.drawable.ic_korean, R.string.korean, "ko"))

        return list
    }

    /**
     * The getter creates a new list on every access; each raw id is the kind of value
     * mergeVideoAndAudio takes as audioResId.
     */
    val musics: List<MusicModel> get() {

        return listOf(
            MusicModel("Be Funny", R.raw.be_funny),
            MusicModel("Be RnB", R.raw.be_rnb),
            MusicModel("Funny Game Loop", R.raw.funny_game_loop),
            MusicModel("Funny Reel", R.raw.funny_reel),
            MusicModel("Game Intro", R.raw.game_intro),
            MusicModel("Hip Hop", R.raw.hip_hop),
            MusicModel("Quirky Comedy", R.raw.quirky_comedy),
            MusicModel("Spooky Mischievous Magic", R.raw.spooky_mischievous_magic),
            MusicModel("That Hip Hop", R.raw.that_hip_hop),
            MusicModel("The Funky", R.raw.the_funky)
        )
    }


    /**
     * Delegates to the checkPermissionsGranted extension with the camera and microphone
     * permissions.
     */
    fun checkPermissionTakeVideo(context: Context): Boolean {
        val permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        return context.checkPermissionsGranted(permissions)

    }

    /**
     * IOException can come only from creating or filling the temp audio file, which happens
     * synchronously before FFmpeg starts; after that, results arrive only through the callbacks.
     */
    @Throws(IOException::class)
    fun mergeVideoAndAudio(
        context: Context,
        videoPath: String,
        audioResId: Int,
        onSuccess: (File) -> Unit,
        onFailure: () -> Unit
    ) {
        // Create a temporary file for the audio
        val audioFile = File.createTempFile("audio", ".mp3", context.cacheDir)

        // Open the raw audio resource and copy it to the temporary file
        context.resources.openRawResource(audioResId).use { inputStream ->
            FileOutputStream(audioFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        // Define the output file for the merged video
        val outputFile = File(context.cacheDir, "merged_video_${System.currentTimeMillis()}.mp4")

        // FFmpeg command to merge video and audio
        val command = arrayOf(
            "-i", videoPath,             // Input video
            "-i", audioFile.path,        // Input audio
            "-c:v", "copy",              // Copy video codec
            "-c:a", "aac",               // Set audio codec
            "-map", "0:v:0",             // Map first video stream
            "-map", "1:a:0",             // Map first audio stream
            "-shortest",                 // End when the shortest stream ends
            outputFile.path              // Output file
        )

        // Execute the FFmpeg command
        FFmpeg.executeAsync(command) { _, returnCode ->
            audioFile.delete()
            // The temp audio is already deleted at this point whatever the result; any code other
            // than success calls onFailure with no detail.
            if (returnCode == RETURN_CODE_SUCCESS) {
                onSuccess(outputFile)
            } else {
                onFailure()
            }
        }
    }

    /**
     * Returns at once; the copy runs on an IO coroutine and both callbacks are posted to the main
     * thread. RELATIVE_PATH, IS_PENDING and VOLUME_EXTERNAL_PRIMARY need API 29 or later.
     */
    fun saveVideo(
        context: Context,
        videoUri: Uri,
        displayName: String,
        onSuccess: (Uri) -> Unit,
        onFailure: () -> Unit
    ) {
        // The new scope is not tied to any lifecycle, so the work continues even after the caller
        // is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + "/codeLockVideo"
                )
                // While IS_PENDING is 1, other apps cannot see the entry, so no one sees a
                // half-written video.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val contentResolver = context.contentResolver
            // insert returns null when the row cannot be created; that case reaches onFailure in
            // the else branch.
            val uri =
                contentResolver.insert(
                    MediaStore.Video.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY
                    ), contentValues
                )

            if (uri != null) {
                try {
                    // openOutputStream may return null, and use then closes nothing; in that case
                    // neither callback is called.
                    contentResolver.openOutputStream(uri).use { outputStream ->
                        // Nothing is published when no output stream could be opened
                        outputStream?.let { os ->
                            context.contentResolver.openInputStream(videoUri)?.use { `is` ->
                                `is`.copyTo(os)
                            }

                            // The values are cleared so that the update changes only IS_PENDING
                            // and does not resend the name, type and path.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            // Setting IS_PENDING to 0 publishes the finished file in
                            // Movies/codeLockVideo.
                            contentResolver.update(uri, contentValues, null, null)

                            // Switch back to the main thread to trigger the success callback
                            withContext(Dispatchers.Main) {
                                onSuccess(uri)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // The pending entry holds a partial copy, so it is removed.
                    contentResolver.delete(uri, null, null)
                    // Only IOException is caught here; other exceptions skip both the cleanup and
                    // the failure callback.
                    withContext(Dispatchers.Main) {
                        onFailure()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFailure()
                }
            }
        }
    }

    /**
     * Uses the given view's window token to close the keyboard; getSystemService with a class
     * argument needs API 23 or later.
     */
    fun hideKeyboard(context: Context, viewFocus:View) {
        val imm = context
            .getSystemService(InputMethodManager::class.java)
        imm.hideSoftInputFromWindow(viewFocus.windowToken, 0)
    }


}
