/*
 * Runs Task work on a shared thread pool and hands each result to the same Task on the main
 * thread. submit wraps the task in a Runnable that calls run() on a worker thread, packs the task
 * and its result into a TastResult, and sends it to a Handler bound to the main Looper, whose
 * handleMessage calls postOnMain. schedule instead repeats a plain Runnable on its own scheduled
 * executor, and nothing is delivered to the main thread.
 */
package com.cyvidex.bluetooth_printer.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskLoader {

    public static final int CORE_POOL_SIZE;

    public static final int MAXIMUM_POOL_SIZE;

    public static final int KEEP_ALIVE = 1;

    private static TaskLoader sTaskLoader;

    private Context context;
    private Handler mHandler;
    private ExecutorService executorService = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    static {
        // Sized from the device's processor count; with 4 processors the core size is 5 and the
        // maximum is 9.
        CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
        MAXIMUM_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    }

    private TaskLoader(Context context) {
        this.context = context.getApplicationContext();
        final Looper looper = context.getMainLooper();
        // The Looper is the main Looper of the Context passed to the first getInstance call, so
        // handleMessage runs on the main thread.
        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                TastResult taskResult = (TastResult) msg.obj;
                taskResult.getTask().postOnMain(taskResult.getResult());
            }

        };
    }

    public static TaskLoader getInstance(Context context) {
        if (sTaskLoader == null) {
            synchronized (TaskLoader.class) {
                if (sTaskLoader == null) {
                    sTaskLoader = new TaskLoader(context);
                }
            }
        }
        return sTaskLoader;
    }

    /**
     * Each call creates a new single-thread scheduler. With delay 2, repeat 5 and SECONDS, the
     * task first runs after 2 s and then runs 5 s after each run finishes.
     */
    public void schedule(Runnable task, long delay, long repeat, TimeUnit unit) {
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleWithFixedDelay(task, delay, repeat, unit);
    }

    /**
     * Null tasks are ignored. If run() throws, the exception stays in the Future that submit
     * returns, and postOnMain is never called.
     */
    public void submit(Task task) {
        if (task == null) return;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                TastResult tastResult = new TastResult();
                tastResult.setResult(task.run());
                tastResult.setTask(task);
                Message message = Message.obtain();
                message.obj = tastResult;
                mHandler.sendMessage(message);
            }
        });
    }

    public interface Task<T> {
        T run();
        void postOnMain(T result);
    }

    public class TastResult {
        private Task task;
        private Object result;

        private TastResult() {
        }

        public Object getResult() {
            return result;
        }

        public Task getTask() {
            return task;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public void setTask(Task task) {
            this.task = task;
        }
    }

}
