/*
 * Component contract that BaseInboxMessagesFragment uses to inject an InboxDetailFragment.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public interface InboxMessagesFragmentSubcomponent {
  void injectInboxMessagesFragment(InboxDetailFragment fragment);
}
