package com.sellevel.anim.view.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the main screen's fragments.
 */
open class BaseFragment : Fragment()
