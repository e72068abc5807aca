/** Stand-in for the downloader library's task: the request, its listeners, id and status. */
package f.d.k;

import java.util.concurrent.Future;

public final class a {
    public final String b;
    public final String c;
    public final String d;
    public int e;
    public Future f_4;
    public Object l;
    public volatile f.d.c_2 m;
    public Object n;
    public f.d.d_2 o;
    public f.d.b_2 p;
    public int q;
    /** 1 queued, 5 cancelled. */
    public volatile int r;

    public a(e_2 request) {
        this.b = request.a;
        this.c = request.b;
        this.d = request.c;
    }
}
