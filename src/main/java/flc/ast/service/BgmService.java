/*
 * Plays one looping track on a private background thread: onStartCommand turns each intent into a
 * Message, and the handler starts or pauses a lazily created MediaPlayer according to the intent's
 * action. The player is reused across requests, so a pause followed by a play resumes where it
 * stopped. onDestroy stops the thread and releases the player.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hzg.fsga.hgs.R;

public class BgmService extends Service {
    public volatile Looper looper;
    public volatile MusicHandler handler;
    /**
     * Null until the first play request. It is written on the handler thread and released from the
     * main thread in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    // 创建音频播放的线程
    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("BgmServiceHandlerThread");
        // The thread must be started before getLooper, which waits until the thread's Looper is
        // ready.
        thread.start();
        looper = thread.getLooper();
        // Binding the handler to this looper makes handleMessage run on the background thread, not
        // the main thread.
        handler = new MusicHandler(looper);
    }

    // 定义音频播放过程的逻辑
    public final class MusicHandler extends Handler {

        public MusicHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Intent intent = (Intent) msg.obj;

            // These action strings must match the ones MusicLifecycleObserver puts on its intents;
            // any other action is ignored.
            if ("com.example..action.ACTION_MUSIC_PLAY".equals(intent.getAction())) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(BgmService.this, R.raw.music);
                    mediaPlayer.setLooping(true);
                }
                // On a paused player this resumes from the paused position.
                mediaPlayer.start();
            } else if ("com.example..action.ACTION_MUSIC_PAUSE".equals(intent.getAction())) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    // 没有用到，返回null即可
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.e("SUDOKU_TAG", " BgmService onDestroy");
        super.onDestroy();
        // quit discards messages still queued, so a pending play or pause never runs after
        // destruction.
        looper.quit();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings no intent, and so nothing to do.
        if (intent == null) return START_STICKY;
        Log.e("SUDOKU_TAG", " BgmService " + intent.getAction());
        // 从Handler中获得消息
        Message message = handler.obtainMessage();
        message.arg1 = startId;
        // 设置message对象
        message.obj = intent;
        // 把message对象传递给handler处理
        handler.sendMessage(message);
        // 调用父类方法
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
