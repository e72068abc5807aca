/** Stand-in for Google Mobile Ads' initialization callback: tells the settings manager it finished. */
package f.f.b.d.e.a;

public final class fq implements Runnable {
    private final gq manager;

    public fq(gq manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.finish();
    }
}
