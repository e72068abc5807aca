// Stand-in for the Play services immutable list over an array, and its empty instance.
package f.f.b.d.e.e;

public final class l<E> extends m<E> {
    public static final l<Object> c = new l<>(new Object[0]);

    private final Object[] items;

    public l(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
