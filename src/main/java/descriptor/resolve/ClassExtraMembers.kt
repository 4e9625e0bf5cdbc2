package descriptor.resolve

import of.e0_2
import uc.q_2
import we.f_2
import app.model2.d_2
import app.model2.e_2
import app.model2.z0_2

/**
 * Per class descriptor, gives additional function names, functions by name, constructors and
 * supertypes.
 */
interface ClassExtraMembers {

    fun getFunctionNames(classDescriptor: e_2): Collection<f_2>
    fun getFunctionsByName(name: f_2, classDescriptor: e_2): Collection<z0_2>
    fun getConstructors(classDescriptor: e_2): Collection<d_2>
    fun getSupertypes(classDescriptor: e_2): Collection<e0_2>

    /**
     * No-op implementation: every query returns q_2.i(), whatever the descriptor or name.
     */
    object Empty : ClassExtraMembers {
        override fun getFunctionNames(classDescriptor: e_2): Collection<f_2> = q_2.i()
        override fun getFunctionsByName(
            name: f_2,
            classDescriptor: e_2
        ): Collection<z0_2> = q_2.i()
        override fun getConstructors(classDescriptor: e_2): Collection<d_2> = q_2.i()
        override fun getSupertypes(classDescriptor: e_2): Collection<e0_2> = q_2.i()
    }
}
