/*
 * Extends the platform MediaController with a full-screen button and, on older Android releases,
 * moves its popup over the bottom of the anchor view. setAnchorView inflates either a maximize or
 * a minimize ImageButton, depending on the constructor flag, gives it the vnd_cv_fullscreen id and
 * adds it at the top right. Clicks on it go to the listener set with setListener. show calls the
 * platform show first. Then, on releases before JELLY_BEAN_MR1, it reads MediaController's private
 * mAnchor, mDecor, mDecorLayoutParams and mWindowManager by reflection and updates the popup
 * window's layout.
 */
package com.mibevia.android.CustomViews.Video;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import com.mibevia.android.R;

import java.lang.reflect.Field;

public class CustomMediaController extends MediaController {

    /**
     * Used to inflate the button layouts.
     */
    Context mContext;
    /**
     * Chooses the maximize layout when true and the minimize layout when false.
     */
    private boolean mDisplayMaximizeButton;
    /**
     * May be null, in which case button clicks are ignored.
     */
    ICustomMediaControllerEvents mListener;

    public CustomMediaController(Context context, boolean displayMaximizeButton) {
        super(context);
        mContext = context;
        mDisplayMaximizeButton = displayMaximizeButton;
    }

    public void setListener(ICustomMediaControllerEvents listener) {
        mListener = listener;
    }

    @Override
    public void setAnchorView(View view) {
        // The platform setAnchorView rebuilds the controller's child views, so the button has to
        // be added after this call or it would be removed.
        super.setAnchorView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT ,FrameLayout.LayoutParams.WRAP_CONTENT);
        // Places the button in the top-right corner of the controller frame.
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        ImageButton imageButton = getButton();
        imageButton.setId(R.id.vnd_cv_fullscreen);

        imageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRequestFullScreen();
                }
            }
        });

        this.addView(imageButton, params);

    }

    @Override
    public void show(int timeout) {
        // Runs the platform show first so the popup decor is attached before its layout is
        // changed.
        super.show(timeout);
        // Only releases below API 17 are repositioned; newer releases keep the platform placement.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        /* Repositioning MediaController */
            try {
                // Anchor view
                Field mAnchorField = MediaController.class.getDeclaredField("mAnchor");
                mAnchorField.setAccessible(true);
                View mAnchorView = (View) mAnchorField.get(this);
                // Retrieve and move the media controller view
                Field mDecorField = MediaController.class.getDeclaredField("mDecor");
                mDecorField.setAccessible(true);
                View mDecorView = (View) mDecorField.get(this);
                Field mDecorLayoutParamsField = MediaController.class.getDeclaredField("mDecorLayoutParams");
                mDecorLayoutParamsField.setAccessible(true);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) mDecorLayoutParamsField.get(this);
                Field mWindowManagerField = MediaController.class.getDeclaredField("mWindowManager");
                mWindowManagerField.setAccessible(true);
                WindowManager mWindowManager = (WindowManager) mWindowManagerField.get(this);
                // Calculate the media controller's new position
                int[] anchorHoriziontalCenterLocation = new int[2];
                // Despite its name, the array receives the anchor's top-left screen coordinates:
                // index 0 is x and index 1 is y.
                mAnchorView.getLocationOnScreen(anchorHoriziontalCenterLocation);
                // Measure the view before updating the LayoutParams
                mDecorView.measure(
                        MeasureSpec.makeMeasureSpec(mAnchorView.getWidth(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(mAnchorView.getHeight(), MeasureSpec.AT_MOST)
                );
                mDecorView.setPadding(0, 0,0,0); // removes padding

                // Update the media controller's LayoutParams
                p.verticalMargin = 0;
                p.horizontalMargin = 0;
                p.width = mAnchorView.getWidth();
                p.gravity = Gravity.TOP | Gravity.LEFT;
                p.x = anchorHoriziontalCenterLocation[0] ;
                // Aligns the controller's bottom edge with the anchor's bottom. For an anchor at y
                // 100 that is 400 tall and a controller measured at 60, y is 100 + 400 - 60 = 440.
                p.y = anchorHoriziontalCenterLocation[1] + mAnchorView.getHeight() - mDecorView.getMeasuredHeight();
                // Applies the new params to the popup window that is already shown.
                mWindowManager.updateViewLayout(mDecorView, p);
            } catch (Exception e) {
                // Any reflection or cast failure is printed, and the controller stays where the
                // platform put it.
                e.printStackTrace();
            }
        }
    }

    private ImageButton getButton() {
        ImageButton updateButton;
        if (mDisplayMaximizeButton) {
            // Inflated without a parent, so the button gets its layout params from setAnchorView
            // when it is added.
            updateButton = (ImageButton) LayoutInflater.from(mContext).inflate(R.layout.media_controller_maximize, null);
        } else {
            updateButton = (ImageButton) LayoutInflater.from(mContext).inflate(R.layout.media_controller_minimize, null);
        }
        return updateButton;
    }

    public interface ICustomMediaControllerEvents {

        void onRequestFullScreen();
    }

}
