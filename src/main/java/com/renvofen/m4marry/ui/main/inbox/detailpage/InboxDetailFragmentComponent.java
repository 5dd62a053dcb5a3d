/*
 * Component contract that BaseInboxDetailFragment uses to inject a MessageDetailFragment.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public interface InboxDetailFragmentComponent {
  void injectInboxDetailFragment(MessageDetailFragment fragment);
}
