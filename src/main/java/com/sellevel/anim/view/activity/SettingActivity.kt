/*
 * Shows the settings screen and wires each row to one action: going back, sharing or rating the
 * app or opening a policy page through AppsUtils, or starting FaqsActivity.
 */
package com.sellevel.anim.view.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.sellevel.anim.databinding.ActivitySettingBinding
import com.sellevel.anim.utils.AppsUtils

class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as the content view before any listener is attached,
        // because every listener below is registered on one of its views.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.notifySwitch.setOnClickListener {
            NotificationManagerCompat.from(this@SettingActivity)
        }
        binding.shareBtn.setOnClickListener {
            AppsUtils.shareApp(this)
        }
        binding.rateUs.setOnClickListener {
            AppsUtils.rateUs(this)
        }
        binding.privacyPolicy.setOnClickListener {
            AppsUtils.privacyPolicy(this)
        }
        binding.terms.setOnClickListener {
            // The terms row calls the same AppsUtils.privacyPolicy handler as the privacy row
            // above.
            AppsUtils.privacyPolicy(this)
        }
        binding.faq.setOnClickListener {
            startActivity(Intent(this, FaqsActivity::class.java))
        }
    }
}
