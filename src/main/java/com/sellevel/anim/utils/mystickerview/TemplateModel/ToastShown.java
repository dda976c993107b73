/*
 * Shows short toasts through one lazily created shared instance and drops any toast requested
 * while an earlier one's two-second window is still open. The isToastShown flag is set when a
 * toast is shown and cleared only by the CountDownTimer's onFinish, so calls made during that
 * window do nothing. A null context returns at once.
 */
package com.sellevel.anim.utils.mystickerview.TemplateModel;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

public class ToastShown {
    /**
     * Gate shared by every caller of the single instance; true from the moment a toast is shown
     * until the timer finishes.
     */
    private boolean isToastShown=false;
    private static ToastShown toastShown;

    public static ToastShown getInstance() {

        if (toastShown==null){
            toastShown=new ToastShown();
        }
        return toastShown;


    }

    public  void toastShown(Context context, String toast) {
        try {
            if (context == null) {
                return;
            }
            // Suppress further toasts until the 2 second timer below has finished
            if (!isToastShown) {
                isToastShown=true;

                Toast toast1 = Toast.makeText(context, toast, Toast.LENGTH_SHORT);
                toast1.show();
                // Interval equals the total duration, so onTick does nothing useful; only onFinish
                // matters, reopening the gate after 2000 ms.
                CountDownTimer countDownTimer = new CountDownTimer(2000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {isToastShown=false;

                    }
                }.start();

            }
        } catch (Exception e) {

        }
    }
}
