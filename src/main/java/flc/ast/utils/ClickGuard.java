/*
 * Debounces taps app-wide: a call within 1000 ms of the last accepted one returns true and leaves
 * the stored timestamp unchanged.
 */
package flc.ast.utils;

public class ClickGuard {
    public static long lastClickTime;

    // 判断是否秒点击，防止误触
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();

        if(currentTime - lastClickTime < 1000) {
            // 如果点击速度太快直接返回true
            return true;
        }
        // 记录点击的时间
        lastClickTime = currentTime;
        return false;
    }

}
