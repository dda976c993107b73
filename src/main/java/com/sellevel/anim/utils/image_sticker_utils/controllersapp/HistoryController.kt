/*
 * Records snapshots of point lists, each tagged with whether the points were added, in one
 * instance shared across the process.
 */
package com.sellevel.anim.utils.image_sticker_utils.controllersapp

import com.sellevel.anim.utils.image_sticker_utils.beans.Ponto

/**
 * History of point edits of the current project, newest last; cleared when another image opens.
 */
class HistoryController private constructor() {

    private val historias = ArrayList<Pair<List<Ponto>, Boolean>>()

    fun addHistoria(pontos: List<Ponto>, adicionados: Boolean) {
        // The list is copied so that later changes to the caller's list do not alter this entry,
        // but the Ponto objects themselves are shared.
        historias.add(Pair(ArrayList(pontos), adicionados))
    }

    fun clear() {
        historias.clear()
    }

    companion object {
        private val instance = HistoryController()

        fun getInstance(): HistoryController = instance
    }
}
