/*
 * Shows a single image that is passed in as a parcelable Image argument. newInstance stores it
 * under IMAGE_KEY, and onViewCreated reads it back and loads its url into the bound image view
 * through ImageUtils.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentImageBinding
import com.elrilin.lips.util.ImageUtils

class ImageFragment : Fragment(R.layout.fragment_image) {

    private var _binding: FragmentImageBinding? = null
    /**
     * Valid only while the view exists; onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentImageBinding.bind(view)

        val bundle = requireArguments()
        val image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<Parcelable>(IMAGE_KEY) as? Image
        } else {
            bundle.getParcelable<Parcelable>(IMAGE_KEY) as? Image
        }

        // If the argument is missing or is not an Image, nothing is loaded and the view stays
        // empty.
        image?.let {
            ImageUtils.loadImage(binding.image, image.url)
        }
    }

    companion object {

        private const val IMAGE_KEY = "image"

        fun newInstance(image: Image): Fragment = ImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(IMAGE_KEY, image)
            }
        }
    }
}
