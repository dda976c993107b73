package com.sellevel.anim.utils.image_sticker_utils.beans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * One photo opened in the editor: its image, the file the image is kept in, and the save
 * settings (frame time in ms, resolution of the longer side). Stored by DatabaseHandler.
 */
public class Projeto implements Parcelable {
    private long id = -1;
    private String titulo;
    private Bitmap imagem;
    private String caminhoImagem;
    private int resolucaoSave;
    private int tempoSave = 10000;

    public Projeto(String titulo, Bitmap imagem, String caminhoImagem) {
        this.titulo = titulo;
        this.imagem = imagem;
        this.caminhoImagem = caminhoImagem;
        if (imagem != null) resolucaoSave = Math.max(imagem.getWidth(), imagem.getHeight());
    }

    public Projeto(long id, String titulo, String caminhoImagem, int resolucaoSave, int tempoSave) {
        this.id = id;
        this.titulo = titulo;
        this.caminhoImagem = caminhoImagem;
        this.resolucaoSave = resolucaoSave;
        this.tempoSave = tempoSave;
    }

    public long getId() {
        return id;
    }

    public String getTitulo() {
        return titulo;
    }

    public Bitmap getImagem() {
        return imagem;
    }

    public String getCaminhoImagem() {
        return caminhoImagem;
    }

    public int getResolucaoSave() {
        return resolucaoSave;
    }

    public void setResolucaoSave(int resolucaoSave) {
        this.resolucaoSave = resolucaoSave;
    }

    public int getTempoSave() {
        return tempoSave;
    }

    public void setTempoSave(int tempoSave) {
        this.tempoSave = tempoSave;
    }

    public int getWidth() {
        return imagem == null ? 0 : imagem.getWidth();
    }

    public int getHeight() {
        return imagem == null ? 0 : imagem.getHeight();
    }

    public void addProjeto(DatabaseHandler db) {
        id = db.addProjeto(this);
    }

    public void updateProjeto(DatabaseHandler db) {
        db.updateProjeto(this);
    }

    public void deleteProjeto(DatabaseHandler db) {
        db.deleteProjeto(id);
    }

    /** Reads the stored frame time and resolution back, as another screen may have changed them. */
    public void refreshTempoResolucao(DatabaseHandler db) {
        Projeto stored = db.getProjeto(id);
        if (stored != null) {
            tempoSave = stored.tempoSave;
            resolucaoSave = stored.resolucaoSave;
        }
    }

    /** The editor's projects keep no points, so there is nothing stored to delete. */
    public void deletePontos(DatabaseHandler db, List<Ponto> pontos) {
    }

    /** Decodes the image again from its file; false when the file cannot be read. */
    public boolean reloadBitmapUri(Context context, DatabaseHandler db) {
        if (caminhoImagem == null) return false;
        Bitmap decoded;
        try (FileInputStream input = new FileInputStream(caminhoImagem)) {
            decoded = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return false;
        }
        if (decoded == null) return false;
        imagem = decoded.copy(Bitmap.Config.ARGB_8888, true);
        return true;
    }

    protected Projeto(Parcel in) {
        id = in.readLong();
        titulo = in.readString();
        caminhoImagem = in.readString();
        resolucaoSave = in.readInt();
        tempoSave = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(titulo);
        dest.writeString(caminhoImagem);
        dest.writeInt(resolucaoSave);
        dest.writeInt(tempoSave);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Projeto> CREATOR = new Creator<Projeto>() {
        @Override
        public Projeto createFromParcel(Parcel in) {
            return new Projeto(in);
        }

        @Override
        public Projeto[] newArray(int size) {
            return new Projeto[size];
        }
    };
}
