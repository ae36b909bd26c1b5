/*
 * Shows one pattern's image and name as a single page. The Pattern travels through the fragment
 * arguments as JSON: newInstance writes it with the app's Gson setup, and onViewCreated reads it
 * back the same way. Touches on the image are consumed, while a tap on the rest of the root posts
 * an empty "outsideTap" result to the parent fragment manager.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.legacy.databinding.FragmentProductPatternImageBinding
import com.elrilin.lips.util.ImageUtils

class ProductPatternImageFragment : Fragment() {

    companion object {
        /**
         * The returned Bundle holds only the JSON string under "pattern", which onViewCreated
         * depends on being present.
         */
        fun newInstance(pattern: Pattern): Fragment {
            return ProductPatternImageFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "pattern",
                        GsonFactory.createGsonBuilder().create().toJson(pattern),
                    )
                }
            }
        }
    }

    private var _binding: FragmentProductPatternImageBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProductPatternImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point binding throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val patternJson = requireArguments().getString("pattern")
        val pattern = GsonFactory.createGsonBuilder().create().fromJson(patternJson, Pattern::class.java)

        binding.let {
            ImageUtils.loadWithPlaceholder(binding.imageView, pattern.imageUrl)
            binding.textView.text = pattern.name

            // prevent some intent: click, drag, swipe
            binding.imageView.setOnTouchListener { _, _ ->
                true
            }
            binding.root.setOnClickListener {
                // ProductPatternImagePagerFragment registers a listener for this key on its child
                // fragment manager and dismisses itself when the result arrives.
                setFragmentResult("outsideTap", Bundle())
            }
        }
    }
}
