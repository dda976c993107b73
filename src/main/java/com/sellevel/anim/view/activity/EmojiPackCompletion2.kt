/*
 * Appends emoji entries for packs 2 through 5 of emojiPackList to activity.emojiPack, one
 * EmojiModel per design, built from its firstSticker and the pack's folder_name. Because the class
 * is a (Throwable?) -> Unit, an instance can be passed to invokeOnCompletion, so the chain starts
 * when some earlier job ends. Each later pack is launched from the previous job's completion
 * handler, which keeps entries grouped in pack order.
 */
package com.sellevel.anim.view.activity

import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads packs 2 to 5 one after another, each on IO once the previous job has completed.
internal class EmojiPackCompletion2(
  private val emojiPackList: ArrayList<ParentItem>,
  private val activity: MakeTextStickerActivity
) : Function1<Throwable?, Unit> {
  /**
   * The cause argument is never read, so the chain runs the same whether the preceding job
   * finished normally, failed or was cancelled.
   */
  override fun invoke(it: Throwable?) {
      // Each stage creates its own CoroutineScope on Dispatchers.IO, so the work runs off the
      // caller's thread and the jobs share no parent. Ordering comes only from the completion
      // handlers.
      CoroutineScope(Dispatchers.IO).launch {

          var i = 0
          // The size is read once before the loop. For example, a pack with 3 designs yields 3
          // entries, at indices 0 to 2, each with the same folder_name. Every design must cast to
          // LocalStickers.
          val len = emojiPackList[2].mehndi_designs.size
          while (i < len) {
              activity.emojiPack.add(
                  EmojiModel(
                      (emojiPackList.get(2).mehndi_designs.get(i) as LocalStickers).firstSticker,
                      emojiPackList.get(2).folder_name
                  )
              )
              i++
          }

      }

          .invokeOnCompletion {
              // invokeOnCompletion fires on any completion, so pack 3 still starts if the pack 2
              // loop throws, for instance on a failed cast.
              CoroutineScope(Dispatchers.IO).launch {

                  var i = 0
                  val len = emojiPackList[3].mehndi_designs.size
                  while (i < len) {
                      activity.emojiPack.add(
                          EmojiModel(
                              (emojiPackList.get(3).mehndi_designs.get(i) as LocalStickers).firstSticker,
                              emojiPackList.get(3).folder_name
                          )
                      )
                      i++
                  }

              }
                  .invokeOnCompletion {
                      CoroutineScope(Dispatchers.IO).launch {
                          var i = 0
                          val len = emojiPackList[4].mehndi_designs.size
                          while (i < len) {
                              activity.emojiPack.add(
                                  EmojiModel(
                                      (emojiPackList.get(4).mehndi_designs.get(i) as LocalStickers).firstSticker,
                                      emojiPackList.get(4).folder_name
                                  )
                              )
                              i++
                          }

                      }


                          .invokeOnCompletion {
                              CoroutineScope(Dispatchers.IO).launch {



                                  var i = 0
                                  val len = emojiPackList[5].mehndi_designs.size
                                  while (i < len) {
                                      activity.emojiPack.add(
                                          EmojiModel(
                                              (emojiPackList.get(5).mehndi_designs.get(i) as LocalStickers).firstSticker,
                                              emojiPackList.get(5).folder_name
                                          )
                                      )
                                      i++
                                  }


                              }
                          }
                  }

          }

  }


}
