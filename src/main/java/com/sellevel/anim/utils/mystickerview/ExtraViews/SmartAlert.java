/*
 * Shows a modal dialog with a title and one or two text buttons, and reports which button or back
 * press ended it through a SmartAlertListener callback. The static helpers select, confirm and
 * alert each build a new instance and show it. confirm uses the platform OK and Cancel strings.
 * Both alert overloads pass a null second title, so only one button appears. onCreate inflates the
 * layout, hides the progress bar, enables the buttons, then wires clicks that report a result code
 * and dismiss.
 */
package com.sellevel.anim.utils.mystickerview.ExtraViews;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellevel.anim.R;

public class SmartAlert extends Dialog {
    /**
     * Result codes passed as the second argument of SmartAlertListener.result; the three values
     * are distinct, so a listener can switch on them.
     */
    public static final int BUTTON_BACK = 3;
    public static final int BUTTON_CANCEL = 2;
    public static final int BUTTON_OK = 1;
    private final String mAction1Title;
    private final String mAction2Title;
    private final String mAlertTitle;
    /**
     * Public and possibly null; every callback checks it for null at call time, so it can be
     * replaced after construction.
     */
    public SmartAlertListener mListener;
    private ProgressBar mLoading;
    private TextView mBtnAction1;
    private TextView mBtnAction2;

    public SmartAlert(Context context, String title, String action1Title, String action2Title, SmartAlertListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mAlertTitle = title;
        mAction1Title = action1Title;
        mAction2Title = action2Title;
        this.mListener = listener;
    }

    /**
     * Each call creates a separate dialog, so calling it twice shows two stacked dialogs.
     */
    public static void select(Context context, String title, String action1Title, String action2Title, SmartAlertListener listener) {
        new SmartAlert(context, title, action1Title, action2Title, listener).show();
    }

    public static void confirm(Context context, String title, SmartAlertListener listener) {
        select(context, title, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), listener);
    }

    public static void alert(Context context, String title, SmartAlertListener listener) {
        select(context, title, context.getString(android.R.string.ok), null, listener);
    }

    public static void alert(Context context, String title, String action1Title, SmartAlertListener listener) {
        select(context, title, action1Title, null, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_smart);
        Context mContext = getContext();
        SharedPreferences preferences = mContext.getSharedPreferences("SmartAlert", Context.MODE_PRIVATE);
        preferences.getInt("smartAdAlertCounter", 0);

        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(mAlertTitle);
        mLoading = findViewById(R.id.pbLoading);
        LinearLayout mSmartAdBanner = findViewById(R.id.smartAdBanner);

        mBtnAction1 = findViewById(R.id.btnAction1);
        mBtnAction2 = findViewById(R.id.btnAction2);
        // Must run after both findViewById calls, since it touches mBtnAction1 and mBtnAction2,
        // which are still null before them.
        activeResultButton();

        mBtnAction1.setText(mAction1Title);
        // Reports BUTTON_OK before dismissing; the dialog closes even when no listener is set.
        mBtnAction1.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.result(this, BUTTON_OK);
            }
            dismiss();
        });

        // Second button is hidden when no title is given for it
        if (mAction2Title != null) {
            mBtnAction2.setText(mAction2Title);
            // Reports BUTTON_CANCEL, then dismisses.
            mBtnAction2.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.result(this, BUTTON_CANCEL);
                }
                dismiss();
            });
        } else {
            mBtnAction2.setVisibility(View.GONE);
        }

        setOnDismissListener(dialog -> {
        });
        // With cancelable off, touching outside does not close the dialog, so it closes only
        // through a button click or a dismiss call.
        setCancelable(false);
    }

    /**
     * Reports BUTTON_BACK without dismissing; the listener must call dismiss on the passed
     * SmartAlert, or the dialog stays open.
     */
    @Override
    public void onBackPressed() {
        if (mListener != null) {
            mListener.result(this, BUTTON_BACK);
        }
    }

    /**
     * Enables mBtnAction2 even when it is later set to GONE; it just stays invisible.
     */
    private void activeResultButton() {
        mLoading.setVisibility(View.GONE);
        mBtnAction1.setEnabled(true);
        mBtnAction2.setEnabled(true);
    }

    public interface SmartAlertListener {
        /**
         * smartAlert is the dialog that produced the code, so the listener can dismiss it after a
         * back press.
         */
        void result(SmartAlert smartAlert, int i);
    }
}
