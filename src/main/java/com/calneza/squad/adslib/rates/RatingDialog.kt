/*
 * Shows a star-rating dialog fragment whose settings travel only in its arguments bundle.
 * showRateAppDialogAuto puts the e-mail address and the starting stars into the bundle.
 * onViewCreated reads them back and wires the two buttons. The Rate button picks sendMail or
 * openStore from the bar's current value, then dismisses. Both keys are read through
 * requireArguments, so the fragment needs a bundle holding them, as showRateAppDialogAuto
 * supplies.
 */
package com.calneza.squad.adslib.rates

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calneza.squad.adslib.R

/**
 * Asks for a rating. Rate with fewer than four stars opens an e-mail to the app's address, with
 * four or five the app's store page; Later only closes the dialog.
 */
class RatingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_rating_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)!!
        // The value comes from the arguments, so it survives the fragment being rebuilt. A
        // negative value such as -1 skips the assignment and keeps the bar's layout default.
        val rating = requireArguments().getInt(ARG_RATING)
        if (rating >= 0) ratingBar.rating = rating.toFloat()
        view.findViewById<View>(R.id.btnRate)!!.setOnClickListener {
            // The rating is compared as a float: 3.5 stars goes to mail and 4.0 goes to the store
            // page.
            if (ratingBar.rating < 4) sendMail() else openStore()
            dismiss()
        }
        view.findViewById<View>(R.id.btnLater)!!.setOnClickListener { dismiss() }
    }

    private fun sendMail() {
        val email = requireArguments().getString(ARG_EMAIL)
        startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_email))
        )
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            // The market: scheme opens the store app. When no activity handles it, the web page
            // for the same package id opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    companion object {
        private const val ARG_EMAIL = "email"
        private const val ARG_RATING = "rating"

        /**
         * Shows the dialog in [activity] through its [fragmentManager], with [rating] stars already
         * chosen; -1 leaves the stars empty.
         */
        fun showRateAppDialogAuto(activity: Activity, fragmentManager: FragmentManager, rating: Int, email: String) {
            RatingDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                    putInt(ARG_RATING, rating)
                }
            }.show(fragmentManager, "RatingDialog")
        }
    }
}
