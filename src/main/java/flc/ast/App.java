package flc.ast;

import android.app.Application;

import flc.ast.utils.MusicLifecycleObserver;

/**
 * Registers the observer that plays and pauses the background music as the app comes and goes.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MusicLifecycleObserver observer = new MusicLifecycleObserver();
        observer.listener = new MusicLifecycleObserver.LifecycleListener() {
        };
        registerActivityLifecycleCallbacks(observer.lifecycleCallbacks);
    }
}
