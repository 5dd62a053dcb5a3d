package app.di;

import com.renvofen.m4marry.MFourMarryApp;

/**
 * BaseApplication.onCreate casts the generated component to this type before calling inject.
 */
public interface GeneratedAppComponent {

    //Method for inject with member injection
    void inject(MFourMarryApp mFourMarryApp);


}
