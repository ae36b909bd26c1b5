/*
 * Holds the debug feature-flag list for a configuration screen and exposes it filtered by a search
 * text. The flag list and the query both feed one MediatorLiveData, so a change to either re-runs
 * the filter. updateFlag swaps the edited flag into the local list and also hands it to
 * FeatureFlagResolver.
 */
package com.elrilin.lips.util.featureflag.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.ResolvableFeatureFlag

class FeatureFlagConfigurationViewModel : ViewModel() {
    private val flags = MutableLiveData(FeatureFlagResolver.debugFlags())
    private val query = MutableLiveData("")
    val filteredFlags =
        MediatorLiveData<List<ResolvableFeatureFlag.Debug>>().apply {
            // Seeding an empty list lets the null check on the mediator's own value pass on the
            // first emission.
            value = emptyList()
            arrayOf<LiveData<*>>(flags, query).forEach { source ->
                addSource(source) {
                    val f = value
                    val fs = flags.value
                    val q = query.value
                    if (f != null && fs != null && q != null) {
                        // The match is case-sensitive. A flag with a null name counts as "", so it
                        // shows only when the query is empty.
                        value = fs.filter { it.name.orEmpty().contains(q) }
                    }
                }
            }
        }.distinctUntilChanged()

    fun updateFlag(updatedFlag: ResolvableFeatureFlag.Debug) {
        // Matching is by name, so every flag carrying that name is replaced with updatedFlag.
        flags.value = flags.value?.map {
            if (it.name == updatedFlag.name) {
                updatedFlag
            } else {
                it
            }
        }

        FeatureFlagResolver.updateDebugFlag(updatedFlag)
    }

    fun setQuery(query: String) {
        this.query.value = query
    }
}
