package com.sellevel.anim.view.activity

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.sellevel.anim.callback.OnBitmapListCreated
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.utils.image_sticker_utils.CustomAnimationView
import com.sellevel.anim.utils.image_sticker_utils.CustomImageView
import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.AnimacaoController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.HistoryController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.StickerView
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.sellevel.anim.view_model.FavouriteViewModel
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class MakeTextStickerActivity :
    Hilt_MakeTextStickerActivity(),
    TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected,
    OnFontSelectListner,
    OnTextToolsClickListner,
    OnTextColorClickListner,
    OnGradientClickListener,
    OnStickerColorClickListner,
    View.OnClickListener {

    private var path: File? = null
    private var packName: String? = null
    /**
     * `binding` is lateinit. Reading it before it is assigned throws instead of yielding null, and
     * the observer above relies on it being set.
     */
    private lateinit var binding: ActivityMakeStickerBinding
    private var stickerView: StickerView? = null
    private var emojiView: CustomImageView? = null
    /**
     * This and the other lateinit properties below throw if they are read before they are
     * assigned. Any caller outside this class must wait until the activity has set them up.
     */
    lateinit var moStickerView: CustomAnimationView
    private var textView: CustomImageView? = null
    private var isStyleChangeFromUndo: Boolean = false

    private var progressDialog: ProgressDialog? = null
    /**
     * Both history lists start as null rather than empty, so code using them has to handle the
     * case where no list has been created yet.
     */
    private var undoModelList: ArrayList<UndoModel>? = null
    private var redoModelList: ArrayList<UndoModel>? = null
    private var colorList: ArrayList<Int> = ArrayList<Int>()
    private var loadListAsyncTask: LoadListAsyncTask? = null
    private var encoder: WebpBitmapEncoder? = null
    /**
     * This starts as true for every new instance and changes only through `setFirstTime`.
     */
    private var isFirstTime = true
    private var ivBack: ImageView? = null
    private var addFrame: ImageView? = null
    private var addText: ImageView? = null
    private var addEmoji: ImageView? = null
    private var alertWithoutSavePopupDialog: AlertDialog? = null
    private var isServerStickerAdditionFinal: Boolean = false
    private var isStickerAddRecently: Boolean = false
    private var isDefaultTypeFaceSavedToList: Boolean = false
    private var isFromUndoBG: Boolean = false
    private var isAddedFromDeleted: Boolean = false
    private var isDeletedFromAdded: Boolean = false
    private var isFromCopy: Boolean = false
    private var showDetalhes: Boolean = false
    private var projetoAtual : Projeto? = null
    private var db: DatabaseHandler? = null
    private var historyController : HistoryController? = null
    private var toolsController : TextToolsController? = null
    private var animacaoController : AnimacaoController? = null
    private var viewWithoutSaveLayout : View? = null

    private var isUndoButtonColorEnableChanged: Boolean = false
    private var isRedoButtonColorEnableChanged: Boolean = false

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * survives configuration changes. It must not be read before the activity is attached.
     */
    private val favViewModel: FavouriteViewModel by viewModels()
    /**
     * Both adapters are built during property initialisation and receive `this` as their selection
     * callback. That happens before `onCreate` runs, so they must not call back into views or
     * `binding` while they are being constructed.
     */
    private val mTextToolsAdapter=TextToolsAdapter(this)
    private val mStickerToolsAdapter=StickerToolsAdapter(this)

    /**
     * These fields are static, so they outlive any single activity instance. Whatever assigns
     * `object` keeps that instance reachable until it is overwritten or set back to null.
     */
    companion object {
        @JvmField
        var metrics: DisplayMetrics? = null
        @JvmField
        var `object`: MakeTextStickerActivity? = null
        // This runs once, when the class is first loaded, which is before any instance inflates
        // its layout. Vector drawables from resources are therefore already enabled when the first
        // screen is built.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * This is a single callback that runs when a permission is granted. There is no callback for
     * denial, so any handling of a refused request has to live elsewhere.
     */
    interface ListenerPermissao {
        fun onPermissionGranted()
    }

    /**
     * Only one pending request is held. Storing a new listener replaces the earlier one, so only
     * the latest caller is notified.
     */
    private var ultimoPedidoPermissao: ListenerPermissao? = null
    lateinit var colors: IntArray
    lateinit var color_view_: Array<ImageView>

    /**
     * This is null until a list is assigned, unlike `moBitmapList`, which always starts as an
     * empty list.
     */
    private var bitmapLists: ArrayList<Bitmap>? = null

    private var temp_color: Int = -1
    lateinit var imageView: ZoomImageView

    private var imagemRepresentacao: Bitmap? = null
    lateinit var moOnBitmapListCreated: OnBitmapListCreated
    lateinit var moRLEffects: FrameLayout
    lateinit var moStickerData: StickerData
    private var imageLoaded = false
    private var moBitmapList = ArrayList<Bitmap>()
    private var moDialog: ProgressDialog? = null

    /**
     * Every exception in this block is swallowed, so a failure in any step skips the remaining
     * steps with no trace. The handling sticker is cleared last, after the save label and style
     * are reset, so the selection is dropped only once both of those have run.
     */
    private val observe = Observer<Boolean> {
        try {
            setsaveTask("Save")
            changeStyle(1)
            binding.editorView.stickerView.setHandlingSticker(null)
        } catch (ignored: Exception) {
        }
    }

    private var textColorsAdapter: TextColorsAdapter? = null
    var emojiPack = ArrayList<EmojiModel>()

    /**
     * The accessors from here on expose this activity's state to other classes. Getters return the
     * stored object itself, and setters replace the stored reference without making a copy, so
     * changes made by either side are seen by the other.
     */
    fun getStickerView(): StickerView? {
        return stickerView
    }

    fun setStickerView(stickerView: StickerView?) {
        this.stickerView = stickerView
    }

    fun getEmojiView(): CustomImageView? {
        return emojiView
    }

    fun setEmojiView(emojiView: CustomImageView?) {
        this.emojiView = emojiView
    }

    fun getTextView(): CustomImageView? {
        return textView
    }

    fun setTextView(textView: CustomImageView?) {
        this.textView = textView
    }

    fun isStyleChangeFromUndo(): Boolean {
        return isStyleChangeFromUndo
    }

    fun setStyleChangeFromUndo(styleChangeFromUndo: Boolean) {
        isStyleChangeFromUndo = styleChangeFromUndo
    }

    fun getColorList(): ArrayList<Int> {
        return colorList
    }

    /**
     * This replaces the whole list reference. Anyone still holding the previous list keeps the old
     * contents and will not see later additions.
     */
    fun setColorList(colorList: ArrayList<Int>) {
        this.colorList = colorList
    }

    fun getEncoder(): WebpBitmapEncoder? {
        return encoder
    }

    fun setEncoder(encoder: WebpBitmapEncoder?) {
        this.encoder = encoder
    }

    fun getIvBack(): ImageView? {
        return ivBack
    }

    fun setIvBack(ivBack: ImageView?) {
        this.ivBack = ivBack
    }

    fun isServerStickerAdditionFinal(): Boolean {
        return isServerStickerAdditionFinal
    }

    fun setServerStickerAdditionFinal(serverStickerAdditionFinal: Boolean) {
        isServerStickerAdditionFinal = serverStickerAdditionFinal
    }

    fun isStickerAddRecently(): Boolean {
        return isStickerAddRecently
    }

    fun setStickerAddRecently(stickerAddRecently: Boolean) {
        isStickerAddRecently = stickerAddRecently
    }

    fun isDefaultTypeFaceSavedToList(): Boolean {
        return isDefaultTypeFaceSavedToList
    }

    fun setDefaultTypeFaceSavedToList(defaultTypeFaceSavedToList: Boolean) {
        isDefaultTypeFaceSavedToList = defaultTypeFaceSavedToList
    }

    fun isFromUndoBG(): Boolean {
        return isFromUndoBG
    }

    fun setFromUndoBG(fromUndoBG: Boolean) {
        isFromUndoBG = fromUndoBG
    }

    fun isAddedFromDeleted(): Boolean {
        return isAddedFromDeleted
    }

    fun setAddedFromDeleted(addedFromDeleted: Boolean) {
        isAddedFromDeleted = addedFromDeleted
    }

    fun isDeletedFromAdded(): Boolean {
        return isDeletedFromAdded
    }

    fun setDeletedFromAdded(deletedFromAdded: Boolean) {
        isDeletedFromAdded = deletedFromAdded
    }

    fun isFromCopy(): Boolean {
        return isFromCopy
    }

    fun setFromCopy(fromCopy: Boolean) {
        isFromCopy = fromCopy
    }

    fun getTextColorsAdapter(): TextColorsAdapter? {
        return textColorsAdapter
    }

    fun setTextColorsAdapter(textColorsAdapter: TextColorsAdapter?) {
        this.textColorsAdapter = textColorsAdapter
    }

    fun isFirstTime(): Boolean {
        return isFirstTime
    }

    fun setFirstTime(firstTime: Boolean) {
        isFirstTime = firstTime
    }

    fun isRedoButtonColorEnableChanged(): Boolean {
        return isRedoButtonColorEnableChanged
    }

    fun setRedoButtonColorEnableChanged(redoButtonColorEnableChanged: Boolean) {
        isRedoButtonColorEnableChanged = redoButtonColorEnableChanged
    }

    fun isUndoButtonColorEnableChanged(): Boolean {
        return isUndoButtonColorEnableChanged
    }

    fun setUndoButtonColorEnableChanged(undoButtonColorEnableChanged: Boolean) {
        isUndoButtonColorEnableChanged = undoButtonColorEnableChanged
    }

    fun getAnimacaoController(): AnimacaoController? {
        return animacaoController
    }

    fun setAnimacaoController(animacaoController: AnimacaoController?) {
        this.animacaoController = animacaoController
    }

    fun getDb(): DatabaseHandler? {
        return db
    }

    fun setDb(db: DatabaseHandler?) {
        this.db = db
    }

    fun getHistoryController(): HistoryController? {
        return historyController
    }

    fun setHistoryController(historyController: HistoryController?) {
        this.historyController = historyController
    }

    fun getImageLoaded(): Boolean {
        return imageLoaded
    }

    fun setImageLoaded(imageLoaded: Boolean) {
        this.imageLoaded = imageLoaded
    }

    fun getImagemRepresentacao(): Bitmap? {
        return imagemRepresentacao
    }

    fun setImagemRepresentacao(imagemRepresentacao: Bitmap?) {
        this.imagemRepresentacao = imagemRepresentacao
    }

    /**
     * The live list is returned, so a caller that adds or clears bitmaps changes what this
     * activity holds.
     */
    fun getMoBitmapList(): ArrayList<Bitmap> {
        return moBitmapList
    }

    fun setMoBitmapList(moBitmapList: ArrayList<Bitmap>) {
        this.moBitmapList = moBitmapList
    }

    fun getMoDialog(): ProgressDialog? {
        return moDialog
    }

    fun setMoDialog(moDialog: ProgressDialog?) {
        this.moDialog = moDialog
    }

    fun getProjetoAtual(): Projeto? {
        return projetoAtual
    }

    fun setProjetoAtual(projetoAtual: Projeto?) {
        this.projetoAtual = projetoAtual
    }

    fun getShowDetalhes(): Boolean {
        return showDetalhes
    }

    fun setShowDetalhes(showDetalhes: Boolean) {
        this.showDetalhes = showDetalhes
    }

    fun getToolsController(): TextToolsController? {
        return toolsController
    }

    fun setToolsController(toolsController: TextToolsController?) {
        this.toolsController = toolsController
    }

    fun getUltimoPedidoPermissao(): ListenerPermissao? {
        return ultimoPedidoPermissao
    }

    /**
     * Passing null discards any pending request, so its listener will never be called.
     */
    fun setUltimoPedidoPermissao(ultimoPedidoPermissao: ListenerPermissao?) {
        this.ultimoPedidoPermissao = ultimoPedidoPermissao
    }

    fun getAddFrame(): ImageView? {
        return addFrame
    }

    fun setAddFrame(addFrame: ImageView?) {
        this.addFrame = addFrame
    }

    fun getAddText(): ImageView? {
        return addText
    }

    fun setAddText(addText: ImageView?) {
        this.addText = addText
    }

    fun getAddEmoji(): ImageView? {
        return addEmoji
    }

    fun setAddEmoji(addEmoji: ImageView?) {
        this.addEmoji = addEmoji
    }

}
