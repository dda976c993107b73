/*
 * Holds the Room database, which the injector passes in through the @Inject constructor.
 */
package com.sellevel.anim.room

import javax.inject.Inject

data class DataManager @Inject
constructor(
    val databaseService: AppDatabase
) {
}
