/*
 * Builds a new MaritalStatusViewModel from the given registration repository on every call, with
 * no caching and no null check.
 */
package app.marital;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel;

public final class MaritalStatusViewModelFactory {
    public static MaritalStatusViewModel get(RegisterRepository registerRepository){
        return new MaritalStatusViewModel(registerRepository);
    }
}
