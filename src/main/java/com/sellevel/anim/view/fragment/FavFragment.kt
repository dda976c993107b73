/*
 * Shows the user's favourite stickers in a three-column vertical grid. Once the view exists,
 * initViews builds the grid and its adapter first, then subscribes to the favourites from a view
 * model shared with the host activity. Each emitted list replaces the adapter's contents. Delete
 * clicks from the adapter come back through FavouriteListener and go to the same view model.
 */
package com.sellevel.anim.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.callback.FavouriteListener
import com.sellevel.anim.databinding.FragmentFavBinding
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import com.sellevel.anim.view.adapter.FavAdapter
import com.sellevel.anim.view.adapter.FavouriteStickerAdapter
import com.sellevel.anim.view_model.FavouriteViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FavFragment : Hilt_FavFragment() , FavouriteListener{
    private  lateinit var binding: FragmentFavBinding
    @Inject
    lateinit var adapter:FavAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    private val viewModel: FavouriteViewModel by activityViewModels()
    lateinit var recyclerView: RecyclerView
    lateinit var groupPlacesAdapter: FavouriteStickerAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Must run first: it assigns groupPlacesAdapter, which the observer set up next calls on
        // every emission.
        setRecyclerView()
        setDataFromDatabase()

    }

    private fun setRecyclerView() {
        val recyclerView = binding.favRecycle
        // Three columns per row, scrolling top to bottom.
        recyclerView.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        groupPlacesAdapter =recyclerView.let {
            FavouriteStickerAdapter(it.context)
        }
        groupPlacesAdapter.setListener(this)
        Log.e("TAG", "setRecyclerView:${recyclerView.adapter}", )
        recyclerView.adapter = groupPlacesAdapter
        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Lists the stored favourites, newest first, and again after every change to them.
     */
    private fun setDataFromDatabase() {
        // Captured now, while the view exists, so observation stops when this view is destroyed
        // and not only when the fragment is.
        val owner = viewLifecycleOwner
        viewModel.getFavouriteSticker { it.observe(owner) { list -> groupPlacesAdapter.refresh(list) } }
    }


    override fun onFavouriteDesignClick(modelItem: FavouriteStickerEntity, clickType: String) {
        // Any click type other than "delete" is ignored.
        if (clickType == "delete") {
            viewModel.deleteSpecificGroupPlace(modelItem)
            groupPlacesAdapter.notifyDataSetChanged()
        }
    }
}
