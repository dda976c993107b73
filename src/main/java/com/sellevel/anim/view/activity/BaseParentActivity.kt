package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the image sticker screens.
 */
open class BaseParentActivity : AppCompatActivity()
