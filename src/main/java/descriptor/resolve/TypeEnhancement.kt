package descriptor.resolve

import of.m0_2
import we.b_2

interface TypeEnhancement {

  /**
   * Identity: returns computedType as given and ignores classId.
   */
  object NoEnhancement : TypeEnhancement {
    override fun enhance(classId: b_2, computedType: m0_2): m0_2 {
      return computedType
    }
  }

  fun enhance(classId: b_2, computedType: m0_2): m0_2
}
