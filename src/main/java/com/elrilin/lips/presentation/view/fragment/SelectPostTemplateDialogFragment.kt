/*
 * Shows post templates from SelectPostTemplateViewModel in a bottom sheet grid, switches the
 * sheet's ViewAnimator to the child matching each loading state, and hands the tapped template to
 * the host activity before closing. onCreateView inflates the binding, and onViewCreated wires the
 * list, the state observer, the item and retry clicks and a peek-height layout listener, then
 * calls refresh(). The binding exists only between onCreateView and onDestroyView, while the
 * adapter and decoration live as long as the fragment.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.domain.enums.PostTemplateSourceType
import com.elrilin.lips.legacy.databinding.DialogSelectPostTemplateBinding
import com.elrilin.lips.presentation.view.decoration.GridItemDecoration
import com.elrilin.lips.presentation.view.item.ItemPostTemplate
import com.elrilin.lips.presentation.viewmodel.SelectPostTemplateViewModel
import com.elrilin.lips.util.extention.applyTopInsetsPadding
import com.elrilin.lips.util.extention.setOnSafeClickListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPostTemplateDialogFragment : Hilt_SelectPostTemplateDialogFragment() {
    private val viewModel: SelectPostTemplateViewModel by viewModels()

    private var _binding: DialogSelectPostTemplateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val itemDecoration = GridItemDecoration()

    interface Listener {
        fun onPostTemplateSelected(postTemplate: PostTemplate)
    }

    /**
     * Looked up on every access, so it is null when the fragment is detached or the activity does
     * not implement Listener, and selections are then dropped.
     */
    private val listener: Listener?
        get() = activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSelectPostTemplateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ViewAnimator.applyTopInsetsPadding()

        setupRecyclerView()
        setupListeners()

        // 実際のコンテンツ高さに合わせてbottomSheetの高さを調整
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // The sheet container is the root's parent, and the cast skips the update when there
            // is no such View.
            val bottomSheet = binding.root.parent as? View
            if (bottomSheet != null) {
                // BottomSheetBehavior.from throws if the parent's layout params carry no
                // BottomSheetBehavior.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // 実際のコンテンツ高さに設定
                behavior.peekHeight = binding.root.measuredHeight
            }
        }

        // Runs on every view creation, so a recreated view reloads instead of relying only on the
        // last state.
        viewModel.refresh()
    }

    private fun setupListeners() {
        viewModel.templateState.observe(viewLifecycleOwner) { state ->
            binding.ViewAnimator.displayedChild = state.value

            if (state is SelectPostTemplateViewModel.State.Success) {
                // Only Success carries items, so other states leave the adapter's previous items
                // in place.
                adapter.update(state.items)
            }
        }

        adapter.setOnItemClickListener { item, _ ->
            if (item is ItemPostTemplate) {
                // Notifies before dismiss(), so the host gets the template even though the sheet
                // then closes.
                listener?.onPostTemplateSelected(item.postTemplate)
                dismiss()
            }
        }

        binding.LayoutError.button.setOnSafeClickListener {
            viewModel.refresh()
        }
    }

    private fun setupRecyclerView() {
        binding.MenuList.setAdapter(adapter)
        binding.MenuList.addItemDecoration(itemDecoration)
    }

    companion object {
        private const val ARGUMENT_SOURCE_TYPE = "source_type"

        private fun createArguments(
            sourceType: PostTemplateSourceType,
        ): Bundle = Bundle().apply {
            putParcelable(ARGUMENT_SOURCE_TYPE, sourceType)
        }

        fun newInstance(
            sourceType: PostTemplateSourceType,
        ): SelectPostTemplateDialogFragment =
            SelectPostTemplateDialogFragment().apply {
                // The style must be set before the dialog is created, which is why it is applied
                // here at construction.
                setStyle(
                    STYLE_NORMAL,
                    com.elrilin.lips.resource.R.style.a
                )
                arguments = createArguments(sourceType)
            }
    }
}
