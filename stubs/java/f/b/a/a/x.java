// Stand-in for the Play Billing acknowledge task: records the token on the client.
package f.b.a.a;

import java.util.concurrent.Callable;

public final class x implements Callable<Void> {
    private final d_2 client;
    private final a params;

    public x(d_2 client, a params, b_2 listener) {
        this.client = client;
        this.params = params;
    }

    @Override
    public Void call() {
        client.acknowledged.add(params.a);
        return null;
    }
}
