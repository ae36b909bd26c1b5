/*
 * Bottom sheet that lists the products of the current movie post in a horizontal row. Tapping a
 * product opens the product screen and closes the sheet. The post and its pattern flag come from a
 * MoviePostViewModel that is owned by the grandparent MovieAndUserPagerFragment, so the sheet must
 * sit exactly two fragment levels below that fragment. onCreateView inflates and stores the
 * binding, and onViewCreated sets up the list and fills the adapter once from the post.
 */
package com.elrilin.lips.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.legacy.databinding.FragmentMoviePostProductBottomSheetBinding
import com.elrilin.lips.presentation.fullscreenmovie.MovieAndUserPagerFragment
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.decoration.HorizontalImageItemDecoration
import com.elrilin.lips.presentation.view.item.post.movie.MoviePostProductBindingItem
import com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyTopInsetsPadding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MoviePostProductBottomSheet : EdgeToEdgeBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated. Any read before onCreateView throws, because
     * the property is lateinit.
     */
    private lateinit var binding: FragmentMoviePostProductBottomSheetBinding

    /**
     * Scoping the view model to the grandparent shares one instance with that pager. If a parent
     * is missing, requireParentFragment throws, and if the grandparent has another type, the cast
     * throws.
     */
    private val viewModel by viewModels<MoviePostViewModel>(ownerProducer = {
        requireParentFragment().requireParentFragment() as MovieAndUserPagerFragment
    })

    /**
     * Created together with the fragment and attached to the RecyclerView in onViewCreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMoviePostProductBottomSheetBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.let { r ->
            r.applyTopInsetsPadding()

            r.adapter = adapter
            r.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            r.addItemDecoration(HorizontalImageItemDecoration())
        }
        // If the post is null, or the conversion returns null, the adapter is never updated and
        // the list stays empty.
        viewModel.post?.let { post ->
            val list = post.toProductRatingItemList(viewModel.isPatternEnabled)
            list?.let { items ->
                adapter.update(items.map {
                    MoviePostProductBindingItem(it) {
                        // The pattern id is sent only while isPatternEnabled is true; otherwise
                        // null is passed with the product id.
                        startActivity(
                            ProductActivity.createIntent(
                                requireActivity(),
                                it.product.id,
                                it.takeIf { viewModel.isPatternEnabled }?.patternId
                            )
                        )
                        // The sheet closes right after the product screen is launched.
                        dismiss()
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The bottom sheet theme is applied here, before the sheet is shown, so creating the sheet
         * through its plain constructor skips that theme.
         */
        fun newInstance(): MoviePostProductBottomSheet {
            return MoviePostProductBottomSheet().apply {
                setStyle(
                    DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme
                )
            }
        }
    }
}
