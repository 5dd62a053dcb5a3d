/*
 * Creates a new notification view model on each call, passing the string helper and the account
 * repository to its constructor in that order.
 */
package app.notifications;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.util.StringHelper;

import javax.inject.Provider;

public final class NotificationViewModelFactory {
  public static NotificationViewModel provideViewModel(StringHelper stringHelper, MyAccountRepository repository) {
    return new NotificationViewModel(stringHelper, repository);
  }
}
