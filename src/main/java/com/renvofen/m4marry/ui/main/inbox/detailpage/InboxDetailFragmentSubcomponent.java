/*
 * Component contract that BaseInboxFragment uses to inject a ViewPasswordFragment.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public interface InboxDetailFragmentSubcomponent {
  void injectInboxDetailFragment(ViewPasswordFragment fragment);
}
