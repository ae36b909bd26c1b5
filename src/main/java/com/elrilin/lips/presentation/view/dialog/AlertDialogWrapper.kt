package com.elrilin.lips.presentation.view.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.elrilin.lips.resource.R

/**
 * AlertDialog 생성을 위한 공통 유틸리티 객체.
 *
 * 일관된 스타일과 로직으로 AlertDialog를 생성합니다.
 */
object AlertDialogWrapper {

    /**
     * 공통 설정이 적용된 AlertDialog.Builder를 생성합니다.
     * 모든 dialog에서 일관된 스타일을 제공합니다.
     *
     * @param activity FragmentActivity
     * @return AlertDialog.Builder - 테마가 적용된 builder
     */
    @JvmStatic
    fun createBuilder(activity: FragmentActivity): AlertDialog.Builder =
        AlertDialog.Builder(activity, R.style.d)
}
