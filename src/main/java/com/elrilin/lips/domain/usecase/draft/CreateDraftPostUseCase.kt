/*
 * Creates a draft post through DraftPostGateway from the fields bundled in Args. It then logs an
 * analytics event carrying the new draft's id and returns the draft. When no gateway is passed in,
 * a new DraftPostGateway is constructed.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.data.model.PostTemplatePost
import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService

class CreateDraftPostUseCase(
    private val draftPostGateway: DraftPostGateway =
        DraftPostGateway()
) : CoroutineWithParamUseCaseInterface<DraftPost, CreateDraftPostUseCase.Args>() {

    /**
     * Holds the draft's content and settings for one creation call; referencedPostId may be null.
     */
    data class Args(
        val text: String,
        val mediaItems: List<MediaItem>,
        val productRatingItems: List<ProductRatingItem>,
        val isCommentAllowed: Boolean,
        val snsShareAttributes: SnsShareAttributes,
        val postTemplates: List<PostTemplatePost>,
        val postFormat: PostFormatType,
        val referencedPostId: Long?,
    )

    override suspend fun execute(args: Args): DraftPost {
        val draftPost =
            draftPostGateway.createDraftPost(
                args.text,
                args.isCommentAllowed,
                args.mediaItems,
                args.productRatingItems,
                args.postTemplates,
                args.postFormat,
                args.referencedPostId,
            )
        /**
         * The event is logged only after the gateway call returns, so a failed creation emits no
         * event. The id comes from the created draft, not from Args.
         */
        LIPSAnalyticsService.logEvent(
            LogEventType.POST_DRAFT_CREATE_LOCALLY,
            draftPost.id.value
        )
        return draftPost
    }
}
