/*
 * Shows a full-width bottom sheet with take-photo, pick-photo and cancel actions, and forwards
 * each tap to a caller-supplied listener together with the currentSize value given at
 * construction. Window sizing and content are set up in onCreate, so they apply when the dialog is
 * first shown. No click handler dismisses the dialog, so that is left to the listener.
 */
package com.bc.bchome.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bc.bchome.R;

public class ChoicePhotoDialog extends Dialog {
    public CallBackListener mCallBackListener;
    /**
     * Passed back unchanged with takePhoto and choicePhoto; this class never reads or alters it.
     */
    private int  currentSize;

    public ChoicePhotoDialog(@NonNull Context context, CallBackListener mCallBackListener, int  currentSize) {
        super(context,  R.style.ActionSheetDialogStyle);
        this.mCallBackListener = mCallBackListener;
        this.currentSize = currentSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window!=null)
        {
            DisplayMetrics metrics=new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams attributes=window.getAttributes();

            attributes.width=metrics.widthPixels;
            attributes.height= WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(attributes);
        }

        setContentView(R.layout.dialog_choicephoto);
        // A back press or an outside touch closes the dialog without calling cancle(), so the
        // listener hears only of taps on the cancel view.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        TextView  tvTakePhoto= findViewById(R.id.tv_take_photo);
        TextView   tvPickPhoto= findViewById(R.id.to_phone_card);
        TextView   tvCancel= findViewById(R.id.tv_cancle);

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null one.
                mCallBackListener.takePhoto(currentSize);
            }
        });

        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBackListener.choicePhoto(currentSize);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBackListener.cancle();
            }
        });
    }

    public interface CallBackListener{
        void takePhoto(int currentSize);
        void choicePhoto(int currentSize);
        void cancle();
    }


}
