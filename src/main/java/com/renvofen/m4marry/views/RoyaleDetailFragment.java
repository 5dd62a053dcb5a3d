package com.renvofen.m4marry.views;

import com.renvofen.m4marry.views.profileDetail.ProfileDetailFragment;

/**
 * The royal member's page of ProfileDetailActivity's pager (opened with the "royal" extra), written
 * from its callers: it shows the member the same way as the plain profile page.
 */
public class RoyaleDetailFragment extends ProfileDetailFragment {
}
