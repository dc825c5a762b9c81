/*
 * Counts the activities started across the app and drives BgmService from the transitions. The
 * first start sends a play intent if the "hasMusic" preference is set, and the last stop sends a
 * pause intent. Both also require listener to be non-null, and the callbacks act only once they
 * are registered with an Application.
 */
package flc.ast.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.service.BgmService;

// 用于监听App是否被切换到后台
public class MusicLifecycleObserver {

    /**
     * The interface has no methods, so only whether this is null matters: null turns off both
     * music intents.
     */
    public MusicLifecycleObserver.LifecycleListener listener;

    // 添加不同的声明周期监听
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // 打开或关闭Activity的数量
        public int startedCount = 0;

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Do Nothing
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // When activity A opens B, B starts before A stops, so the count goes 1, 2, 1 and
            // never reaches 0. Only entering or leaving the app crosses between 0 and 1.
            startedCount++;
            if (startedCount == 1) {
                if (listener != null) {
                    // 回到前台且开启了音乐时播放背景音乐
                    if (SPUtils.getInstance().getBoolean("hasMusic", false)) {
                        Intent intent = new Intent(activity.getApplication(), BgmService.class);
                        intent.setAction("com.example..action.ACTION_MUSIC_PLAY");
                        activity.getApplication().startService(intent);
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // Unlike play, pause is sent without checking the preference; the service ignores
                // it when no player exists yet.
                if (listener != null) {
                    // 切换到后台时暂停背景音乐
                    Intent intent = new Intent(activity.getApplication(), BgmService.class);
                    intent.setAction("com.example..action.ACTION_MUSIC_PAUSE");
                    activity.getApplication().startService(intent);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            // Do Nothing
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Do Nothing
        }
    };

    // 生命周期监听接口
    public interface LifecycleListener {
    }
}
