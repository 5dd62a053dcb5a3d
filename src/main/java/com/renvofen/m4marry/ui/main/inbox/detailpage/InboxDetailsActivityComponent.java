/*
 * Component contract that BaseInboxDetailsActivity uses to inject an InboxDetailsActivity.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

public interface InboxDetailsActivityComponent {
  void injectInboxDetailsActivity(InboxDetailsActivity activity);
}
