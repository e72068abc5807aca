/** Stand-in for the downloader library's cancel delivery: on the main thread, detaches the task's listeners. */
package f.d.k;

public final class d_2 implements Runnable {
    public final a a;

    public d_2(a task) {
        this.a = task;
    }

    @Override
    public void run() {
        a.m = null;
        a.l = null;
        a.n = null;
        a.o = null;
        a.p = null;
    }
}
