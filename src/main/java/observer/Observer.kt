/*
 * Declares a one-method callback that receives a value of type T.
 */
package observer

interface Observer<T> {
    fun onChanged(action:T)
}
