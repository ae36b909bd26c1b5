/*
 * Keeps one deferred deep link in PrefUtils as plain text. Saving writes the URI's string form,
 * reading parses it back, and clearing writes null through the same store call, so each save
 * replaces the previous link.
 */
package com.elrilin.lips.domain.usecase

import android.net.Uri
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

class DeferredDeepLinkUseCaseImpl @Inject constructor(
    private val prefUtil: PrefUtils
) : DeferredDeepLinkUseCase {

    /**
     * 딥링크 저장
     */
    private fun storeDeepLink(uri: String?) {
        prefUtil.saveDeepLink(uri)
    }

    /**
     * 저장된 딥링크 반환, 삭제하지 않음, 없으면 null 반환
     */
    override fun getDeferredDeepLink() : Uri? {
        val uri = prefUtil.getDeepLink()
        return if (uri != null) {
            // Uri.parse does not validate its input, so any stored string comes back as a Uri.
            Uri.parse(uri)
        } else {
            null
        }
    }

    /**
     * 저장할  딥링크
     */
    override fun saveDeferredDeepLink(uri: Uri) {
        storeDeepLink(uri.toString())
    }

    /**
     * 저장된 딥링크 삭제
     */
    override fun clear() {
        storeDeepLink(null)
    }
}
