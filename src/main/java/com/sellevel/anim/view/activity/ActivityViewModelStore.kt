/*
 * Supplies the activity's ViewModelStore on each call, tying ViewModels to that activity's scope.
 */
package com.sellevel.anim.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
