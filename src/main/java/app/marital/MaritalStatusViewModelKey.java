package app.marital;

import app.di.internal.Preconditions;

public final class MaritalStatusViewModelKey implements od.ProviderFactory {
    public static String get() {
        // Passes the class name through the non-null check for provided values.
        return Preconditions.checkNonNullFromProvides(MaritalStatusViewModelClassName.getClassName());
    }
}
