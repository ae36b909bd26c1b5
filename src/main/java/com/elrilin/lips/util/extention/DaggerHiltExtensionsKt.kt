package com.elrilin.lips.util.extention

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

// ViewModel scoped to the parent fragment
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(): Lazy<VM> =
    viewModels(ownerProducer = { requireParentFragment() })
