// Stand-in for the maker's framework stark.common.basic: flies a picture of one view onto another.
package stark.common.basic.anim;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Draws a copy of a view over the activity's window and moves it onto a target view.
 */
public class ViewFlyAnimator {

    private static final long DURATION_MS = 400;

    private final Activity mActivity;
    /** Flights under way. */
    private int mRunning;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mRunning > 0;
    }

    /**
     * Flies a copy of from onto to, scaled to to's size, then calls listener.onAnimEnd. With no
     * target the copy fades out where it is; with nothing to copy onAnimEnd is called at once.
     */
    public void start(View from, View to, final IListener listener) {
        final ViewGroup overlay = (ViewGroup) mActivity.getWindow().getDecorView();
        if (from == null || from.getWidth() == 0 || from.getHeight() == 0) {
            if (listener != null) listener.onAnimEnd();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(from.getWidth(), from.getHeight(), Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        final ImageView copy = new ImageView(mActivity);
        copy.setImageBitmap(bitmap);
        copy.setPivotX(0);
        copy.setPivotY(0);
        int[] overlayPos = new int[2];
        overlay.getLocationInWindow(overlayPos);
        int[] fromPos = new int[2];
        from.getLocationInWindow(fromPos);
        copy.setX(fromPos[0] - overlayPos[0]);
        copy.setY(fromPos[1] - overlayPos[1]);
        overlay.addView(copy, new FrameLayout.LayoutParams(from.getWidth(), from.getHeight()));

        mRunning++;
        ViewPropertyAnimator anim = copy.animate().setDuration(DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator());
        if (to != null && to.getWidth() > 0 && to.getHeight() > 0) {
            int[] toPos = new int[2];
            to.getLocationInWindow(toPos);
            anim.x(toPos[0] - overlayPos[0]).y(toPos[1] - overlayPos[1])
                    .scaleX((float) to.getWidth() / from.getWidth())
                    .scaleY((float) to.getHeight() / from.getHeight());
        } else {
            anim.alpha(0f);
        }
        anim.withEndAction(new Runnable() {
            @Override
            public void run() {
                overlay.removeView(copy);
                mRunning--;
                if (listener != null) listener.onAnimEnd();
            }
        }).start();
    }

    public interface IListener {

        void onAnimEnd();
    }
}
