/*
 * Empty open ViewModel subclass that view models can extend as a shared base.
 */
package app.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
