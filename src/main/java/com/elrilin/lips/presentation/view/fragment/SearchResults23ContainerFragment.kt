package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.presentation.view.interfaces.SearchConditionHandlable
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The users page of the search results (position 2): the users that match the keyword. The
 * keyword stays the same for the life of the search screen, so the list is built once.
 */
@AndroidEntryPoint
class SearchResults23ContainerFragment : Hilt_SearchResults23ContainerFragment(), SearchConditionHandlable {

    private var conditions: SearchConditions? = null

    override fun currentSearchConditions(): SearchConditions? = conditions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conditions = GsonFactory.createGsonBuilder().create()
            .fromJson(requireArguments().getString(KEY_CONDITIONS), SearchConditions::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored page keeps its list.
        if (savedInstanceState == null) {
            val queries = (conditions ?: SearchConditions()).createKeywordQueries()
            childFragmentManager.beginTransaction()
                .replace(view.id, UsersFragment.create(UsersType.NONE, queries))
                .commit()
        }
    }

    companion object {
        private const val KEY_CONDITIONS = "search_conditions"
        /**
         * position is the pager position; this page is always the users page.
         */
        fun newInstance(searchConditions: SearchConditions, position: Int): SearchResults23ContainerFragment =
            SearchResults23ContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(searchConditions))
                }
            }
    }
}
