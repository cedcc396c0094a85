// Stand-in server: the main thread. It runs console lines and events as they come and, 20 times a second,
// the sync tasks that are due; async tasks run on threads of their own after their delay.
package standin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Scheduler implements BukkitScheduler {
    private static final long TICK_MILLIS = 50;

    private final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<Runnable>();
    private final List<Task> tasks = new ArrayList<Task>();
    private final Thread main = new Thread(this::loop, "Server thread");
    private volatile boolean running = true;
    private long tick;
    private int nextId = 1;

    public void start() {
        main.start();
    }

    public void stop() {
        running = false;
        try {
            main.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the job on the main thread and waits for it; on the main thread itself it runs at once. */
    public void runOnMain(Runnable job) {
        if (Thread.currentThread() == main) {
            job.run();
            return;
        }
        CompletableFuture<Void> done = new CompletableFuture<Void>();
        jobs.add(() -> {
            try {
                job.run();
                done.complete(null);
            } catch (Throwable e) {
                done.completeExceptionally(e);
            }
        });
        done.join();
    }

    /** Waits until the main thread has run the given number of ticks. */
    public void waitTicks(long ticks) {
        CompletableFuture<Void> done = new CompletableFuture<Void>();
        runOnMain(() -> schedule(null, () -> done.complete(null), ticks, -1));
        done.join();
    }

    private void loop() {
        long nextTick = System.currentTimeMillis() + TICK_MILLIS;
        while (running) {
            try {
                Runnable job = jobs.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                if (job != null) {
                    job.run();
                    continue;
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() >= nextTick) {
                nextTick += TICK_MILLIS;
                runTick();
            }
        }
    }

    private void runTick() {
        List<Task> due = new ArrayList<Task>();
        synchronized (tasks) {
            tick++;
            for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
                Task task = it.next();
                if (task.nextRun <= tick) {
                    due.add(task);
                    if (task.period < 0) {
                        it.remove();
                    } else {
                        task.nextRun = tick + Math.max(1, task.period);
                    }
                }
            }
        }
        for (Task task : due) {
            if (!task.cancelled) {
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * There is no check that the plug-in is enabled; Bukkit throws IllegalPluginAccessException
     * for a disabled one.
     */
    private int schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        synchronized (tasks) {
            Task task = new Task(nextId++, plugin, runnable, tick + Math.max(1, delay), period);
            tasks.add(task);
            return task.id;
        }
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period);
    }

    /**
     * Each async task gets its own daemon thread that no list records, so cancelTask and
     * cancelTasks cannot stop it; Bukkit can cancel async tasks by id.
     */
    @Override
    public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        int id;
        synchronized (tasks) {
            id = nextId++;
        }
        Thread thread = new Thread(() -> {
            try {
                // The delay is slept as wall-clock time, delay times 50 ms, where Bukkit counts it
                // in server ticks.
                Thread.sleep(delay * TICK_MILLIS);
                task.run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "Async task " + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    @Override
    public void cancelTask(int taskId) {
        synchronized (tasks) {
            for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
                Task task = it.next();
                if (task.id == taskId) {
                    task.cancelled = true;
                    it.remove();
                }
            }
        }
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        synchronized (tasks) {
            for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
                Task task = it.next();
                if (task.plugin == plugin) {
                    task.cancelled = true;
                    it.remove();
                }
            }
        }
    }

    private static final class Task {
        private final int id;
        private final Plugin plugin;
        private final Runnable runnable;
        private final long period;
        private long nextRun;
        private volatile boolean cancelled;

        private Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
