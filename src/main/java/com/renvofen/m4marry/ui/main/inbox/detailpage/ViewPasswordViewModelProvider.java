/*
 * Static factory that builds a ViewPasswordViewModel by passing the given InboxRepository to its
 * constructor.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.data.repository.InboxRepository;

import dagger.internal.Factory;

public final class ViewPasswordViewModelProvider {
  public static ViewPasswordViewModel createViewPasswordViewModel(InboxRepository repository) {
    return new ViewPasswordViewModel(repository);
  }
}
