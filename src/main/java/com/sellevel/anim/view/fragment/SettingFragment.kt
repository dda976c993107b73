/*
 * Settings screen that wires each row to navigation or an outside action: back, the language
 * picker, share, rate, privacy, terms and FAQ. The binding is created in onCreateView and used by
 * the click setup in onViewCreated and by onResume, so it must exist before either runs. Share,
 * rate, privacy and terms taps first set the shared isInterstitialAdOnScreen flag, then pass the
 * host activity to AppsUtils.
 */
package com.sellevel.anim.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellevel.anim.R
import com.sellevel.anim.ads.isInterstitialAdOnScreen
import com.sellevel.anim.databinding.FragmentSettingBinding
import com.sellevel.anim.utils.AppsUtils
import com.sellevel.anim.view.activity.FaqsActivity
import com.sellevel.anim.view.languages.LanguageActivity

class SettingFragment : Fragment() {
/**
 * Set in onCreateView; reading it before then throws because it is lateinit.
 */
private lateinit var sbinding: FragmentSettingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sbinding = FragmentSettingBinding.inflate(layoutInflater)
        return sbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sbinding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        sbinding.clLanguage.setOnClickListener {
            // Opens the language picker with a boolean "setting" extra set to true; the FAQ row
            // passes no extras.
            startActivity(Intent(activity,LanguageActivity::class.java).putExtra("setting",true))
        }
        sbinding.shareBtn.setOnClickListener {
            isInterstitialAdOnScreen = true
            // activity?.let skips the call when the fragment is no longer attached, so AppsUtils
            // never receives a null activity.
            activity?.let { it1 ->
                AppsUtils.shareApp(it1)
            }
        }

        sbinding.rateUs.setOnClickListener {
            isInterstitialAdOnScreen = true
           activity?.let {it1->
               AppsUtils.rateUs(it1)
           }
        }
        sbinding.privacyPolicy.setOnClickListener {
            isInterstitialAdOnScreen = true
            activity?.let {it1->
                AppsUtils.privacyPolicy(it1)
            }
        }
        sbinding.terms.setOnClickListener {
            isInterstitialAdOnScreen = true
            activity?.let {it1->
                AppsUtils.privacyPolicy(it1)
            }
        }

        sbinding.faq.setOnClickListener {
            startActivity(Intent(context,FaqsActivity::class.java))
        }

    }


    override fun onResume() {
        super.onResume()
// Every resume reloads each label from string resources, so the text follows the resources in
// effect when the screen returns, such as after the language picker closes.
sbinding.titleText.text = getString(R.string.settings)
        sbinding.vibText.text = getString(R.string.language)
        sbinding.inviteText.text = getString(R.string.invite_a_friend)
        sbinding.rateText.text = getString(R.string.rate_us)
        sbinding.tvAbout.text = getString(R.string.about)
        sbinding.privacyText.text = getString(R.string.privacy_policy)
        sbinding.termsText.text = getString(R.string.terms_of_use)
        sbinding.faqText.text = getString(R.string.faqs)
    }

}
