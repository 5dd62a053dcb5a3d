/*
 * Takes each list of festive campaign rows that a flow emits and copies the first row's banner,
 * search query and action fields into the home view model. It then re-sets the dashboard data.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.local.room.entity.FestiveCampaignEntity
import kotlinx.coroutines.flow.FlowCollector

class FestiveCampaignCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<List<FestiveCampaignEntity>> {

    override suspend fun emit(value: List<FestiveCampaignEntity>) {
        campaigns(value)
    }

    suspend fun campaigns(list: List<FestiveCampaignEntity>) {
        println("getFestiveCampaignFlow>>>>>entry")

        // An empty list leaves the campaign fields unchanged. When there are several rows, only
        // index 0 is used.
        if (list.isNotEmpty()) {
            val campaign = list[0]

            println("getFestiveCampaignFlow>>>>> $campaign")

            viewModel.campaignShowBanner = campaign.showBanner
            viewModel.campaignBannerUrl = campaign.bannerUrl
            viewModel.searchQuery = campaign.linkType
            viewModel.campaignAction = campaign.action
            viewModel.campaignActionUrl = campaign.actionUrl

            // Re-set the current dashboard data so its observers refresh
            viewModel.dashboardData.value?.let { data ->
                viewModel.dashboardData.value = data
            }
        }
    }
}
