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
 * The WhatsApp Business tab: the twin of RecentWappFrag over WhatsApp Business's status folders
 * and its own granted folder (SharePrefs.WhatsAppBusinessUri).
 */
public class RecentWappBusFrag extends Fragment implements App_RecentAdapter.OnCheckboxListener{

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
    ArrayList<ObjStatus> statuses = new ArrayList<>();
    ArrayList<ObjStatus> filesToDelete = new ArrayList<>();
    Uri uriStatues;

    public RecentWappBusFrag() {
        mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              try {
                  if(result.getData()!=null){
                      Uri val111 = result.getData().getData();
                      getActivity().getContentResolver().takePersistableUriPermission(val111, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    if(uriStatues!=null && val111!=null && uriStatues.toString()!=null && uriStatues.toString().equals(val111.toString())){
                        Log.d("StatusDebug", "onActivityResult: "+val111);
                        SharePrefs.getInstance(getActivity()).putString(SharePrefs.WhatsAppBusinessUri,val111.toString());
                        if(!SharePrefs.getInstance(getActivity()).getString(SharePrefs.WhatsAppBusinessUri).equals("")){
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

    @Override
    public void onCheckboxListener(View view, List<ObjStatus> checkedItems) {
        filesToDelete.clear();
        for(ObjStatus item: checkedItems){
            if(item.isSelected()){
                filesToDelete.add(item);
            }
        }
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
        if(Build.VERSION.SDK_INT >=  29) {
            if(!SharePrefs.getInstance(getActivity()).getString(SharePrefs.WhatsAppBusinessUri).equals("")){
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
        imageGrid =  rootView.findViewById(R.id.WorkImageGrid);
        btnAccess.setOnClickListener(v -> getPermissionForStorageAccess());
        actionLay =  rootView.findViewById(R.id.actionLay);
        deleteIV.setOnClickListener(v -> {
            if(!filesToDelete.isEmpty()){
                new AlertDialog.Builder(getContext()).setMessage(getResources().getString(R.string.delete_alert)).setCancelable(true).setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    ArrayList<ObjStatus> removed = new ArrayList<>();
                    int del = -1;
                    for ( ObjStatus item: filesToDelete) {
                        File f = new File(item.getFilePath());
                        boolean deleted = (f.exists() && f.delete());
                        if (deleted) {
                            removed.add(item);
                            if (del != 0) {
                                del = 1;
                            } else {
                                return;
                            }
                        } else {
                            del = 0;
                        }
                    }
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
            if(!filesToDelete.isEmpty()){
                int val = -1;
                if(Build.VERSION.SDK_INT >= 29){
                    ArrayList<ObjStatus> removed = new ArrayList<>();
                    for ( ObjStatus item: filesToDelete) {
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
                            }else return;
                        }
                    }
                    filesToDelete.clear();
                    for (ObjStatus item: removed) {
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
                        boolean download = Utils.downloadlow(getActivity(),item.getFilePath());
                        if(download) {
                            removed.add(item);
                            if(val !=0){
                                val = 1;
                            }else return;
                        }else val =0;
                    }
                    filesToDelete.clear();

                    for (ObjStatus item: removed) {
                        item.selected = false;
                    }
                }
                myAdapter.notifyDataSetChanged();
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
            if(buttonView.isPressed()) {
                filesToDelete.clear();
                int size = statuses.size();
                boolean select = isChecked;
                for (int i = 0; i < size; i++) {
                    ObjStatus statu = statuses.get(i);
                    if (statu.selected) {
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
                    selectAll.setChecked(true);
                } else {
                    for(int i=0; i<statuses.size(); i++){
                        statuses.get(i).selected = false;
                    }
                    actionLay.setVisibility(View.GONE);
                }
                myAdapter.notifyDataSetChanged();
            }

        });

    }

    public void getPermissionForStorageAccess(){
        if(Utils.isMyPackedgeInstalled(requireActivity(), "com.whatsapp.w4b")){
            Intent intent;
            StorageManager storage = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
            String folderPath = getFolderForWhatsApp();
            if(Build.VERSION.SDK_INT >=  29) {
                intent = storage.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                String uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().replace("/root/","/document/");
                uriStatues = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + folderPath);
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri + "%3A" + folderPath) );
            }else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                uriStatues =  Uri.parse("content://com.android.externalstorage.documents/document/tree/primary%3A" + folderPath);
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folderPath));
            }

            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            mStartForResult.launch(intent);
        }else {
            Toast.makeText(getActivity(), "Whatsapp Business not install in your device!", Toast.LENGTH_SHORT).show();
        }

    }

    public String getFolderForWhatsApp() {
        String fpathApi30above = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
        String fpathApi30below = "WhatsApp%20Business%2FMedia%2F.Statuses";
        return (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses").isDirectory()) ? fpathApi30above : fpathApi30below;
    }
    public void populateGrid() {
        new loadDataAsync().execute();
    }
    class loadDataAsync extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loaderLay.setVisibility(View.VISIBLE);
            linearAccess.setVisibility(View.GONE);

        }

        @Override
        public Void doInBackground(Void... voids) {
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
            new Handler().postDelayed(() -> {
                myAdapter = new App_RecentAdapter(RecentWappBusFrag.this, statuses, RecentWappBusFrag.this);
                imageGrid.setAdapter(myAdapter);
                loaderLay.setVisibility(View.GONE);
                if(statuses==null || statuses.size()==0){
                    emptyLay.setVisibility(View.VISIBLE);

                }else {

                    emptyLay.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

        public File getWhatsupFolder() {
            if(new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses").isDirectory()){
                return new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses");
            } else return new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses");
        }

        public DocumentFile[] getFromDocumentSdcard() {
            String pathAbove30 = "";
            if (SharePrefs.getInstance(requireActivity()).getString(SharePrefs.WhatsAppBusinessUri)!=null && !SharePrefs.getInstance(requireActivity()).getString(SharePrefs.WhatsAppBusinessUri).equals("")) {
                Log.e("pathAbove30", SharePrefs.getInstance(requireActivity()).getString(SharePrefs.WhatsAppBusinessUri));
                pathAbove30 = SharePrefs.getInstance(requireActivity()).getString(SharePrefs.WhatsAppBusinessUri);
                Log.d("StatusDebug", "getFromDocumentSdcard: 7777777" + pathAbove30);
            } else {
                pathAbove30 = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses" ;
                Log.d("StatusDebug", "getFromDocumentSdcard: 666666" + "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses");
            }
            DocumentFile doc = DocumentFile.fromTreeUri(requireActivity(), Uri.parse(pathAbove30));
            if(doc!=null && doc.exists() && doc.isDirectory() && doc.canRead())
                return doc.listFiles();
            else return null;
        }

        public void getFromSdcardlower() {
            File media_directory = getWhatsupFolder();
            statuses = new ArrayList<>();
            if(media_directory.isDirectory()) {
                File[] files = media_directory.listFiles();
                if(files != null) {
                    Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                    for (int i = 0; i < files.length; i++) {
                        if(!files[i].getAbsolutePath().contains(".nomedia"))
                            statuses.add(new ObjStatus(files[i].getAbsolutePath()));
                    }
                }
            }
        }

        public void getFromSdcard() {
            DocumentFile[] documentFileList = getFromDocumentSdcard();
            statuses = new ArrayList<>();
            if (documentFileList == null) {
                return;
            }
            Arrays.sort(documentFileList, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (DocumentFile file: documentFileList) {
                if(!file.getUri().toString().contains(".nomedia")) {

                    statuses.add(new ObjStatus(file.getUri().toString()));

                }
            }
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            myAdapter.onActivityResult();
            if(requestCode == 10 && resultCode == 10){
                myAdapter.notifyDataSetChanged();
                if(Build.VERSION.SDK_INT >= 29){
                    getFromSdcard();
                }else {
                    getFromSdcardlower();

                }
                myAdapter = new App_RecentAdapter(RecentWappBusFrag.this, statuses, RecentWappBusFrag.this);
                imageGrid.setAdapter(myAdapter);
                actionLay.setVisibility(View.GONE);
                selectAll.setChecked(false);

            }
        }

}
