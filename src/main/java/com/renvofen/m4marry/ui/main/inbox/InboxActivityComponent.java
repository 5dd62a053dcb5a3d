/*
 * Component contract that the base class uses to inject an InboxActivity.
 */
package com.renvofen.m4marry.ui.main.inbox;

public interface InboxActivityComponent {
  void injectInboxActivity(InboxActivity activity);
}
