package app.di;

/**
 * Holds no members; it only joins these three interfaces into one type.
 */
public abstract class SingletonEntryPointBase implements
        fd.e_2,
        jd.c_2.b_2,
        ld.a_2 {

}
