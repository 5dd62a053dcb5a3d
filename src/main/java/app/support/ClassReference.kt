package app.support

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

/**
 * Reference to a JVM class together with its module name, used where
 * Kotlin reflection is not available.
 */
class ClassReference(override val jClass: Class<*>, private val moduleName: String) :
        ClassBasedDeclarationContainer {

    /**
     * Equality and hash use only jClass, so references differing only by moduleName are equal.
     */
    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"

    override val members: Collection<KCallable<*>>
        get() = throw UnsupportedOperationException(toString())
}
