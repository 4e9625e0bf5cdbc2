// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks, not served here): a task
// that is already complete, with a result or an exception; listeners run at once.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true
    val result: T? get() = value

    fun addOnSuccessListener(listener: (T?) -> Unit): Task<T> = apply { if (isSuccessful) listener(value) }
    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = apply { exception?.let(listener) }
    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> = apply { listener(this) }

    companion object {
        @JvmStatic
        fun <T> forResult(value: T): Task<T> = Task(value, null)
        @JvmStatic
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}
