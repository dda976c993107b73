/*
 * Lists a messaging app's status files from its hidden .Statuses folder in a grid, newest first,
 * and lets the user save or delete a checked set of them. On API 29 and above the folder is read
 * through a document tree the user grants in the system folder picker, and the granted URI is kept
 * in SharePrefs under uriKey; below API 29 it is read directly as files. populateGrid runs
 * loadDataAsync, which fills statuses in the background and then, after a one-second delay, binds
 * a new App_RecentAdapter to the grid. The adapter reports checkbox changes through
 * onCheckboxListener, which keeps filesToDelete in step with the selection that the save, delete
 * and select-all controls act on.
 */
package com.sellevel.anim.status_saver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.sellevel.anim.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * Implements the adapter's checkbox callback so that selection changes made in grid cells come
 * back here; the fields below are shared by view setup, the async loader and the button handlers.
 */
public class RecentWappFrag extends Fragment implements App_RecentAdapter.OnCheckboxListener{

    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is started; getPermissionForStorageAccess launches it.
     */
    ActivityResultLauncher<Intent> mStartForResult;
    View rootView;
    GridView imageGrid;
    LinearLayout downloadIV;
    LinearLayout deleteIV;
    RelativeLayout loaderLay;
    RelativeLayout emptyLay;
    LinearLayout linearAccess;
    Button btnAccess;
    CheckBox selectAll;
    LinearLayout actionLay;
    App_RecentAdapter myAdapter;
    /**
     * Backing list for the grid; each load assigns a fresh list rather than clearing this one, so
     * a new adapter is built over it after every load.
     */
    ArrayList<ObjStatus> statuses = new ArrayList<>();
    /**
     * Despite the name, holds the checked items for both the delete and the save buttons; it is
     * rebuilt by onCheckboxListener and select-all and cleared after each action.
     */
    ArrayList<ObjStatus> filesToDelete = new ArrayList<>();
    /**
     * Stays null until the picker has been opened once; while it is null the result callback
     * ignores any pick.
     */
    Uri uriStatues;
    // What this tab lists: the app's package, its folder (below Android/media/<package> and, in the
    // legacy place, below external storage) and the key its granted folder is kept under.
    // RecentWappBusFrag sets WhatsApp Business's.
    String appPackage = "com.whatsapp";
    String appFolder = "WhatsApp";
    String uriKey = SharePrefs.WhatsAppUri;


