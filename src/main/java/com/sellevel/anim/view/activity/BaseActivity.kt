/*
 * Empty open set-up and permission hooks; nothing here calls them, so each subclass chooses when
 * they run.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the editor screens: an AppCompatActivity with the set-up hooks they override.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun onApplyPermissionAccepted() {}

    open fun initViews() {}

    open fun setupBindings() {}

    open fun setupListeners() {}
}
