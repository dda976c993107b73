/*
 * Lazily supplies the activity's default ViewModel factory, reading it fresh on each call.
 */
package com.sellevel.anim.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
