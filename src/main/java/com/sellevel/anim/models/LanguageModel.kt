/*
 * An immutable triple of a language name, its code and a flag name.
 */
package com.sellevel.anim.models

data class LanguageModel(val name: String, val code: String, val flagName: String)
