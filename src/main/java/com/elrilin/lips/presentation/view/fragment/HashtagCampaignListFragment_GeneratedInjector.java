/*
 * Hilt entry point in the fragment component; Hilt_HashtagCampaignListFragment casts its component
 * to this type to inject a HashtagCampaignListFragment during attach.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HashtagCampaignListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HashtagCampaignListFragment_GeneratedInjector {
  void injectHashtagCampaignListFragment(HashtagCampaignListFragment hashtagCampaignListFragment);
}
