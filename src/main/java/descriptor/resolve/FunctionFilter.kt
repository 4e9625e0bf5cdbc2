package descriptor.resolve

import app.model2.e_2
import app.model2.z0_2

interface FunctionFilter {
    fun accept(classDescriptor: e_2, functionDescriptor: z0_2): Boolean

    /**
     * Accepts every function, regardless of class.
     */
    object AcceptAll : FunctionFilter {
        override fun accept(classDescriptor: e_2, functionDescriptor: z0_2): Boolean = true
    }

    object ExcludeAnnotated : FunctionFilter {
        /**
         * A function passes only when N finds no ExcludedAnnotation.fqName() on its x().
         */
        override fun accept(classDescriptor: e_2, functionDescriptor: z0_2): Boolean {
            return !functionDescriptor.x().N(ExcludedAnnotation.fqName())
        }
    }
}
