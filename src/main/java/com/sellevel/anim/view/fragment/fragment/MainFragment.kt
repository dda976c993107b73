package com.sellevel.anim.view.fragment.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellevel.anim.databinding.FragmentMainBinding
import com.sellevel.anim.simplecropview.CropImageView.CropMode
import com.sellevel.anim.utils.Share
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.Utils
import com.sellevel.anim.view.activity.CropActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen: the picked image (Share.imageUrl) in a CropImageView with the ratio, circle,
 * free, fit and rotate tools; done saves the crop and hands it to CropActivity.
 */
class MainFragment : Fragment() {
    private lateinit var binding: FragmentMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Share.imageUrl?.let { binding.cropImageView.setImageBitmap(decode(it)) }
        binding.button11.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_1_1) }
        binding.button169.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_16_9) }
        binding.button34.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_3_4) }
        binding.button43.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_4_3) }
        binding.button916.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_9_16) }
        binding.buttonCircle.setOnClickListener { binding.cropImageView.setCropMode(CropMode.CIRCLE) }
        binding.buttonCustom.setOnClickListener { binding.cropImageView.setCustomRatio(7, 5) }
        binding.buttonFree.setOnClickListener { binding.cropImageView.setCropMode(CropMode.FREE) }
        binding.buttonFitImage.setOnClickListener { binding.cropImageView.setCropMode(CropMode.FIT_IMAGE) }
        binding.buttonShowCircleButCropAsSquare.setOnClickListener { binding.cropImageView.setCropMode(CropMode.CIRCLE_SQUARE) }
        binding.buttonRotateLeft.setOnClickListener { binding.cropImageView.rotateImage(-90) }
        binding.buttonRotateRight.setOnClickListener { binding.cropImageView.rotateImage(90) }
        binding.tvBack.setOnClickListener { activity?.onBackPressed() }
        binding.buttonDone.setOnClickListener {
            val cropped = binding.cropImageView.croppedBitmap ?: return@setOnClickListener
            val file = File(requireContext().cacheDir, "cropped.png")
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            CropActivity.activity?.startResultActivity(Uri.fromFile(file))
        }
    }

    /** The image at a size that fits the screen. */
    private fun decode(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val sample = Utils.calculateInSampleSize(bounds, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        fun getInstance() = MainFragment()
    }
}
