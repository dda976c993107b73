/*
 * Shows a confirmation screen after an item is added. It can swap the message text based on an
 * intent extra, and it shows an interstitial when the remote flag allows.
 */
package com.sellevel.anim.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.databinding.ActivitySuccessBinding

class SuccessfullAddedActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The text is replaced only when the launching intent sets MessageToShow to true; a
        // missing extra defaults to false and keeps the layout's own text.
        if (intent.getBooleanExtra("MessageToShow", false)) {
            binding.textView2.text = "Status Saved Successfully."
        }
        // The lambda passed to the interstitial is empty.
        if (RemoteConfig.interAll) {
            showSimpleInterstitial {}
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }
}
