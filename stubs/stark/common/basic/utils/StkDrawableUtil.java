// Stand-in for the maker's framework stark.common.basic: drawable helpers.
package stark.common.basic.utils;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.Utils;

public class StkDrawableUtil {

    /**
     * A copy of the given drawable with its corners rounded to radius pixels: a shape gets that
     * corner radius, a picture is drawn rounded, any other drawable is returned as it is.
     */
    public static Drawable changeGradientDrawableRadius(int drawableRes, float radius) {
        Resources res = Utils.getApp().getResources();
        Drawable drawable = res.getDrawable(drawableRes, null);
        if (drawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) drawable.mutate();
            shape.setCornerRadius(radius);
            return shape;
        }
        if (drawable instanceof BitmapDrawable) {
            RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(res,
                    ((BitmapDrawable) drawable).getBitmap());
            rounded.setCornerRadius(radius);
            return rounded;
        }
        return drawable;
    }
}
