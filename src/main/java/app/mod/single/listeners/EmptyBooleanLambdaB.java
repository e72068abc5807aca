package app.mod.single.listeners;

import h.i_2;
import h.m.a.l;
import h.m.b.h_2;

/**
 * The argument must be a non-null Boolean. Its value is ignored.
 */
public final class EmptyBooleanLambdaB extends h_2 implements l {
    public static final EmptyBooleanLambdaB INSTANCE = new EmptyBooleanLambdaB();

    public EmptyBooleanLambdaB() {
        super(1);
    }

    @Override
    public Object g(Object obj) {
        ((Boolean) obj).booleanValue();
        return i_2.a;
    }
}
