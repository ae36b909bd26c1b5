/*
 * Captures the users list, three click callbacks, the userPostsMedia map and an item renderer, so
 * they can be passed as a single one-argument function. When invoked with a LazyListScope, it
 * forwards all six captured values plus that scope to
 * OnboardingSuggestUsersScreenKt.addSuggestedUsers and returns its result.
 */
package com.elrilin.lips.presentation.onboarding.user;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingSuggestUsersListContent implements Function1 {
    public final List users;
    public final Function1 onUserClick;
    public final Function1 onFollowClick;
    public final Function1 onPostClick;
    public final Map userPostsMedia;
    public final Function2 itemContent;

    public OnboardingSuggestUsersListContent(List list, Function1 function1, Function1 function12, Function1 function13, Map map, Function2 function2) {
        this.users = list;
        this.onUserClick = function1;
        this.onFollowClick = function12;
        this.onPostClick = function13;
        this.userPostsMedia = map;
        this.itemContent = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope; any other type throws ClassCastException here.
        return OnboardingSuggestUsersScreenKt.addSuggestedUsers(this.users, this.onUserClick, this.onFollowClick, this.onPostClick, this.userPostsMedia, this.itemContent, (LazyListScope) obj);
    }
}
