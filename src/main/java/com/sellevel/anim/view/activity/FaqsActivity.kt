/*
 * Shows a fixed FAQ of three questions whose answers expand and collapse. Each question has a down
 * arrow and an up arrow, and only one of the pair is visible at a time: down reveals the answer
 * and swaps to up, while up hides it and swaps back. The three pairs are independent, so several
 * answers can be open at once.
 */
package com.sellevel.anim.view.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.sellevel.anim.databinding.ActivityFaqsBinding

class FaqsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back arrow goes through the normal back handling, which finishes this screen.
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // GONE rather than INVISIBLE is used, so the hidden arrow or answer leaves no gap in the
        // layout.
        binding.ivQ1Down.setOnClickListener{
            binding.A1.visibility= View.VISIBLE
            binding.ivQ1Up.visibility= View.VISIBLE
            binding.ivQ1Down.visibility= View.GONE
        }
        binding.ivQ1Up.setOnClickListener{
            binding.A1.visibility= View.GONE
            binding.ivQ1Down.visibility= View.VISIBLE
            binding.ivQ1Up.visibility= View.GONE
        }

        binding.ivQ2Down.setOnClickListener{
            binding.A2.visibility= View.VISIBLE
            binding.ivQ2Up.visibility= View.VISIBLE
            binding.ivQ2Down.visibility= View.GONE
        }
        binding.ivQ2Up.setOnClickListener{
            binding.A2.visibility= View.GONE
            binding.ivQ2Down.visibility= View.VISIBLE
            binding.ivQ2Up.visibility= View.GONE
        }

        binding.ivQ3Down.setOnClickListener{
            binding.A3.visibility= View.VISIBLE
            binding.ivQ3Up.visibility= View.VISIBLE
            binding.ivQ3Down.visibility= View.GONE
        }
        binding.ivQ3Up.setOnClickListener{
            binding.A3.visibility= View.GONE
            binding.ivQ3Down.visibility= View.VISIBLE
            binding.ivQ3Up.visibility= View.GONE
        }
    }
}