    public RecentWappFrag() {
        mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              try {
                  // A cancelled picker typically returns no data intent, which leaves any stored
                  // grant untouched.
                  if(result.getData()!=null){
                      Uri pickedUri = result.getData().getData();
                      // The persistable read grant keeps access to the tree across restarts; it is
                      // taken before the comparison below, so a grant on a different folder is
                      // still persisted but is not stored under uriKey.
                      getActivity().getContentResolver().takePersistableUriPermission(pickedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Only the exact folder that was offered is accepted; if the user picks
                    // another folder, nothing is saved and the screen stays as it was.
                    if(uriStatues!=null && pickedUri!=null && uriStatues.toString()!=null && uriStatues.toString().equals(pickedUri.toString())){
                        Log.d("StatusDebug", "onActivityResult: "+pickedUri);
                        SharePrefs.getInstance(getActivity()).putString(uriKey,pickedUri.toString());
                        // pickedUri is non-null here, so the stored string is non-empty and the
                        // grid gets loaded.
                        if(!SharePrefs.getInstance(getActivity()).getString(uriKey).equals("")){
                            populateGrid();
                        }else {
                            linearAccess.setVisibility(View.VISIBLE);
                        }
                    }
                  }
              }catch (Exception e){

              }
            }
        });
    }

    /**
     * Rebuilds filesToDelete from the adapter's list, keeping only items still flagged selected,
     * then syncs the select-all box and the action bar with it.
     */
    @Override
    public void onCheckboxListener(View view, List<ObjStatus> checkedItems) {
        filesToDelete.clear();
        for(ObjStatus item: checkedItems){
            if(item.isSelected()){
                filesToDelete.add(item);
            }
        }
        // Example: with 4 statuses and all 4 checked, the box becomes ticked; with 0 checked, the
        // branch below clears it and hides the action bar.
        if (filesToDelete.size()==(statuses.size())) {
            selectAll.setChecked(true);
        }
        if(!filesToDelete.isEmpty()){
            actionLay.setVisibility(View.VISIBLE);

        }else {
            selectAll.setChecked(false);
            actionLay.setVisibility(View.GONE);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onViewCreated looks up every child view through it.
        rootView = inflater.inflate(R.layout.frag_recent, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLay =  rootView.findViewById(R.id.loaderLay);
        emptyLay =  rootView.findViewById(R.id.emptyLay);
        deleteIV =  rootView.findViewById(R.id.deleteIV);
        linearAccess =  rootView.findViewById(R.id.linearAccess);
        btnAccess =  rootView.findViewById(R.id.btnAccess);
        // On API 29+ the grid loads only if a tree grant was stored earlier; otherwise the access
        // panel is shown. Delete is hidden there because its handler works on java.io.File paths,
        // while items then hold content URIs.
        if(Build.VERSION.SDK_INT >=  29) {
            if(!SharePrefs.getInstance(getActivity()).getString(uriKey).equals("")){
                populateGrid();
            }else {
                linearAccess.setVisibility(View.VISIBLE);
            }
            deleteIV.setVisibility(View.GONE);

        }else {
            linearAccess.setVisibility(View.GONE);
            populateGrid();
            deleteIV.setVisibility(View.VISIBLE);

        }
        // populateGrid has already started, but the loader uses imageGrid only in its post step on
        // the main thread, after this method returns.
        imageGrid =  rootView.findViewById(R.id.WorkImageGrid);
        btnAccess.setOnClickListener(v -> getPermissionForStorageAccess());
        actionLay =  rootView.findViewById(R.id.actionLay);
        deleteIV.setOnClickListener(v -> {
            if(!filesToDelete.isEmpty()){
                // Deletes each checked file from disk; only the files actually deleted are dropped
                // from statuses.
                new AlertDialog.Builder(getContext()).setMessage(getResources().getString(R.string.delete_alert)).setCancelable(true).setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    ArrayList<ObjStatus> removed = new ArrayList<>();
                    // Outcome flag: -1 means nothing was tried, 1 means every deletion so far
                    // succeeded, and 0 means at least one failed. A 0 sticks, because a success
                    // only sets 1 while del is not 0. Example: success, fail, success gives 1, 0,
                    // 0, so the error toast is shown.
                    int del = -1;
                    for ( ObjStatus item: filesToDelete) {
                        File f = new File(item.getFilePath());
                        // A file that is already gone counts as a failure.
                        boolean deleted = (f.exists() && f.delete());
                        if (deleted) {
                            removed.add(item);
                            if (del != 0) {
                                del = 1;
                            } else {
                                continue;
                            }
                        } else {
                            del = 0;
                        }
                    }
                    // The deleted items were gathered in removed because filesToDelete is cleared
                    // here, before statuses is trimmed.
                    filesToDelete.clear();
                    for (ObjStatus item : removed) {
                        statuses.remove(item);
                    }
                    myAdapter.notifyDataSetChanged();
                    if (del == 0) {
                        Toast.makeText(getContext(), getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
                    } else if (del == 1) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                    }
                    actionLay.setVisibility(View.GONE);
                    selectAll.setChecked(false);
                })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
            }
        });
        downloadIV =  rootView.findViewById(R.id.downloadIV);
        downloadIV.setOnClickListener(v -> {
            // Saving uses the same -1/1/0 outcome scheme as delete. Items are copied through Utils
            // and stay in the grid; only the ones saved successfully are unchecked.
            if(!filesToDelete.isEmpty()){
                int val = -1;
                if(Build.VERSION.SDK_INT >= 29){
                    ArrayList<ObjStatus> removed = new ArrayList<>();
                    for ( ObjStatus item: filesToDelete) {
                        // On API 29+ each path is a content URI from the granted tree, so
                        // existence is checked through DocumentFile; a missing item sets val to 0
                        // and is skipped.
                        DocumentFile doc = DocumentFile.fromSingleUri(getContext(), Uri.parse(item.getFilePath()));
                        boolean moved = doc.exists();
                        if(!moved){
                            val = 0;
                            continue;
                        }
                        boolean download = Utils.download(getContext(),item.getFilePath());
                        if(download) {
                            removed.add(item);
                            if(val !=0){
                                val = 1;
                            }else continue;
                        }else val =0;
                    }
                    filesToDelete.clear();
                    for (ObjStatus item: removed) {
                        // Items that failed to save keep their selected flag, even though
                        // filesToDelete has been cleared.
                        item.selected = false;
                    }
                }else {
                    ArrayList<ObjStatus> removed = new ArrayList<>();
                    for ( ObjStatus item: filesToDelete) {
                        File f = new File(item.getFilePath());
                        boolean moved = f.exists();
                        if(!moved){
                            val = 0;
                            continue;
                        }
                        // Below API 29 the path is a plain file path, checked with File and copied
                        // through downloadlow.
                        boolean download = Utils.downloadlow(getActivity(),item.getFilePath());
                        if(download) {
                            removed.add(item);
                            if(val !=0){
                                val = 1;
                            }else continue;
                        }else val =0;
                    }
                    filesToDelete.clear();

                    for (ObjStatus item: removed) {
                        item.selected = false;
                    }
                }
                myAdapter.notifyDataSetChanged();
                // filesToDelete was non-empty, and every item sets val to 0 or 1, so exactly one
                // of the two toasts is always shown.
                if (val==0){
                    Toast.makeText(getContext(),getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                }else if(val==1){
                    Toast.makeText(getActivity(),getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                }
                actionLay.setVisibility(View.GONE);
                selectAll.setChecked(false);
            }
        });
        selectAll =  rootView.findViewById(R.id.selectAll);
        selectAll.setOnCheckedChangeListener((buttonView, isChecked)->{
            // isPressed filters out calls to setChecked made in code, such as those in
            // onCheckboxListener and the button handlers, so only a user's tap changes the
            // selection.
            if(buttonView.isPressed()) {
                filesToDelete.clear();
                int size = statuses.size();
                // If no item is unselected, select keeps the box's new state: unchecking while all
                // 3 items are selected clears them all, and an empty list simply follows the box.
                boolean select = isChecked;
                // any unselected item means "select all"
                for (int i = 0; i < size; i++) {
                    ObjStatus status = statuses.get(i);
                    if (status.selected) {
                        continue;
                    }
                    select = true;
                    break;
                }
                if (select) {
                    for(int i=0; i<statuses.size(); i++){
                        statuses.get(i).selected = true;
                        filesToDelete.add(statuses.get(i));

                    }
                    // Forces the box ticked even when the tap had just unchecked it, because some
                    // item was still unselected.
                    selectAll.setChecked(true);
                } else {
                    for(int i=0; i<statuses.size(); i++){
                        statuses.get(i).selected = false;
                    }
                    // filesToDelete was already cleared above, so this branch only resets the
                    // flags and hides the actions.
                    actionLay.setVisibility(View.GONE);
                }
                myAdapter.notifyDataSetChanged();
            }

        });

    }

    /**
     * Opens the system folder picker pointed at the status folder, but only when the package is
     * installed; the chosen tree comes back to the callback registered in the constructor.
     */
    public void getPermissionForStorageAccess(){
        if(Utils.isMyPackedgeInstalled(requireActivity(), appPackage)){
            Intent intent;
            StorageManager storage = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
            String folderPath = getFolderForWhatsApp();
            if (Utils.isMyPackedgeInstalled(requireActivity(), appPackage)){

                if(Build.VERSION.SDK_INT >=  29) {
                    intent = storage.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    // The volume's open-tree intent carries an initial URI for the volume root;
                    // replacing "/root/" with "/document/" makes it a document URI, and the
                    // encoded folder path is appended after "%3A", the encoded colon.
                    String uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().replace("/root/","/document/");
                    Log.d("StatusDebug", "getPermissionForStorageAccess: 11111$" +uri);
                    Log.d("StatusDebug", "getPermissionForStorageAccess: 22222$" +Uri.parse(uri + "%3A" + folderPath));
                    // This is the tree URI of the folder offered (the media or the legacy one) that
                    // the picker result is compared with in the launcher callback.
                    uriStatues = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + folderPath);
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri + "%3A" + folderPath) );
                }else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    Log.d("StatusDebug", "getPermissionForStorageAccess: 333333"+ "content://com.android.externalstorage.documents/document/primary%3A" + folderPath);
                    uriStatues =  Uri.parse("content://com.android.externalstorage.documents/document/tree/primary%3A" + folderPath);
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folderPath));
                }

                // These flags ask for read, write, persistable and prefix grants on the returned
                // tree; the callback persists only the read grant.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);



                mStartForResult.launch(intent);
            }


        }else {
            Toast.makeText(getActivity(), "Whatsapp not install in your device!", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Returns the status folder path relative to the primary volume root. Example: with no media
     * folder on disk, the result is Uri.encode of appFolder + "/Media/.Statuses", with each "/"
     * encoded as "%2F".
     */
    public String getFolderForWhatsApp() {
        // Both paths are URL-encoded ("/" becomes "%2F") for splicing into document URIs. The
        // newer media location is chosen whenever that directory exists.
        String fpathApi30above = Uri.encode("Android/media/" + appPackage + "/" + appFolder + "/Media/.Statuses");
        String fpathApi30below = Uri.encode(appFolder + "/Media/.Statuses");
        return (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/" + appPackage + "/" + appFolder + File.separator + "Media" + File.separator + ".Statuses").isDirectory()) ? fpathApi30above : fpathApi30below;
    }
    /**
     * Each call starts a new AsyncTask, and the grid adapter is rebuilt when it finishes.
     */
    public void populateGrid() {
        new loadDataAsync().execute();
    }
    class loadDataAsync extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the scan: shows the loader and hides the access
            // panel.
            loaderLay.setVisibility(View.VISIBLE);
            linearAccess.setVisibility(View.GONE);

        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs on a worker thread; both loaders assign a new statuses list.
            if(Build.VERSION.SDK_INT >= 29){
                getFromSdcard();
            } else {
                getFromSdcardlower();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // new Handler() uses the looper of the calling thread, which here is the main thread,
            // so the binding runs on the UI thread one second later.
            new Handler().postDelayed(() -> {
                myAdapter = new App_RecentAdapter(RecentWappFrag.this, statuses, RecentWappFrag.this);
                imageGrid.setAdapter(myAdapter);
                loaderLay.setVisibility(View.GONE);
                // Both loaders assign a list, so an empty folder or a failed listing leaves it
                // empty and shows the empty layout.
                if(statuses==null || statuses.size()==0){
                    emptyLay.setVisibility(View.VISIBLE);

                }else {

                    emptyLay.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

        /**
         * Makes the same choice as getFolderForWhatsApp, but as a File for direct access below API
         * 29: the media location if that directory exists, otherwise the legacy one.
         */
        public File getWhatsupFolder() {
            if(new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/" + appPackage + "/" + appFolder + File.separator + "Media" + File.separator + ".Statuses").isDirectory()){
                return new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/" + appPackage + "/" + appFolder + File.separator + "Media" + File.separator + ".Statuses");
            } else return new File(Environment.getExternalStorageDirectory() + File.separator + appFolder + File.separator + "Media" + File.separator + ".Statuses");
        }

        public DocumentFile[] getFromDocumentSdcard() {
            String pathAbove30 = "";
            // With no stored grant, a tree URI for the media location is built instead of the
            // picked one.
            if (SharePrefs.getInstance(requireActivity()).getString(uriKey)!=null && !SharePrefs.getInstance(requireActivity()).getString(uriKey).equals("")) {
                Log.e("pathAbove30", SharePrefs.getInstance(requireActivity()).getString(uriKey));
                pathAbove30 = SharePrefs.getInstance(requireActivity()).getString(uriKey);
                Log.d("StatusDebug", "getFromDocumentSdcard: 7777777" + pathAbove30);
            } else {
                pathAbove30 = "content://com.android.externalstorage.documents/tree/primary%3A" + Uri.encode("Android/media/" + appPackage + "/" + appFolder + "/Media/.Statuses");
                Log.d("StatusDebug", "getFromDocumentSdcard: 666666" + pathAbove30);
            }
            // fromTreeUri resolves to the root document of the tree, which is the status folder
            // itself.
            DocumentFile doc = DocumentFile.fromTreeUri(requireActivity(), Uri.parse(pathAbove30));
            // Listing requires read access to the tree; otherwise null signals that the folder is
            // missing or inaccessible.
            if(doc!=null && doc.exists() && doc.isDirectory() && doc.canRead())
                return doc.listFiles();
            else return null;
        }

        public void getFromSdcardlower() {
            // statuses is replaced before the folder check, so a missing folder gives an empty
            // grid rather than the previous items.
            File media_directory = getWhatsupFolder();
            statuses = new ArrayList<>();
            if(media_directory.isDirectory()) {
                File[] files = media_directory.listFiles();
                if(files != null) {
                    // LASTMODIFIED_REVERSE puts the newest file first, matching the order of the
                    // document-tree loader.
                    Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                    for (int i = 0; i < files.length; i++) {
                        // The check is on the full path, so it drops the .nomedia marker and any
                        // other entry whose path contains that text.
                        if(!files[i].getAbsolutePath().contains(".nomedia"))
                            statuses.add(new ObjStatus(files[i].getAbsolutePath()));
                    }
                }
            }
        }

        /**
         * Like getFromSdcardlower, a fresh list replaces statuses, newest first.
         */
        public void getFromSdcard() {
            DocumentFile[] documentFileList = getFromDocumentSdcard();
            statuses = new ArrayList<>();
            // folder missing or not accessible
            if (documentFileList == null) {
                return;
            }
            // Comparing b before a sorts by descending lastModified. Example: times 100 and 200
            // give 200 first.
            Arrays.sort(documentFileList, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (DocumentFile file: documentFileList) {
                if(!file.getUri().toString().contains(".nomedia")) {

                    statuses.add(new ObjStatus(file.getUri().toString()));

                }
            }
        }

        /**
         * Passes the event to the adapter first. On request and result code 10, it reloads
         * statuses on the calling thread, binds a fresh adapter and resets the selection controls.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            myAdapter.onActivityResult();
            if(requestCode == 10 && resultCode == 10){
                myAdapter.notifyDataSetChanged();
                if(Build.VERSION.SDK_INT >= 29){
                    getFromSdcard();
                }else {
                    getFromSdcardlower();

                }
                // A new adapter is built over the statuses list that was just assigned.
                myAdapter = new App_RecentAdapter(RecentWappFrag.this, statuses, RecentWappFrag.this);
                imageGrid.setAdapter(myAdapter);
                actionLay.setVisibility(View.GONE);
                selectAll.setChecked(false);

            }
        }

}
