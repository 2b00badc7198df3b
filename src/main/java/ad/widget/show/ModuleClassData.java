/*
 * Pairs a Java Class with a module name as a Kotlin declaration container that offers no
 * reflection. Equality and hash code depend only on the class, so two instances with the same
 * class but different module names are equal. toString appends a note that Kotlin reflection is
 * unavailable.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class ModuleClassData implements kotlin.jvm.internal.ClassBasedDeclarationContainer {
    public final Class jClass;

    public final String moduleName;

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ModuleClassData) && Intrinsics.areEqual(getJClass(), ((ModuleClassData) other).getJClass());
    }

    /**
     * Members are never available here; every call throws KotlinReflectionNotSupportedError.
     */
    @Override
    public Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    /**
     * Kotlin Intrinsics checks reject a null class or module name before either field is set.
     */
    public ModuleClassData(Class jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }
}
