package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.user.UserRelationState

/**
 * 사용자 관계 상태를 버스 이벤트로 발행하기 위한 포트.
 */
interface UserRelationEventPublisher {
    /**
     * Implementations may restrict accepted subtypes; the impl requires a User.
     */
    fun publishUpdate(user: UserRelationState)
    fun publishBlock(user: UserRelationState)
}
