// Stand-in for the app's GL effects renderer, which is not rebuilt: counts the frame timestamps the renderer appends, once a second on its handler.
package app.fps;

import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;

public class FrameRateMonitor implements Handler.Callback {
    public Object timestamps;
    public Handler handler;
    /** Frames drawn in the last second. */
    public int fps;

    @Override
    public boolean handleMessage(Message msg) {
        LinkedList<Long> list = (LinkedList<Long>) timestamps;
        long since = System.currentTimeMillis() - 1000;
        synchronized (list) {
            while (!list.isEmpty() && list.peekFirst() < since) list.pollFirst();
            fps = list.size();
        }
        handler.sendEmptyMessageDelayed(0, 1000);
        return true;
    }
}
