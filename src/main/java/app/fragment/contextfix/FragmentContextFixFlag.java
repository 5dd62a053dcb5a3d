/*
 * Reads the boolean bound for the fragment getContext fix through the application's Hilt entry
 * point and reduces the bound set to a single answer.
 */
package app.fragment.contextfix;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

public final class FragmentContextFixFlag {
  public interface ContextFixFlagEntryPoint {
    Set<Boolean> getFlags();
  }

  public static boolean isContextFixDisabled(Context context) {
    Set<Boolean> result = EntryPointAccessors.fromApplication(context, ContextFixFlagEntryPoint.class).getFlags();
    // A set of Booleans can hold only true and false, so a size of two means conflicting bindings.
    Preconditions.checkState(result.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // With no flag bound the fix counts as disabled.
    return result.isEmpty()? true: result.iterator().next();
  }
}
