/*
 * Gives one shared INSTANCE; the class adds no members itself.
 */
package app.mod.single.listeners;

public final class DefaultCallback implements f.d.d_2 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
