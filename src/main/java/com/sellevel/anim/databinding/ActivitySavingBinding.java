/*
 * Binds the views of the activity_saving layout to typed final fields, giving callers direct
 * access to its buttons, seek bars, text views and ad containers. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere. bind checks each required id in order, wraps
 * the included shimmer layout in its own binding, and constructs the object only when every lookup
 * has succeeded. Otherwise it throws with the name of the first absent id. The root must be a
 * ConstraintLayout, because bind casts it when building the result.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivitySavingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout when the binding
   * is constructed.
   */
  private final ConstraintLayout rootView;

  public final CardView adView;

  public final Button btClose;

  public final Button btSalvar;

  public final TextView colorDialogHintText;

  public final ImageView filePlaceholder;

  public final FrameLayout flNative;

  /**
   * Binding for an included layout. It is held as one object whose own fields give access to the
   * included widgets.
   */
  public final LoadingNativeHomeBinding includeShimmer;

  public final LinearLayout relProcess;

  public final RelativeLayout relSave;

  public final ConstraintLayout relativeLayout5;

  public final TextView save;

  public final SeekBar seekResolucaoSave;

  public final SeekBar seekTempoSave;

  public final TextView tvMessage;

  public final TextView tvSubMessage;

  public final TextView txResolucao;

  public final TextView txResolucaoSave;

  public final TextView txTamanhoIdeal;

  public final TextView txTempoLento;

  public final TextView txTempoSave;

  public final TextView txVelocidade;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivitySavingBinding(ConstraintLayout rootView, CardView adView, Button btClose,
      Button btSalvar, TextView colorDialogHintText, ImageView filePlaceholder, FrameLayout flNative,
      LoadingNativeHomeBinding includeShimmer, LinearLayout relProcess, RelativeLayout relSave,
      ConstraintLayout relativeLayout5, TextView save, SeekBar seekResolucaoSave,
      SeekBar seekTempoSave, TextView tvMessage, TextView tvSubMessage, TextView txResolucao,
      TextView txResolucaoSave, TextView txTamanhoIdeal, TextView txTempoLento,
      TextView txTempoSave, TextView txVelocidade) {
    this.rootView = rootView;
    this.adView = adView;
    this.btClose = btClose;
    this.btSalvar = btSalvar;
    this.colorDialogHintText = colorDialogHintText;
    this.filePlaceholder = filePlaceholder;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.relProcess = relProcess;
    this.relSave = relSave;
    this.relativeLayout5 = relativeLayout5;
    this.save = save;
    this.seekResolucaoSave = seekResolucaoSave;
    this.seekTempoSave = seekTempoSave;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.txResolucao = txResolucao;
    this.txResolucaoSave = txResolucaoSave;
    this.txTamanhoIdeal = txTamanhoIdeal;
    this.txTempoLento = txTempoLento;
    this.txTempoSave = txTempoSave;
    this.txVelocidade = txVelocidade;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot into the view
   * hierarchy itself.
   */
  public static ActivitySavingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and the inflater never attaches.
   * Attachment, when requested, is a separate addView, so attachToParent true with a null parent
   * throws a NullPointerException before any binding happens.
   */
  public static ActivitySavingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing id throws after root is already inside parent.
    return bind(root);
  }

  /**
   * Walks the required ids one by one. The first lookup that returns null breaks out of the
   * labeled block, skipping the return, and id keeps the failing value for the error message.
   * Lookups after that first failure are never attempted.
   */
  public static ActivitySavingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches only beneath rootView, so the root's own id never matches. A
      // rootView that is not a ViewGroup yields null here, and ad_view is reported as the missing
      // id.
      CardView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btSalvar;
      Button btSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btSalvar == null) {
        break missingId;
      }

      id = R.id.color_dialog_hint_text;
      TextView colorDialogHintText = ViewBindings.findChildViewById(rootView, id);
      if (colorDialogHintText == null) {
        break missingId;
      }

      id = R.id.file_placeholder;
      ImageView filePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (filePlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because it is the root of the included layout.
      // LoadingNativeHomeBinding.bind then checks that layout's required children and can throw by
      // itself.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeHomeBinding binding_includeShimmer = LoadingNativeHomeBinding.bind(includeShimmer);

      id = R.id.rel_process;
      LinearLayout relProcess = ViewBindings.findChildViewById(rootView, id);
      if (relProcess == null) {
        break missingId;
      }

      id = R.id.rel_save;
      RelativeLayout relSave = ViewBindings.findChildViewById(rootView, id);
      if (relSave == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekResolucaoSave;
      SeekBar seekResolucaoSave = ViewBindings.findChildViewById(rootView, id);
      if (seekResolucaoSave == null) {
        break missingId;
      }

      id = R.id.seekTempoSave;
      SeekBar seekTempoSave = ViewBindings.findChildViewById(rootView, id);
      if (seekTempoSave == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubMessage;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.txResolucao;
      TextView txResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txResolucao == null) {
        break missingId;
      }

      id = R.id.txResolucaoSave;
      TextView txResolucaoSave = ViewBindings.findChildViewById(rootView, id);
      if (txResolucaoSave == null) {
        break missingId;
      }

      id = R.id.txTamanhoIdeal;
      TextView txTamanhoIdeal = ViewBindings.findChildViewById(rootView, id);
      if (txTamanhoIdeal == null) {
        break missingId;
      }

      id = R.id.txTempoLento;
      TextView txTempoLento = ViewBindings.findChildViewById(rootView, id);
      if (txTempoLento == null) {
        break missingId;
      }

      id = R.id.txTempoSave;
      TextView txTempoSave = ViewBindings.findChildViewById(rootView, id);
      if (txTempoSave == null) {
        break missingId;
      }

      id = R.id.txVelocidade;
      TextView txVelocidade = ViewBindings.findChildViewById(rootView, id);
      if (txVelocidade == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups have passed, so a wrong
      // root type surfaces as a ClassCastException rather than as the missing-id error. Arguments
      // are positional and many of them are TextViews, so reordering them would still compile but
      // mix up fields.
      return new ActivitySavingBinding((ConstraintLayout) rootView, adView, btClose, btSalvar,
          colorDialogHintText, filePlaceholder, flNative, binding_includeShimmer, relProcess,
          relSave, relativeLayout5, save, seekResolucaoSave, seekTempoSave, tvMessage, tvSubMessage,
          txResolucao, txResolucaoSave, txTamanhoIdeal, txTempoLento, txTempoSave, txVelocidade);
    }
    // Converts the numeric id of the first failed lookup into its full resource name; for example,
    // a missing seekTempoSave yields a name ending in id/seekTempoSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Using a NullPointerException makes a mismatch between layout and binding fail here with the
    // id named, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
